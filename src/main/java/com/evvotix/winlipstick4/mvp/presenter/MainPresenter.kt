/*
 * Backs the main screen: it checks for an update through the model and starts WeChat or Alipay
 * payments. Neither payment returns a result here. WeChat reports later through its callback
 * screen, and Alipay reports through the Handler that the caller supplies.
 */
package com.evvotix.winlipstick4.mvp.presenter

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Message

import com.alipay.sdk.app.PayTask
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evvotix.winlipstick4.app.util.AppConstants
import com.evvotix.winlipstick4.mvp.contract.MainContract
import com.evvotix.winlipstick4.mvp.model.entity.WxPayInfo

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class MainPresenter(model: MainContract.Model, rootView: MainContract.View) :
        BasePresenter<MainContract.Model, MainContract.View>(model, rootView) {
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mApplication: Application
    lateinit var mImageLoader: ImageLoader
    lateinit var mAppManager: AppManager

    fun checkUpdate() {
        // No view is passed, so the check shows no loading indicator. Failures go only to the
        // error handler, and an unsuccessful answer is silently dropped.
        request(mModel.checkUpdate(), mErrorHandler) {
            if (it.isSuccess) {
                mRootView.updateResult(it.info!!)
            }
        }
    }

    /**
     * Sends the order to WeChat; WeChat answers through WXPayEntryActivity.
     */
    fun wxPay(info: WxPayInfo) {
        // A new WeChat API object is created and registered on each call. The request fields below
        // are copied one for one from the server's order.
        val api = WXAPIFactory.createWXAPI(mApplication, AppConstants.wechatAppId)
        api.registerApp(AppConstants.wechatAppId)
        val req = PayReq()
        req.appId = info.appid
        req.partnerId = info.partnerid
        req.prepayId = info.prepayid
        // package is a Kotlin keyword, so the field name needs backticks.
        req.packageValue = info.`package`
        req.nonceStr = info.noncestr
        req.timeStamp = info.timestamp
        req.sign = info.paySign
        req.signType = info.signType
        api.sendReq(req)
    }

    /**
     * Pays off the main thread; the result map goes to the handler as message 0.
     */
    fun aliPay(orderInfo: String, activity: Activity, handler: Handler) {
        Thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            // Message.obtain sets what to 0 and obj to the result map, so the handler has to read
            // msg.obj and cast it back to a map.
            handler.sendMessage(Message.obtain(handler, 0, result))
        }.start()
    }
}
