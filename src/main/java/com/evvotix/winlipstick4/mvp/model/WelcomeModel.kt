/*
 * Fetches the start-up advertisement for the welcome screen. It posts a default AdRequest to the
 * app server and returns the server's wrapped StartAd result as an Observable that sends the
 * request only when subscribed.
 */
package com.evvotix.winlipstick4.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evvotix.winlipstick4.mvp.contract.WelcomeContract
import com.evvotix.winlipstick4.mvp.model.api.service.WinLipStickService
import com.evvotix.winlipstick4.mvp.model.entity.AdRequest
import com.evvotix.winlipstick4.mvp.model.entity.BaseJson
import com.evvotix.winlipstick4.mvp.model.entity.StartAd

import io.reactivex.Observable

import okhttp3.MediaType
import okhttp3.RequestBody

class WelcomeModel
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WelcomeContract.Model {
    // Must be set before getloginimg runs, because the request body is built with it.
    lateinit var mGson: Gson
    lateinit var mApplication: Application

    override fun getloginimg(): Observable<BaseJson<StartAd>> {
        // AdRequest is sent with its default field values, and nothing from the caller goes into
        // the body.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mGson.toJson(AdRequest()))
        return Observable.just(mRepositoryManager.obtainRetrofitService(WinLipStickService::class.java).getloginimg(body))
                .flatMap { baseJsonObservable -> baseJsonObservable }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
