/*
 * Generic serializable response wrapper where info holds the typed payload and result_code the
 * status.
 */
package com.evvotix.winlipstick4.mvp.model.entity

import java.io.Serializable

class BaseJson<T> : Serializable {

    var result_code = ""

    var result_msg = ""

    var message = ""

    var info: T? = null

    /**
     * The comparison is exact and case-sensitive.
     */
    val isSuccess: Boolean
        get() = result_code == "SUCCESS"
}
