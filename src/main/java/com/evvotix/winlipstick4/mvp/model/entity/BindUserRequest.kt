/*
 * Request body for method binduser; callers fill username, code and openid after constructing it.
 */
package com.evvotix.winlipstick4.mvp.model.entity

class BindUserRequest {

    val uniacid: String
    val method: String

    var username = ""

    var code = ""

    var openid = ""

    constructor() {
        uniacid = "1"
        method = "binduser"
    }
}
