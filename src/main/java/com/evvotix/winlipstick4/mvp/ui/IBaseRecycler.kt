/*
 * Declares the data-loading hook that list screens implement.
 */
package com.evvotix.winlipstick4.mvp.ui

interface IBaseRecycler{

    //获取数据
    fun getData()
}
