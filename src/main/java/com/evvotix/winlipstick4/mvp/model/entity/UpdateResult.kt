/*
 * Immutable pair of version_no and app_url, both kept as non-null strings.
 */
package com.evvotix.winlipstick4.mvp.model.entity

data class UpdateResult(val version_no :String , val app_url : String)
