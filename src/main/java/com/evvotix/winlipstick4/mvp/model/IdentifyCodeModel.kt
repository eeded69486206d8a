/*
 * Builds JSON request bodies for login, account binding and SMS sending, and hands them to the
 * WinLipStickService Retrofit interface. Each method fills a request entity and serializes it with
 * the injected Gson. It then wraps the JSON as a UTF-8 RequestBody and returns the service's
 * Observable. Dagger sets the injected fields after construction, so no method may run before
 * injection.
 */
package com.evvotix.winlipstick4.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evvotix.winlipstick4.mvp.contract.IdentifyCodeContract
import com.evvotix.winlipstick4.mvp.model.api.service.WinLipStickService
import com.evvotix.winlipstick4.mvp.model.entity.BaseJson
import com.evvotix.winlipstick4.mvp.model.entity.BindUserRequest
import com.evvotix.winlipstick4.mvp.model.entity.LoginRequest
import com.evvotix.winlipstick4.mvp.model.entity.SendSmsRequest
import com.evvotix.winlipstick4.mvp.model.entity.UserInfo

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

class IdentifyCodeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), IdentifyCodeContract.Model {
    /**
     * Field-injected, so reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun binduser(username: String, code: String, openId: String): Observable<BaseJson<UserInfo>> {
        val request = BindUserRequest()
        request.username = username
        request.code = code
        request.openid = openId
        // The charset in the media type makes RequestBody.create encode the Gson string as UTF-8.
        val JSON = MediaType.parse("application/json; charset=utf-8")
        val requestBody = RequestBody.create(JSON, mGson.toJson(request))
        return Observable.just(mRepositoryManager.obtainRetrofitService(WinLipStickService::class.java).login(requestBody)).flatMap { it -> it }
    }

    override fun login(username: String, code: String): Observable<BaseJson<UserInfo>> {
        val request = LoginRequest()
        request.username = username
        request.code = code
        val JSON = MediaType.parse("application/json; charset=utf-8")
        val requestBody = RequestBody.create(JSON, mGson.toJson(request))
        // obtainRetrofitService and the service method run as soon as this method is called. just
        // wraps the returned Observable, and flatMap unwraps it, so subscribers receive the
        // server's BaseJson directly.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WinLipStickService::class.java).login(requestBody)).flatMap { it -> it }
    }

    override fun sendSms(tel: String): Observable<BaseJson<Any>> {
        val request = SendSmsRequest()
        request.tel = tel
        val JSON = MediaType.parse("application/json; charset=utf-8")
        val requestBody = RequestBody.create(JSON, mGson.toJson(request))
        return Observable.just(mRepositoryManager.obtainRetrofitService(WinLipStickService::class.java).sendSms(requestBody)).flatMap { it -> it }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
