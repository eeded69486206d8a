/*
 * Pairs a model that asks the server for update information with a view that receives the
 * resulting UpdateResult.
 */
package com.evvotix.winlipstick4.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evvotix.winlipstick4.mvp.model.entity.BaseJson
import com.evvotix.winlipstick4.mvp.model.entity.UpdateResult

import io.reactivex.Observable

interface MainContract {
 interface View : IView {
     fun updateResult(result : UpdateResult)
 }

    interface Model : IModel {
        fun checkUpdate(): Observable<BaseJson<UpdateResult>>
    }
}
