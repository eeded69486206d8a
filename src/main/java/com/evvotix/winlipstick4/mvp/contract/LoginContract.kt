package com.evvotix.winlipstick4.mvp.contract

import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c

/**
 * Declares no methods of its own, so only the base contracts apply.
 */
interface LoginContract {
 interface View : c

    interface Model : a_2 {

    }
}
