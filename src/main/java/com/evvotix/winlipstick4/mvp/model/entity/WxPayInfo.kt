/*
 * Immutable set of payment parameters, every one a non-null string, timestamp included.
 */
package com.evvotix.winlipstick4.mvp.model.entity

/**
 * Backticks are needed because package is a Kotlin keyword, and the property keeps the name
 * package.
 */
data class WxPayInfo(val appid : String,
                     val channel : String,
                     val getDesc : String,
                     val noncestr :String,
                     val `package`:String,
                     val partnerid : String,
                     val paySign : String,
                     val prepayid : String,
                     val signType : String,
                     val timestamp : String,
                    val ali : String)
