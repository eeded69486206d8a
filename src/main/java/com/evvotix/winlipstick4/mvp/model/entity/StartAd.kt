/*
 * Immutable holder for a single non-null loading_url string, with data-class equality.
 */
package com.evvotix.winlipstick4.mvp.model.entity

data class StartAd(val loading_url : String)
