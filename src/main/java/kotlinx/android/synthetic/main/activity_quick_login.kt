// Stands in for Kotlin Android Extensions' synthetic views of activity_quick_login.xml.
package kotlinx.android.synthetic.main.activity_quick_login

import android.app.Activity
import android.widget.*
import android.support.v7.widget.Toolbar
import com.evvotix.winlipstick4.R

/**
 * These extensions accept any Activity, so reading one on an activity whose content lacks the id
 * fails at the read rather than yielding null.
 */
val Activity.tool_bar: Toolbar get() = findViewById(R.id.tool_bar)
val Activity.et_phone: EditText get() = findViewById(R.id.et_phone)
val Activity.btn_send_code: Button get() = findViewById(R.id.btn_send_code)
val Activity.tv_quick_tip: TextView get() = findViewById(R.id.tv_quick_tip)
/**
 * LoginScreensTest expects this view to be GONE when the screen opens in forget-password mode.
 */
val Activity.tv_login_tip: TextView get() = findViewById(R.id.tv_login_tip)
val Activity.ic_wx_login: ImageView get() = findViewById(R.id.ic_wx_login)
