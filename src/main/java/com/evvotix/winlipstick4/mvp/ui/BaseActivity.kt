/*
 * Base for the MVP screens. In onCreate, the component injects the presenter, initView returns the
 * layout id to inflate, initData fills it, and registration on the event bus comes last. onDestroy
 * then unregisters, closes the progress dialog, and destroys and drops the presenter before the
 * activity itself is torn down.
 */
package com.evvotix.winlipstick4.mvp.ui

import android.app.Dialog
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.ProgressBar

import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.evvotix.winlipstick4.R

import org.simple.eventbus.EventBus

/**
 * Base of the screens: builds the screen's component, sets its layout, starts it, and keeps it on
 * the event bus while it lives.
 */
abstract class BaseActivity<P : IPresenter> : AppCompatActivity(), IView {

    @JvmField
    protected var mPresenter: P? = null

    val ourActivity: AppCompatActivity
        get() = this

    private var progressDialog: Dialog? = null

    abstract fun setupActivityComponent(appComponent: AppComponent)

    abstract fun initView(savedInstanceState: Bundle?): Int

    abstract fun initData(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before setContentView, so mPresenter is already set when initView and
        // initData run.
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this))
        setContentView(initView(savedInstanceState))
        initData(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    fun showProgressDialog() {
        if (progressDialog == null) {
            // The dialog is created lazily and then reused, so repeated calls show one dialog
            // instead of stacking new ones.
            progressDialog = Dialog(this, R.style.Theme_dialog_loading).apply { setContentView(ProgressBar(context)) }
        }
        progressDialog?.show()
    }

    fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        hideProgressDialog()
        mPresenter?.onDestroy()
        mPresenter = null
        super.onDestroy()
    }
}
