/*
 * Holds only the injected dependencies and makes no requests of its own. The model and view reach
 * BasePresenter through the constructor.
 */
package com.evvotix.winlipstick4.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.evvotix.winlipstick4.mvp.contract.LoginContract

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class LoginPresenter(model: LoginContract.Model, rootView: LoginContract.View) :
        BasePresenter<LoginContract.Model, LoginContract.View>(model, rootView) {
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mApplication: Application
    lateinit var mImageLoader: ImageLoader
    lateinit var mAppManager: AppManager
}
