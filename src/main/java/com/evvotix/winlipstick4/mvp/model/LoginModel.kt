/*
 * Model for the login screen with no network calls of its own. It holds only field-injected Gson
 * and Application instances and leaves teardown to BaseModel.
 */
package com.evvotix.winlipstick4.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evvotix.winlipstick4.mvp.contract.LoginContract

import javax.inject.Inject

class LoginModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LoginContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
