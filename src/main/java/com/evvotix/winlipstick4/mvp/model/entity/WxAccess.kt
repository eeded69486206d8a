/*
 * Immutable pair of access_token and openid, both non-null strings.
 */
package com.evvotix.winlipstick4.mvp.model.entity

data class WxAccess(
        val access_token: String,
        val openid: String)
