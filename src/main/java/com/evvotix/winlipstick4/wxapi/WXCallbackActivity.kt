/*
 * Shared base for the two WeChat callback screens. Both onCreate and onNewIntent pass the current
 * intent to handle, which creates a WeChat API object, lets it dispatch the answer to onResp, and
 * then finishes the screen at once. Subclasses supply only onResp; onReq does nothing.
 */
package com.evvotix.winlipstick4.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evvotix.winlipstick4.app.util.AppConstants

/**
 * A screen that WeChat calls back: hands WeChat's intent to the WeChat SDK, which answers through
 * onResp, then closes.
 */
abstract class WXCallbackActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest callback.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        WXAPIFactory.createWXAPI(this, AppConstants.wechatAppId, false).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {
    }
}
