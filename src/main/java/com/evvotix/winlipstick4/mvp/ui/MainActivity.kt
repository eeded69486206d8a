/*
 * Hosts the shop's web storefront in an X5 web view and links it to native login, payment, update
 * and image-saving features. initData asks the presenter for an update check, builds the web view,
 * registers the page bridge under the name "android", configures settings and loads SHOP_URL with
 * the user's token appended. Payment requests from the page go to the presenter. Alipay results
 * come back as message 0 on handler, WeChat results arrive as a WxPaySuccessEvent, and both reload
 * the page on success. The presenter answers the update check through updateResult, which may need
 * the install-packages permission before AppUpdater runs.
 */
package com.evvotix.winlipstick4.mvp.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.support.v4.app.ActivityCompat
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.evvotix.winlipstick4.R
import com.evvotix.winlipstick4.WinLipstickApplication
import com.evvotix.winlipstick4.app.util.AppUpdater
import com.evvotix.winlipstick4.di.component.DaggerMainComponent
import com.evvotix.winlipstick4.di.module.MainModule
import com.evvotix.winlipstick4.mvp.contract.MainContract
import com.evvotix.winlipstick4.mvp.eventbus.WxPaySuccessEvent
import com.evvotix.winlipstick4.mvp.javascript.WinLipStickBridge
import com.evvotix.winlipstick4.mvp.model.entity.AliPayResult
import com.evvotix.winlipstick4.mvp.model.entity.UpdateResult
import com.evvotix.winlipstick4.mvp.model.entity.WxPayInfo
import com.evvotix.winlipstick4.mvp.presenter.MainPresenter
import com.evvotix.winlipstick4.mvp.ui.login.QuickLoginActivity
import com.evvotix.winlipstick4.mvp.ui.widget.X5WebView

import java.io.File

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * ================================================
 * Description: 主界面
 * ================================================
 */
class MainActivity : BaseActivity<MainPresenter>(), MainContract.View {

    companion object {
        /**
         * Base address loaded at startup with the user's token appended to the path; its host also
         * decides which links stay inside the web view.
         */
        private const val SHOP_URL = "https://app.shop.example/mobile.php?s=/index/index/platid/1/token/"
    }

    /**
     * Created on each updateResult and kept so the permission callback can start the same update
     * after the user responds.
     */
    private var visionUpdate: AppUpdater? = null
    /**
     * Built in initData rather than inflated, and null until then; handler, the bridge, the
     * long-press listener and onDestroy all use this one instance.
     */
    private var x5WebView: X5WebView? = null

    /**
     * Passed to the presenter's aliPay call; message 0 is read as the Alipay result map.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            if (msg != null) {
                when (msg.what) {
                    0 -> {
                        // 支付宝回调
                        val result = AliPayResult(msg.obj as Map<String, String>)
                        result.result
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(result.resultStatus, "9000")) {
                            // Reloading lets the page show the new order state; any other status
                            // leaves the page as it is.
                            x5WebView?.reload()
                        }
                    }
                }
            }
            super.handleMessage(msg)
        }
    }

    /**
     * Compares the server's version_no, parsed as an integer, with the installed version code. For
     * example, 12 against an installed 11 starts an update, while 11 or lower does nothing. On API
     * 26 and above the app must be allowed to install packages; without that, the permission is
     * requested under code 101 and the update resumes in onRequestPermissionsResult.
     */
    override fun updateResult(updateResult: UpdateResult) {
        // A version_no that is not a plain integer throws NumberFormatException here, before any
        // updater is created.
        val version = Integer.parseInt(updateResult.version_no)
        visionUpdate = AppUpdater(ourActivity, updateResult.app_url)
        when {
            version > AppUpdater.getVersionCode(ourActivity) -> {
                if (Build.VERSION.SDK_INT >= 26) {
                    if (packageManager.canRequestPackageInstalls()) {
                        visionUpdate?.checkUpdate()
                    } else {
                        ActivityCompat.requestPermissions(ourActivity,
                                arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES), 101)
                    }
                } else {
                    visionUpdate?.checkUpdate()
                }
            }
        }
    }

    /**
     * Handles request code 101 from updateResult; the update check runs whether or not the first
     * result is 0 (PackageManager.PERMISSION_GRANTED).
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            101 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                    visionUpdate?.checkUpdate()
                } else {
                    visionUpdate?.checkUpdate()
                }
            }
        }
    }

    /**
     * Builds the Dagger graph with this view in MainModule and injects the presenter that initData
     * later uses as mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(MainModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_main

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData(savedInstanceState: Bundle?) {
        // Started before the web view exists; the answer comes back later through updateResult.
        mPresenter?.checkUpdate()

        x5WebView = X5WebView(this, null)
        findViewById<FrameLayout>(R.id.view_parent).addView(x5WebView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        // Page scripts reach these callbacks through the JavaScript object named "android".
        x5WebView?.addJavascriptInterface(WinLipStickBridge(object : WinLipStickBridge.IWinLipStick {
            override fun getshareimg(data: String) {
            }

            // Clearing userInfo makes WelcomeActivity send the user to login next time; finishing
            // removes the shop from the back stack.
            override fun logout() {
                WinLipstickApplication.instance().userInfo = null
                launchActivity(Intent(ourActivity, QuickLoginActivity::class.java))
                finish()
            }

            // data is JSON for WxPayInfo; channel "wx" goes to WeChat pay, and every other value,
            // including null, goes to Alipay using the ali field, with handler as the reply
            // target.
            override fun prePayOrder(data: String) {
                val wxPayInfo = Gson().fromJson(data, WxPayInfo::class.java)
                if (wxPayInfo.channel == "wx")
                    mPresenter?.wxPay(wxPayInfo)
                else
                    mPresenter?.aliPay(wxPayInfo.ali, ourActivity, handler)
            }

        }), "android")
        x5WebView?.webViewClient = object : WebViewClient() {
            // Closes the progress dialog opened before loadUrl; this also runs each time a later
            // page finishes.
            override fun onPageFinished(p0: WebView?, p1: String?) {
                super.onPageFinished(p0, p1)
                hideProgressDialog()
            }

            // Only the shop's own pages load here, where the page bridge answers; other sites open outside.
            override fun shouldOverrideUrlLoading(p0: WebView?, p1: String?): Boolean {
                // Hosts must match exactly, so a link to a subdomain of the shop host counts as
                // different and is sent out through ACTION_VIEW.
                if (Uri.parse(p1).host == Uri.parse(SHOP_URL).host) return false
                launchActivity(Intent(Intent.ACTION_VIEW, Uri.parse(p1)))
                return true
            }
        }
        x5WebView?.webChromeClient = object : WebChromeClient() {

        }

        // DOM storage, JavaScript, app cache and geolocation are turned on, with their storage
        // placed in directories from getDir in mode 0, which is MODE_PRIVATE.
        val webSettings = x5WebView?.settings
        webSettings?.run {
            allowFileAccess = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            setSupportZoom(true)
            builtInZoomControls = true
            useWideViewPort = true
            setSupportMultipleWindows(false)
            setAppCacheEnabled(true)

            domStorageEnabled = true
            javaScriptEnabled = true
            setGeolocationEnabled(true)
            setAppCacheMaxSize(Long.MAX_VALUE)
            setAppCachePath(getDir("appcache", 0).path)
            databasePath = getDir("databases", 0).path
            setGeolocationDatabasePath(getDir("geolocation", 0).path)
            pluginState = WebSettings.PluginState.ON_DEMAND
        }

        // The sync manager instance must exist before sync is called, and both run before the
        // first loadUrl.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        // The dialog stays up until onPageFinished hides it.
        showProgressDialog()
        x5WebView?.loadUrl(SHOP_URL + WinLipstickApplication.instance().userInfo?.token)

        // Long-pressing an image offers to save it; returning true consumes every long press, so
        // the event is never passed on.
        x5WebView?.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                val result = x5WebView!!.hitTestResult
                if (null == result)
                    return true
                when (result.getType()) {
                    WebView.HitTestResult.IMAGE_TYPE -> {
                        val url = result.getExtra()
                        saveImage(url)
                    }
                }
                return true
            }
        })
    }

    /**
     * Shows a one-item dialog. Choosing the item downloads url to a file through Glide, inserts it
     * into MediaStore images using the file name as title and description, broadcasts a media scan
     * of the file's parent directory, and shows a toast.
     */
    private fun saveImage(url: String) {
        AlertDialog.Builder(ourActivity)
                .setItems(arrayOf("保存图片至相册"), object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        Glide.with(ourActivity).asFile().load(url).into(object : SimpleTarget<File>() {
                            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                                MediaStore.Images.Media.insertImage(
                                        ourActivity.getContentResolver(),
                                        resource.getAbsolutePath(), resource.getName(), resource.getName())
                                sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(resource.getParent())))
                                showMessage("图片已保存至相册")
                            }
                        })
                    }

                })
                .create()
                .show()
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

    /**
     * Runs on the main thread when WxPaySuccessEvent is posted, reloading the page just as the
     * Alipay path does.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun getWxPaySuccessEvent(wxPaySuccess: WxPaySuccessEvent) {
        x5WebView?.reload()
    }

    /**
     * Back walks the web view's history first, and leaves the activity only when there is no page
     * to go back to.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (x5WebView!!.canGoBack()) {
                x5WebView?.goBack()
                return true
            }
            return super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Dropping pending messages keeps a late Alipay result from reloading a destroyed web
        // view.
        handler?.removeCallbacksAndMessages(null) //这里注意释放handler的内存
        x5WebView?.destroy()
        super.onDestroy()
    }

}
