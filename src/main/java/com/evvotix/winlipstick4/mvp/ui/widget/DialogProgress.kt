/*
 * A plain dialog whose whole content is one padded white text view showing a percentage, starting
 * at 0%.
 */
package com.evvotix.winlipstick4.mvp.ui.widget

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.TextView

/**
 * Shows a download's percent; setProgress may be called from any thread.
 */
class DialogProgress(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private val text = TextView(context)
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        text.setPadding(48, 48, 48, 48)
        text.setBackgroundColor(0xFFFFFFFF.toInt())
        text.text = "0%"
        setContentView(text)
    }

    fun setProgress(progress: Int) {
        // Posting to the main looper is what lets download code on another thread call this. The
        // number is shown as given, so 150 shows 150%.
        mainHandler.post { text.text = "$progress%" }
    }
}
