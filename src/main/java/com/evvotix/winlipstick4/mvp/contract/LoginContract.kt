/*
 * Declares an MVP contract that adds nothing to the base IView and IModel.
 */
package com.evvotix.winlipstick4.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface LoginContract {
 interface View : IView

    interface Model : IModel {

    }
}
