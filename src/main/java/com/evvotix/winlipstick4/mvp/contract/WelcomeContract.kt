/*
 * Lets the welcome screen's model fetch a StartAd from the server and pass a URL string to the
 * view through adUrl.
 */
package com.evvotix.winlipstick4.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evvotix.winlipstick4.mvp.model.entity.BaseJson
import com.evvotix.winlipstick4.mvp.model.entity.StartAd

import io.reactivex.Observable

interface WelcomeContract {
 interface View : IView {
     fun adUrl(url:String)
 }

    interface Model : IModel {
        fun getloginimg(): Observable<BaseJson<StartAd>>
    }
}
