/*
 * Request body for method sendsms; callers set tel before sending it.
 */
package com.evvotix.winlipstick4.mvp.model.entity

class SendSmsRequest {

    val method: String
    val uniacid: String

    var tel = ""

    constructor() {
        uniacid = "1"
        method = "sendsms"
    }
}
