/*
 * Asks the server whether an update exists by posting a default CheckUpdateRequest, serialized
 * with the injected Gson, through WinLipStickService.
 */
package com.evvotix.winlipstick4.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evvotix.winlipstick4.mvp.contract.MainContract
import com.evvotix.winlipstick4.mvp.model.api.service.WinLipStickService
import com.evvotix.winlipstick4.mvp.model.entity.BaseJson
import com.evvotix.winlipstick4.mvp.model.entity.CheckUpdateRequest
import com.evvotix.winlipstick4.mvp.model.entity.UpdateResult

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

class MainModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MainContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun checkUpdate(): Observable<BaseJson<UpdateResult>> {
        val JSON = MediaType.parse("application/json; charset=utf-8")
        // CheckUpdateRequest is sent with whatever defaults its constructor sets, because no field
        // is filled here.
        val requestBody = RequestBody.create(JSON, mGson.toJson(CheckUpdateRequest()))
        // The service call runs when checkUpdate runs. flatMap then flattens the Observable
        // wrapped by just, so subscribers see BaseJson<UpdateResult>.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WinLipStickService::class.java).checkUpdate(requestBody)).flatMap { it -> it }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
