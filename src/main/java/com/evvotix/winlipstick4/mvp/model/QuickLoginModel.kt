/*
 * Supplies the network calls for quick login: trading a WeChat authorization code for an access
 * token, reading the WeChat profile with that token, posting the profile to the app server to log
 * in, and sending an SMS to a phone number. The parameter types chain the first three calls, each
 * taking the previous call's result. Every method returns a cold Observable, so no request leaves
 * until someone subscribes.
 */
package com.evvotix.winlipstick4.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evvotix.winlipstick4.app.util.AppConstants
import com.evvotix.winlipstick4.mvp.contract.QuickLoginContract
import com.evvotix.winlipstick4.mvp.model.api.service.WinLipStickService
import com.evvotix.winlipstick4.mvp.model.api.service.WxService
import com.evvotix.winlipstick4.mvp.model.entity.BaseJson
import com.evvotix.winlipstick4.mvp.model.entity.SendSmsRequest
import com.evvotix.winlipstick4.mvp.model.entity.UserInfo
import com.evvotix.winlipstick4.mvp.model.entity.WxAccess
import com.evvotix.winlipstick4.mvp.model.entity.WxLoginRequest
import com.evvotix.winlipstick4.mvp.model.entity.WxUserInfo

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MediaType
import okhttp3.RequestBody

class QuickLoginModel
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), QuickLoginContract.Model {
    // Read by login and sendSms to build request bodies, so it must be assigned before either of
    // them runs.
    lateinit var mGson: Gson
    lateinit var mApplication: Application

    override fun getAccessToken(code: String): Observable<WxAccess> {
        val params = HashMap<String, String>()
        params["appid"] = AppConstants.wechatAppId
        params["secret"] = AppConstants.wechatAppSecret
        params["code"] = code
        params["grant_type"] = "authorization_code"

        // Wrapping the Retrofit observable and flattening it gives subscribers the WxAccess
        // itself, and the HTTP call starts only on subscription.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WxService::class.java)
                .getAccessToken(params))
                .flatMap { wxAccessObservable -> wxAccessObservable }
    }

    override fun getWxUserInfo(wxAccess: WxAccess): Observable<WxUserInfo> {
        val params = HashMap<String, String>()
        // Both values come from the WxAccess that getAccessToken emits.
        params["access_token"] = wxAccess.access_token
        params["openid"] = wxAccess.openid

        return Observable.just(mRepositoryManager.obtainRetrofitService(WxService::class.java)
                .getWxUserInfo(params))
                .flatMap { wxUserInfoObservable -> wxUserInfoObservable }
    }

    override fun login(wxUserInfo: WxUserInfo): Observable<BaseJson<UserInfo>> {
        val request = WxLoginRequest()
        // The profile becomes a JSON string in userinfo and the request is then serialized again,
        // so the body carries the profile as an escaped string, not as a nested object.
        request.userinfo = mGson.toJson(wxUserInfo)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mGson.toJson(request))
        return Observable.just(mRepositoryManager.obtainRetrofitService(WinLipStickService::class.java).login(body))
                .flatMap { baseJsonObservable -> baseJsonObservable }
    }

    override fun sendSms(tel: String): Observable<BaseJson<Any>> {
        val request = SendSmsRequest()
        request.tel = tel
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mGson.toJson(request))
        return Observable.just(mRepositoryManager.obtainRetrofitService(WinLipStickService::class.java).sendSms(body))
                .flatMap { baseJsonObservable -> baseJsonObservable }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
