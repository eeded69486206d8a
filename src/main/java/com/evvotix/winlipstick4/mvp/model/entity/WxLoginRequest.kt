/*
 * Request body for method loginwx; callers set userinfo to a single string.
 */
package com.evvotix.winlipstick4.mvp.model.entity

class WxLoginRequest {

    val uniacid : String
    val method : String

    var userinfo = ""

    constructor() {
        uniacid = "1"
        method = "loginwx"
    }
}
