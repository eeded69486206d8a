/*
 * Posts WxPaySuccessEvent only for pay responses with ERR_OK. Its payload is the error code as
 * text, so it is always the text of ERR_OK. Failed or cancelled payments post nothing.
 */
package com.evvotix.winlipstick4.wxapi

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.evvotix.winlipstick4.mvp.eventbus.WxPaySuccessEvent

import org.simple.eventbus.EventBus

/**
 * WeChat calls back here after a payment; a paid order goes out as WxPaySuccessEvent.
 */
class WXPayEntryActivity : WXCallbackActivity() {

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(WxPaySuccessEvent(resp.errCode.toString()))
        }
    }
}
