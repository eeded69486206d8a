/*
 * Immutable event message carrying one code string, read back through getCode.
 */
package com.evvotix.winlipstick4.mvp.eventbus

class WxLoginEvent constructor(private val code: String) {
    fun getCode(): String {
        return code
    }
}
