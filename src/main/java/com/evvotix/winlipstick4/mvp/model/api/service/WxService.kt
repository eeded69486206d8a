/*
 * Declares the two WeChat OAuth calls as form-encoded POSTs: one exchanges an authorization code
 * for a token, the other reads the user profile with it.
 */
package com.evvotix.winlipstick4.mvp.model.api.service

import com.evvotix.winlipstick4.mvp.model.entity.WxAccess
import com.evvotix.winlipstick4.mvp.model.entity.WxUserInfo

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface WxService {

    /**
     * Each map entry becomes one form field, so the keys must match the field names the endpoint
     * expects.
     */
    @POST("oauth2/access_token")
    @FormUrlEncoded
    @Headers("Domain-Name: wx")
    fun getAccessToken(@FieldMap params: HashMap<String, String>): Observable<WxAccess>


    @POST("userinfo")
    @FormUrlEncoded
    @Headers("Domain-Name: wx")
    fun getWxUserInfo(@FieldMap params: HashMap<String, String>): Observable<WxUserInfo>
}
