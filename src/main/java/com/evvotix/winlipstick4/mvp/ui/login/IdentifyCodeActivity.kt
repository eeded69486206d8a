/*
 * Shows a verification-code screen for a phone number passed in the intent and submits the entered
 * code to the presenter. initData reads the extras, starts the resend countdown and wires the
 * listeners. The code view's completion callback stores codeStr and enables submit, and a delete
 * press disables it again. On submit, an empty openId leads to login and a non-empty one leads to
 * binduser with that id. The presenter reports back through the View methods, and a
 * LoginSuccessEvent whose result is "success" closes the screen.
 */
package com.evvotix.winlipstick4.mvp.ui.login

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jyn.vcview.VerificationCodeView
import com.evvotix.winlipstick4.R
import com.evvotix.winlipstick4.di.component.DaggerIdentifyCodeComponent
import com.evvotix.winlipstick4.di.module.IdentifyCodeModule
import com.evvotix.winlipstick4.mvp.contract.IdentifyCodeContract
import com.evvotix.winlipstick4.mvp.eventbus.LoginSuccessEvent
import com.evvotix.winlipstick4.mvp.presenter.IdentifyCodePresenter
import com.evvotix.winlipstick4.mvp.ui.BaseActivity

import kotlinx.android.synthetic.main.activity_identify_code.*

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class IdentifyCodeActivity : BaseActivity<IdentifyCodePresenter>(), IdentifyCodeContract.View {

    /**
     * Holds the last completed code; submit stays disabled until onComplete sets it.
     */
    private var codeStr = ""
    private var openId = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerIdentifyCodeComponent.builder().appComponent(appComponent).identifyCodeModule(
            IdentifyCodeModule(this)
        )
            .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_identify_code
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = ""
        tool_bar.setNavigationIcon(R.mipmap.ic_back_white)

        count_text_view.setCount(300)
        count_text_view.setInfo("s后重新获取")
        count_text_view.setUnDrawableColor(0, resources.getColor(R.color.gray))
        count_text_view.setNorDrawableColor(0, resources.getColor(R.color.white))
        count_text_view.setEndInfo("重发短信验证码")
        // The guard keeps beginRun from restarting a countdown that is already running.
        if (!count_text_view.isRun) {
            count_text_view.beginRun()
        }

        // Resends to the number shown in tv_phone, which comes from the BUNDLE_1 extra.
        count_text_view.setOnClickListener {
            //发送验证码
            mPresenter?.sendSms(tv_phone.text.toString())
        }

        btn_submit.isEnabled = false
        tv_phone.text = intent.getStringExtra("BUNDLE_1")
        val bundle = intent.extras
        // A missing BUNDLE_2 falls back to "", which sends the submit handler down the plain login
        // path.
        openId = bundle.getString("BUNDLE_2", "")
        code_view.apply {
            requestFocus()
            setOnCodeFinishListener(object : VerificationCodeView.OnCodeFinishListener {
                override fun onComplete(content: String?) {
                    // content!! throws if the view ever reports a null code.
                    codeStr = content!!
                    btn_submit.isEnabled = true
                    btn_submit.setBackgroundResource(R.drawable.bg_green_can_conner_22)
                }

                override fun onDelPress() {
                    btn_submit.isEnabled = false
                    btn_submit.setBackgroundResource(R.drawable.bg_green_un_conner_22)
                }
            })
        }


        btn_submit.setOnClickListener {
            if (openId.isEmpty()) {
                mPresenter?.login(tv_phone.text.toString(), codeStr)
            } else {
                mPresenter?.binduser(tv_phone.text.toString(), codeStr, openId)
            }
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

    /**
     * Runs on the main thread; any result other than "success" is ignored, so the screen stays
     * open.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun loginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        if (loginSuccessEvent.getResult() == "success") {
            killMyself()
        }
    }

}
