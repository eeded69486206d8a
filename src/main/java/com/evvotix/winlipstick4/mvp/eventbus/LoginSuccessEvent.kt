/*
 * Immutable event message carrying one result string, read back through getResult.
 */
package com.evvotix.winlipstick4.mvp.eventbus

class LoginSuccessEvent constructor(private val result: String) {
    fun getResult(): String {
        return result
    }
}
