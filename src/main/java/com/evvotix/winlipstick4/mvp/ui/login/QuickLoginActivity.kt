/*
 * Code-based login screen that also handles WeChat login and a password-reset mode. The send-code
 * button is enabled only when the phone text is exactly 11 characters, and sending passes the
 * phone together with any openId already received. WeChat login is a chain: ic_wx_login calls
 * wxLogin, a WxLoginEvent from the event bus carries a code to getAccessToken, and the presenter
 * returns user info through wxUserInfo, which stores the openid before calling login. "forget" in
 * the start extras turns on reset mode. A "wxUnBind" value on a new intent relabels the screen for
 * phone binding and hides WeChat login. A LoginSuccessEvent with "success" finishes the screen.
 */
package com.evvotix.winlipstick4.mvp.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.evvotix.winlipstick4.R
import com.evvotix.winlipstick4.di.component.DaggerQuickLoginComponent
import com.evvotix.winlipstick4.di.module.QuickLoginModule
import com.evvotix.winlipstick4.mvp.contract.QuickLoginContract
import com.evvotix.winlipstick4.mvp.eventbus.LoginSuccessEvent
import com.evvotix.winlipstick4.mvp.eventbus.WxLoginEvent
import com.evvotix.winlipstick4.mvp.model.entity.WxUserInfo
import com.evvotix.winlipstick4.mvp.presenter.QuickLoginPresenter
import com.evvotix.winlipstick4.mvp.ui.BaseActivity

import kotlinx.android.synthetic.main.activity_quick_login.*

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class QuickLoginActivity : BaseActivity<QuickLoginPresenter>(), QuickLoginContract.View {

    /**
     * Set only from the start extras and read by onCreateOptionsMenu, so it must be set before the
     * menu is rebuilt.
     */
    private var isForget = false //是否重置密码
    /**
     * Stays "" until wxUserInfo runs, so codes sent before a WeChat round trip carry no id.
     */
    private var openId = ""

    /**
     * The openid is stored first so that a later sendSms can pass it along.
     */
    override fun wxUserInfo(wxUserInfo: WxUserInfo) {
        openId = wxUserInfo.openid
        mPresenter?.login(wxUserInfo)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Called when this running activity receives a new intent; only the exact value "wxUnBind"
        // changes the labels, and other values leave the layout as it is.
        val bundle = intent!!.extras
        val wxUnBind = bundle.getString("wxUnBind", "")
        if (wxUnBind == "wxUnBind") {
            tv_quick_tip.text = "绑定手机号"
            tv_login_tip.visibility = View.GONE
            ic_wx_login.visibility = View.GONE
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerQuickLoginComponent.builder()
            .appComponent(appComponent)
            .quickLoginModule(QuickLoginModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_quick_login
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Starts disabled; only the phone watcher below enables it.
        btn_send_code.isEnabled = false

        val bundle = intent.extras

        et_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Example: typing the 11th character enables the button, and deleting back to 10
                // or pasting a 12th character disables it; a null p0 gives a null length, which
                // also disables it.
                if (p0?.length == 11) {
                    //验证码可用
                    btn_send_code.isEnabled = true
                    btn_send_code.setBackgroundResource(R.drawable.bg_green_can_conner_22)
                } else {
                    //验证码不可用
                    btn_send_code.isEnabled = false
                    btn_send_code.setBackgroundResource(R.drawable.bg_green_un_conner_22)
                }
            }

        })

        // A launch without extras, such as from LoginActivity's toolbar, skips this block and
        // stays in normal mode; setText fires the watcher, so a prefilled 11-character number
        // enables sending at once.
        if (bundle != null && bundle.getString("BUNDLE_1") == "forget") {
            et_phone.setText(bundle.getString("BUNDLE_2"))
            isForget = true
            tv_quick_tip.text = "忘记密码"
            // Makes onCreateOptionsMenu run again now that isForget is true, so the toolbar item
            // is dropped.
            invalidateOptionsMenu()
            tv_login_tip.visibility = View.GONE
        }


        btn_send_code.setOnClickListener {
            //发送验证码
            mPresenter?.sendSms(et_phone.text.toString(), openId)
        }

        //微信登录
        ic_wx_login.setOnClickListener {
            mPresenter?.wxLogin()
        }


    }

    override fun showLoading() {
        this.showProgressDialog()
    }

    override fun hideLoading() {
        this.hideProgressDialog()
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        this.finish()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Forget mode has no way to the password screen.
        if (!isForget) {
            menuInflater.inflate(R.menu.menu_toolbar, menu)
            menu!!.findItem(R.id.menu_toolbar_right).title = "密码登录"
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Opens LoginActivity and finishes this screen; in reset mode the item is never inflated,
        // so this branch cannot run.
        if (item!!.itemId == R.id.menu_toolbar_right) {
            startActivity(Intent(ourActivity, LoginActivity::class.java))
            this.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun getWxLoginEvent(wxLoginEvent: WxLoginEvent) {
        // Second step of the WeChat chain: the code from the event goes to the presenter, which
        // later answers through wxUserInfo.
        mPresenter?.getAccessToken(wxLoginEvent.getCode())
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun loginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        if (loginSuccessEvent.getResult() == "success") {
            killMyself()
        }
    }

}
