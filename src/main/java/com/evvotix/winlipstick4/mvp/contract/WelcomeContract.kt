package com.evvotix.winlipstick4.mvp.contract

import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c
import com.evvotix.winlipstick4.mvp.model.entity.BaseJson
import com.evvotix.winlipstick4.mvp.model.entity.StartAd

import io.reactivex.Observable

interface WelcomeContract {
 interface View : c {
     fun adUrl(url:String)
 }

    interface Model : a_2 {
        /**
         * Yields a StartAd payload, while the view's adUrl receives only a URL string.
         */
        fun getloginimg(): Observable<BaseJson<StartAd>>
    }
}
