/*
 * Shows a full-screen splash with an advertisement image, asks for storage permissions, then after
 * two seconds sends the user to login or to the main screen. initData requests the permissions
 * and, whether they are granted or not, calls doIn. doIn asks the presenter for the image, which
 * comes back through adUrl, and posts a delayed message to handler. The message number picks the
 * next screen based on whether WinLipstickApplication holds a userInfo, and the handler finishes
 * this activity either way.
 */
package com.evvotix.winlipstick4.mvp.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evvotix.winlipstick4.R
import com.evvotix.winlipstick4.WinLipstickApplication
import com.evvotix.winlipstick4.di.component.DaggerWelcomeComponent
import com.evvotix.winlipstick4.di.module.WelcomeModule
import com.evvotix.winlipstick4.mvp.contract.WelcomeContract
import com.evvotix.winlipstick4.mvp.presenter.WelcomePresenter
import com.evvotix.winlipstick4.mvp.ui.login.QuickLoginActivity

/**
 * ================================================
 * Description: 欢迎
 * ================================================
 */
class WelcomeActivity : BaseActivity<WelcomePresenter>(), WelcomeContract.View {

    /**
     * Message 0 opens QuickLoginActivity and 1 opens MainActivity; finish runs for every message,
     * so the splash never stays in the back stack.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            if (msg != null) {
                when (msg.what) {
                    0 -> {
                        startActivity(Intent(ourActivity, QuickLoginActivity::class.java))
                    }
                    1 -> {
                        startActivity(Intent(ourActivity, MainActivity::class.java))
                    }
                }

            }
            finish()
            super.handleMessage(msg)
        }
    }

    /**
     * Loads the presenter-supplied image URL into iv_image; the delay in doIn does not wait for
     * this load.
     */
    override fun adUrl(imgUrl: String) {
        Glide.with(ourActivity).load(imgUrl).into(findViewById<ImageView>(R.id.iv_image))
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWelcomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .welcomeModule(WelcomeModule(this))
                .build()
                .inject(this)
    }


    /**
     * The title feature and fullscreen flags are set here because requestWindowFeature must come
     * before the returned layout is set as content.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        return R.layout.activity_welcome
    }

    @SuppressLint("CheckResult")
    override fun initData(savedInstanceState: Bundle?) {
        // Denial only shows a warning toast; both outcomes continue to doIn, so the app starts
        // either way.
        RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe({
                    when (it) {
                        true -> doIn()
                        else -> {
                            Toast.makeText(ourActivity, "用户拒绝了权限，有可能影响正常使用", Toast.LENGTH_SHORT).show()
                            doIn()
                        }
                    }
                })
    }

    private fun doIn() {
        mPresenter?.getloginimg()
        if (WinLipstickApplication.instance().userInfo == null)
            // With no stored user, message 0 after 2000 ms leads to login; otherwise message 1
            // leads to MainActivity.
            handler.sendEmptyMessageDelayed(0, 2000)
        else
            handler.sendEmptyMessageDelayed(1, 2000)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun onDestroy() {
        // Removing queued messages stops the delayed navigation if the splash is closed within the
        // two seconds.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
