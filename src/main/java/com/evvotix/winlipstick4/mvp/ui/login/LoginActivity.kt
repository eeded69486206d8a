/*
 * Password login screen that keeps its login button disabled until the phone and password fields
 * pass a length check. Both fields' TextWatchers call btnLoginEnable on every change, so the
 * button always reflects the current text of both fields. The forget link opens QuickLoginActivity
 * in reset mode with the typed phone number. The toolbar item replaces this screen with
 * QuickLoginActivity in its normal mode.
 */
package com.evvotix.winlipstick4.mvp.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.evvotix.winlipstick4.R
import com.evvotix.winlipstick4.di.component.DaggerLoginComponent
import com.evvotix.winlipstick4.di.module.LoginModule
import com.evvotix.winlipstick4.mvp.contract.LoginContract
import com.evvotix.winlipstick4.mvp.presenter.LoginPresenter
import com.evvotix.winlipstick4.mvp.ui.BaseActivity

import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity<LoginPresenter>(), LoginContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginComponent.builder().appComponent(appComponent).loginModule(
            LoginModule(this)
        )
            .build().
                inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = ""
        tool_bar.setNavigationIcon(R.mipmap.ic_back_white)

        // The button starts disabled because both fields start empty; the first edit to either
        // field re-evaluates it.
        btn_login.isEnabled = false
        et_phone.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                btnLoginEnable()
            }

            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })
        et_psw.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                btnLoginEnable()
            }

            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })
        tv_forget.setOnClickListener {
            val intent = Intent(ourActivity, QuickLoginActivity::class.java)
            // "forget" in BUNDLE_1 switches QuickLoginActivity into reset mode, and BUNDLE_2
            // prefills its phone field.
            intent.putExtra("BUNDLE_1", "forget")
            intent.putExtra("BUNDLE_2", et_phone.text.toString())
            launchActivity(intent)
        }

    }

    private fun btnLoginEnable() {
        // Example: an 11-character phone with a 5-character password stays disabled, adding a
        // sixth character enables it, and a 12-character phone disables it again.
        if (et_phone.text.length == 11 && et_psw.text.length >= 6) {
            btn_login.isEnabled = true
            btn_login.setTextColor(resources.getColor(R.color.colorPrimary))
            btn_login.setBackgroundResource(R.drawable.bg_green_can_conner_22)
        } else {
            btn_login.isEnabled = false
            btn_login.setTextColor(resources.getColor(R.color.gray_e3))
            btn_login.setBackgroundResource(R.drawable.bg_green_un_conner_22)
        }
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
        menuInflater.inflate(R.menu.menu_toolbar, menu)
        // Inflates the shared toolbar menu and relabels its right item for this screen.
        val item = menu!!.findItem(R.id.menu_toolbar_right)
        item.title = "免密登录"
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            // Starts QuickLoginActivity without extras, so it opens in normal mode, and finishes
            // this screen so Back does not return here; the item still goes to super afterwards.
            R.id.menu_toolbar_right -> {
                //免密登录
                startActivity(Intent(ourActivity, QuickLoginActivity::class.java))
                this.finish()
            }

        }
        return super.onOptionsItemSelected(item)
    }

    // Both loading hooks are empty, so presenter loading calls show nothing on this screen.
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

}
