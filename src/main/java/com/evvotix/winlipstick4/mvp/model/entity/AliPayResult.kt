/*
 * Copies three entries out of the answer map once, at construction; a missing key leaves its field
 * null.
 */
package com.evvotix.winlipstick4.mvp.model.entity

/**
 * Alipay's answer map; resultStatus "9000" means paid.
 */
class AliPayResult(rawResult: Map<String, String>) {
    val resultStatus: String? = rawResult["resultStatus"]
    val result: String? = rawResult["result"]
    val memo: String? = rawResult["memo"]
}
