/*
 * Drives the code-entry screen: it sends the SMS code, logs in with a phone and code, and binds a
 * phone to a WeChat openid. All three calls go through the shared request helper, which shows the
 * view's loading. Both login paths end in loginResult, which hands a successful user to loggedIn
 * and otherwise shows the server's message.
 */
package com.evvotix.winlipstick4.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.evvotix.winlipstick4.mvp.contract.IdentifyCodeContract
import com.evvotix.winlipstick4.mvp.model.entity.BaseJson
import com.evvotix.winlipstick4.mvp.model.entity.UserInfo

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class IdentifyCodePresenter(model: IdentifyCodeContract.Model, rootView: IdentifyCodeContract.View) :
        BasePresenter<IdentifyCodeContract.Model, IdentifyCodeContract.View>(model, rootView) {
    /**
     * These four fields are set after construction. Reading one before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mApplication: Application
    lateinit var mImageLoader: ImageLoader
    lateinit var mAppManager: AppManager

    fun sendSms(phone: String) {
        request(mModel.sendSms(phone), mErrorHandler, mRootView) {
            mRootView.showMessage(if (it.isSuccess) "验证码已发送" else it.result_msg)
        }
    }

    fun login(phone: String, code: String) {
        request(mModel.login(phone, code), mErrorHandler, mRootView) { loginResult(it) }
    }

    fun binduser(phone: String, code: String, openId: String) {
        request(mModel.binduser(phone, code, openId), mErrorHandler, mRootView) { loginResult(it) }
    }

    private fun loginResult(result: BaseJson<UserInfo>) {
        if (result.isSuccess) {
            loggedIn(mRootView, mApplication, result.info!!)
        } else {
            mRootView.showMessage(result.result_msg)
        }
    }
}
