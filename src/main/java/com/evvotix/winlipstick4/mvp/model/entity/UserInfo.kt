/*
 * Immutable user record whose fields, token and user_id included, are all non-null strings.
 */
package com.evvotix.winlipstick4.mvp.model.entity

data class UserInfo( val nickname :String,
                     val statu:String,
                     val token:String,
                     val user_id :String,
                     val username:String)
