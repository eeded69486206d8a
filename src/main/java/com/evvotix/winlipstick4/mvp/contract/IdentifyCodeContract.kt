/*
 * Declares the MVP contract for the verification-code screen: its view adds no callbacks, and its
 * model offers three network calls, each returning an Observable of the server's BaseJson wrapper.
 */
package com.evvotix.winlipstick4.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evvotix.winlipstick4.mvp.model.entity.BaseJson
import com.evvotix.winlipstick4.mvp.model.entity.UserInfo

import io.reactivex.Observable

interface IdentifyCodeContract {
 interface View : IView

    interface Model : IModel {
        fun binduser(username: String , code: String, openId: String): Observable<BaseJson<UserInfo>>
        fun login(username: String , code: String): Observable<BaseJson<UserInfo>>
        fun sendSms(tel: String): Observable<BaseJson<Any>>
    }
}
