/*
 * Fixed-value request body: the constructor sets uniacid and method and nothing else.
 */
package com.evvotix.winlipstick4.mvp.model.entity

class AdRequest  {
    val method: String
    val uniacid: String

    constructor() {
        uniacid = "1"
        method = "getloginimg"
    }
}
