// Stands in for Kotlin Android Extensions' synthetic views of activity_login.xml.
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.widget.*
import android.support.v7.widget.Toolbar
import com.evvotix.winlipstick4.R

/**
 * The ids come from the one shared R.id set, so tool_bar here is the same id as in the other
 * layouts; which view a read returns depends on the activity it is read on.
 */
val Activity.tool_bar: Toolbar get() = findViewById(R.id.tool_bar)
val Activity.et_phone: EditText get() = findViewById(R.id.et_phone)
val Activity.et_psw: EditText get() = findViewById(R.id.et_psw)
val Activity.btn_login: Button get() = findViewById(R.id.btn_login)
val Activity.tv_forget: TextView get() = findViewById(R.id.tv_forget)
