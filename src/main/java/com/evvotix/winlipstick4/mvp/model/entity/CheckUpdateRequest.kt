/*
 * Request body for method upgrade, fixed in init with uniacid 1 and device_type android.
 */
package com.evvotix.winlipstick4.mvp.model.entity

class CheckUpdateRequest {

    val method: String

    val uniacid: String

    val device_type:String

    init {
        uniacid = "1"
        method = "upgrade"
        device_type = "android"
    }
}
