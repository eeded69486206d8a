/*
 * Request body for method codelogin; callers set username and code after constructing it.
 */
package com.evvotix.winlipstick4.mvp.model.entity

class LoginRequest {

    val uniacid: String
    val method: String

    var username = ""

    var code = ""

    constructor() {
        uniacid = "1"
        method = "codelogin"
    }
}
