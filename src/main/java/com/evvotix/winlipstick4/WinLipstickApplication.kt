/*
 * Registers the two API domains with RetrofitUrlManager at start-up and keeps the running instance
 * for the static instance() accessor. userInfo has no backing field, so every read parses the
 * stored JSON again and every write replaces the stored copy at once, so loggedIn and any later
 * reader see the same saved user.
 */
package com.evvotix.winlipstick4

import android.content.Context

import com.google.gson.Gson
import com.jess.arms.base.BaseApplication
import com.evvotix.winlipstick4.mvp.model.api.Api
import com.evvotix.winlipstick4.mvp.model.entity.UserInfo

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

/**
 * The application: names the two API domains and keeps the logged-in user in SharedPreferences.
 */
class WinLipstickApplication : BaseApplication() {

    companion object {
        private const val PREFS = "winlipstick"
        private const val KEY_USER = "user_info"
        /**
         * Set in onCreate; calling instance() before that throws, because the lateinit field is
         * still unset.
         */
        private lateinit var instance: WinLipstickApplication

        @JvmStatic
        fun instance(): WinLipstickApplication = instance
    }

    /**
     * The logged-in user, or null; saved as Gson JSON so that it outlives the process.
     */
    var userInfo: UserInfo?
        get() = getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_USER, null)
                ?.let { Gson().fromJson(it, UserInfo::class.java) }
        set(value) {
            // Writing null puts a null string, which SharedPreferences treats as removing the key,
            // so the getter then returns null.
            getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putString(KEY_USER, value?.let { Gson().toJson(it) }).apply()
        }

    override fun onCreate() {
        // Assigned before super.onCreate so that work started by the base class can already reach
        // instance().
        instance = this
        super.onCreate()
        RetrofitUrlManager.getInstance().putDomain(Api.APP_DOMAIN_NAME, Api.APP_DOMAIN)
        RetrofitUrlManager.getInstance().putDomain(Api.APP_DOMAIN_WX_NAME, Api.APP_DOMAIN_WX)
    }
}
