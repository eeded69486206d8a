/*
 * Posts an event only for successful login replies that carry a non-empty code. Cancelled or
 * failed logins, and other response types, post nothing, so no event reaches a waiting screen.
 */
package com.evvotix.winlipstick4.wxapi

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.evvotix.winlipstick4.mvp.eventbus.WxLoginEvent

import org.simple.eventbus.EventBus

/**
 * WeChat calls back here after a login request; an auth code goes out as WxLoginEvent.
 */
class WXEntryActivity : WXCallbackActivity() {

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && !resp.code.isNullOrEmpty()) {
            EventBus.getDefault().post(WxLoginEvent(resp.code))
        }
    }
}
