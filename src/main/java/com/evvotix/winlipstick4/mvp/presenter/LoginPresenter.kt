package com.evvotix.winlipstick4.mvp.presenter

import android.app.Application

import com.jess.arms.b.d
import com.jess.arms.mvp.BasePresenter
import com.evvotix.winlipstick4.mvp.contract.LoginContract

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class LoginPresenter(model: LoginContract.Model, rootView: LoginContract.View) :
        BasePresenter<LoginContract.Model, LoginContract.View>(model, rootView) {
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mApplication: Application
    lateinit var mImageLoader: com.jess.arms.http.imageloader.b_2
    lateinit var mAppManager: d
}
