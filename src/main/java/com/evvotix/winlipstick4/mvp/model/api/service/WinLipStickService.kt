/*
 * Declares the app server's JSON endpoints for Retrofit. Every call posts a prebuilt RequestBody
 * and gets back a BaseJson envelope typed to its result.
 */
package com.evvotix.winlipstick4.mvp.model.api.service

import com.evvotix.winlipstick4.mvp.model.entity.BaseJson
import com.evvotix.winlipstick4.mvp.model.entity.StartAd
import com.evvotix.winlipstick4.mvp.model.entity.UpdateResult
import com.evvotix.winlipstick4.mvp.model.entity.UserInfo

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface WinLipStickService {

    /**
     * All four methods share the same headers and the relative path ".", which resolves to the
     * base URL itself. They therefore reach one endpoint, and the server can tell them apart only
     * by what the body contains.
     */
    @Headers("Domain-Name: yistch", "Content-Type: application/json", "Accept: application/json")
    @POST(".")
    fun getloginimg(@Body body: RequestBody): Observable<BaseJson<StartAd>>

    @Headers("Domain-Name: yistch", "Content-Type: application/json", "Accept: application/json")
    @POST(".")
    fun login(@Body body: RequestBody): Observable<BaseJson<UserInfo>>

    @Headers("Domain-Name: yistch", "Content-Type: application/json", "Accept: application/json")
    @POST(".")
    fun sendSms(@Body body: RequestBody): Observable<BaseJson<Any>>

    @Headers("Domain-Name: yistch", "Content-Type: application/json", "Accept: application/json")
    @POST(".")
    fun checkUpdate(@Body body: RequestBody): Observable<BaseJson<UpdateResult>>
}
