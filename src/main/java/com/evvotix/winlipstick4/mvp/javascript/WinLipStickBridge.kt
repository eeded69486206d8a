/*
 * Exposes three methods to JavaScript in a WebView and forwards each call, with its string
 * argument, unchanged to an IWinLipStick implementation.
 */
package com.evvotix.winlipstick4.mvp.javascript

import android.webkit.JavascriptInterface

class WinLipStickBridge(private val iWinLipStick: IWinLipStick) {

    companion object{
        private const val TAG = "WinLipStickBridge"
    }

    @JavascriptInterface
    fun logout(){
        iWinLipStick.logout()
    }

    @JavascriptInterface
    fun prePayOrder(data:String){
        iWinLipStick.prePayOrder(data)
    }

    @JavascriptInterface
    fun getshareimg(data:String){
        iWinLipStick.getshareimg(data)
    }

    /**
     * Implementations are called on the WebView's JavaScript thread, not the main thread, so UI
     * work must be posted.
     */
    interface IWinLipStick {
        fun logout()
        fun prePayOrder(data:String)
        fun getshareimg(data:String)
    }

}
