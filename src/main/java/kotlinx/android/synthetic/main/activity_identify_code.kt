// Stands in for Kotlin Android Extensions' synthetic views of activity_identify_code.xml.
package kotlinx.android.synthetic.main.activity_identify_code

import android.app.Activity
import android.widget.*
import android.support.v7.widget.Toolbar
import com.evvotix.winlipstick4.R
import com.jyn.vcview.VerificationCodeView
import com.evvotix.winlipstick4.mvp.ui.widget.CountDownTextView

/**
 * Each accessor calls findViewById on every read and caches nothing; because the declared type is
 * non-null, a read fails at once when the activity's content has no view with that id, instead of
 * returning null.
 */
val Activity.tool_bar: Toolbar get() = findViewById(R.id.tool_bar)
val Activity.tv_phone: TextView get() = findViewById(R.id.tv_phone)
val Activity.code_view: VerificationCodeView get() = findViewById(R.id.code_view)
val Activity.count_text_view: CountDownTextView get() = findViewById(R.id.count_text_view)
val Activity.btn_submit: Button get() = findViewById(R.id.btn_submit)
