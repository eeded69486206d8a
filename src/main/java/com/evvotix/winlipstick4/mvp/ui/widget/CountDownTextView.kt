/*
 * A text view that runs a second-by-second countdown on a main-thread handler. beginRun sets the
 * running look and starts tick. tick shows the remaining seconds, decrements, and reposts itself
 * every second until the count runs out, then clears isRun and switches to the normal look. A
 * click handler installed in init guards every tap, so the outside listener is kept in a field and
 * called only when no countdown is running.
 */
package com.evvotix.winlipstick4.mvp.ui.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.View

/**
 * Counts seconds down, showing the number and info in the running colour and ignoring taps;
 * then shows endInfo in the normal colour, and a tap starts it again and reaches the listener.
 */
class CountDownTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private val handler = Handler(Looper.getMainLooper())
    private var count = 60
    private var remaining = 0
    private var info = ""
    private var endInfo = ""
    private var unDrawable = 0
    private var unColor = currentTextColor
    private var norDrawable = 0
    private var norColor = currentTextColor
    private var listener: View.OnClickListener? = null
    var isRun = false
        private set

    private val tick = object : Runnable {
        override fun run() {
            // With count 3 and info "s", the view shows 3s, then 2s, then 1s, a second apart, and
            // one second after 1s it shows endInfo. A count of 0 or less ends on the first run.
            if (remaining > 0) {
                text = "$remaining$info"
                remaining--
                handler.postDelayed(this, 1000)
            } else {
                isRun = false
                show(norDrawable, norColor, endInfo)
            }
        }
    }

    init {
        // Calls super directly, because the override below only stores the listener and never
        // registers it.
        super.setOnClickListener {
            if (!isRun) {
                beginRun()
                // beginRun runs first, so the listener already sees isRun as true.
                listener?.onClick(it)
            }
        }
    }

    fun setCount(count: Int) {
        this.count = count
    }

    fun setInfo(info: String) {
        this.info = info
    }

    fun setEndInfo(endInfo: String) {
        this.endInfo = endInfo
    }

    fun setUnDrawableColor(drawable: Int, color: Int) {
        unDrawable = drawable
        unColor = color
    }

    fun setNorDrawableColor(drawable: Int, color: Int) {
        norDrawable = drawable
        norColor = color
    }

    fun beginRun() {
        isRun = true
        remaining = count
        show(unDrawable, unColor, "$count$info")
        // Removing any pending tick first keeps a restart from running two chains at once.
        handler.removeCallbacks(tick)
        tick.run()
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        listener = l
    }

    override fun onDetachedFromWindow() {
        // Stops the chain, so the handler holds no tick after the view leaves the window.
        handler.removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    private fun show(drawable: Int, color: Int, label: String) {
        if (drawable != 0) {
            setBackgroundResource(drawable)
        }
        setTextColor(color)
        text = label
    }
}
