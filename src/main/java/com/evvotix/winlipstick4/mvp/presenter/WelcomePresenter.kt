/*
 * Fetches the start picture through the request helper without a loading view. Only a successful
 * answer reaches the view; a failure goes to the error handler alone, so adUrl may never be
 * called.
 */
package com.evvotix.winlipstick4.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.evvotix.winlipstick4.mvp.contract.WelcomeContract

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class WelcomePresenter(model: WelcomeContract.Model, rootView: WelcomeContract.View) :
        BasePresenter<WelcomeContract.Model, WelcomeContract.View>(model, rootView) {
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mApplication: Application
    lateinit var mImageLoader: ImageLoader
    lateinit var mAppManager: AppManager

    /**
     * Asks for the start picture and hands its URL to the view.
     */
    fun getloginimg() {
        request(mModel.getloginimg(), mErrorHandler) {
            if (it.isSuccess) {
                mRootView.adUrl(it.info!!.loading_url)
            }
        }
    }
}
