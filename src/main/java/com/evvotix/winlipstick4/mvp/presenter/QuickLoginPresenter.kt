/*
 * Runs the quick-login screen's two paths. On the phone path, sendSms opens the code screen once a
 * code is sent. On the WeChat path, wxLogin asks WeChat for authorization, and getAccessToken then
 * turns the returned code into the user's WeChat profile for the view. login then tries that
 * profile against the server and either finishes through loggedIn or reopens this screen marked as
 * unbound. Every server step uses the request helper with the view's loading shown.
 */
package com.evvotix.winlipstick4.mvp.presenter

import android.app.Application
import android.content.Intent

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evvotix.winlipstick4.app.util.AppConstants
import com.evvotix.winlipstick4.mvp.contract.QuickLoginContract
import com.evvotix.winlipstick4.mvp.model.entity.WxUserInfo
import com.evvotix.winlipstick4.mvp.ui.login.IdentifyCodeActivity
import com.evvotix.winlipstick4.mvp.ui.login.QuickLoginActivity

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class QuickLoginPresenter(model: QuickLoginContract.Model, rootView: QuickLoginContract.View) :
        BasePresenter<QuickLoginContract.Model, QuickLoginContract.View>(model, rootView) {
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mApplication: Application
    lateinit var mImageLoader: ImageLoader
    lateinit var mAppManager: AppManager

    /**
     * A sent code opens the code screen with the phone and the WeChat openid, if any.
     */
    fun sendSms(phone: String, openId: String) {
        request(mModel.sendSms(phone), mErrorHandler, mRootView) {
            if (it.isSuccess) {
                val intent = Intent(mApplication, IdentifyCodeActivity::class.java)
                intent.putExtra("BUNDLE_1", phone)
                // openId is stored as given; nothing here checks it for empty.
                intent.putExtra("BUNDLE_2", openId)
                mRootView.launchActivity(intent)
            } else {
                mRootView.showMessage(it.result_msg)
            }
        }
    }

    /**
     * Asks WeChat for an auth code; WeChat answers through WXEntryActivity.
     */
    fun wxLogin() {
        val api = WXAPIFactory.createWXAPI(mApplication, AppConstants.wechatAppId, false)
        api.registerApp(AppConstants.wechatAppId)
        val req = SendAuth.Req()
        // snsapi_userinfo is the WeChat scope that allows reading the user's profile, which
        // getWxUserInfo fetches later in getAccessToken.
        req.scope = "snsapi_userinfo"
        req.state = "wx_login"
        api.sendReq(req)
    }

    fun getAccessToken(code: String) {
        // flatMap starts the user-info call only after the token call emits, and feeds it that
        // result. An error in either call goes to the error handler, and wxUserInfo is then not
        // called.
        request(mModel.getAccessToken(code).flatMap { mModel.getWxUserInfo(it) }, mErrorHandler, mRootView) {
            mRootView.wxUserInfo(it)
        }
    }

    /**
     * A WeChat user bound to no phone turns quick login into the bind-phone screen.
     */
    fun login(wxUserInfo: WxUserInfo) {
        request(mModel.login(wxUserInfo), mErrorHandler, mRootView) {
            if (it.isSuccess) {
                loggedIn(mRootView, mApplication, it.info!!)
            } else {
                val intent = Intent(mApplication, QuickLoginActivity::class.java)
                // The extra is the only difference from a normal start. Every unsuccessful answer
                // takes this branch, whatever its message.
                intent.putExtra("wxUnBind", "wxUnBind")
                mRootView.launchActivity(intent)
            }
        }
    }
}
