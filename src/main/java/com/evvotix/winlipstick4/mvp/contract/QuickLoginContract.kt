/*
 * Describes a three-step login chain: the model turns a code string into a WxAccess, that WxAccess
 * into a WxUserInfo, and the WxUserInfo into the server's UserInfo. The view receives the
 * WxUserInfo.
 */
package com.evvotix.winlipstick4.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evvotix.winlipstick4.mvp.model.entity.BaseJson
import com.evvotix.winlipstick4.mvp.model.entity.UserInfo
import com.evvotix.winlipstick4.mvp.model.entity.WxAccess
import com.evvotix.winlipstick4.mvp.model.entity.WxUserInfo

import io.reactivex.Observable

interface QuickLoginContract {
 interface View : IView {
     fun wxUserInfo(wxUserInfo: WxUserInfo)
 }

    interface Model : IModel {
        fun getAccessToken(code: String) : Observable<WxAccess>
        fun getWxUserInfo(wxAccess: WxAccess) : Observable<WxUserInfo>
        fun login(wxUserInfo: WxUserInfo): Observable<BaseJson<UserInfo>>
        fun sendSms(tel: String): Observable<BaseJson<Any>>
    }
}
