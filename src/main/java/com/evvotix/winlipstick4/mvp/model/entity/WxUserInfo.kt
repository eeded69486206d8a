package com.evvotix.winlipstick4.mvp.model.entity

/**
 * WeChat's user info, as its userinfo answer gives it.
 */
data class WxUserInfo(val openid: String,
                      val nickname: String,
                      val headimgurl: String)
