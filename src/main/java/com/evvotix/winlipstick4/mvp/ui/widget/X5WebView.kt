package com.evvotix.winlipstick4.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet

import com.tencent.smtt.sdk.WebView

/**
 * The shop page's web view, on the X5 SDK.
 */
class X5WebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
