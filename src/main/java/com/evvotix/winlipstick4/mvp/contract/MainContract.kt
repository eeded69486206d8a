package com.evvotix.winlipstick4.mvp.contract

import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c
import com.evvotix.winlipstick4.mvp.model.entity.BaseJson
import com.evvotix.winlipstick4.mvp.model.entity.UpdateResult

import io.reactivex.Observable

/**
 * Pairs an update check in the model with a view callback that takes an UpdateResult.
 */
interface MainContract {
 interface View : c {
     fun updateResult(result : UpdateResult)
 }

    interface Model : a_2 {
        fun checkUpdate(): Observable<BaseJson<UpdateResult>>
    }
}
