/*
 * Generic BaseQuickAdapter subclass whose convert does nothing, so each row shows its layout
 * unbound unless a subclass overrides convert.
 */
package com.evvotix.winlipstick4.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

open class BaseModelAdapter<MODEL> (layoutResId: Int, data: ArrayList<MODEL>) :
    BaseQuickAdapter<MODEL, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: MODEL) {

    }

}
