/*
 * Runs the SMS login from quick login to the code screen against the backend, which keeps the last
 * code it issued per phone. sendCode checks the send button's length rule on the way and returns
 * the code screen showing the phone. The tests then log in with the issued code, submit a code
 * that differs from it, and run the resend countdown to its end. Each step that starts network
 * work is followed by host.until, so results are awaited rather than assumed.
 */
package com.evvotix.winlipstick4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evvotix.winlipstick4.mvp.ui.MainActivity;
import com.evvotix.winlipstick4.mvp.ui.login.IdentifyCodeActivity;
import com.evvotix.winlipstick4.mvp.ui.login.QuickLoginActivity;
import com.evvotix.winlipstick4.start.AppStart;
import com.evvotix.winlipstick4.start.Host;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {
    private static final String PHONE = "13800138000";
    private BackendStandIn server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = new BackendStandIn(1, new byte[0], AppStart.picture());
        server.start();
        host = new Host(server);
        host.launchPastWelcome();
    }

    @After
    public void tearDown() {
        host.close();
        server.stop();
    }

    /** From quick login to the code screen, with the send button's rule on the way. */
    private IdentifyCodeActivity sendCode() throws Exception {
        QuickLoginActivity quick = (QuickLoginActivity) host.top();
        EditText phone = quick.findViewById(R.id.et_phone);
        Button send = quick.findViewById(R.id.btn_send_code);
        // Worked cases: empty, 10 digits (the first digit dropped) and 12 digits (a 0 appended)
        // keep send disabled; exactly 11 digits enable it.
        assertFalse(send.isEnabled());
        phone.setText(PHONE.substring(1));
        assertFalse(send.isEnabled());
        phone.setText(PHONE + "0");
        assertFalse(send.isEnabled());
        phone.setText(PHONE);
        assertTrue(send.isEnabled());
        send.performClick();
        host.until(() -> host.top() instanceof IdentifyCodeActivity, Duration.ofSeconds(20));
        IdentifyCodeActivity codeScreen = (IdentifyCodeActivity) host.top();
        assertEquals(PHONE, ((TextView) codeScreen.findViewById(R.id.tv_phone)).getText().toString());
        return codeScreen;
    }

    @Test
    public void theSentCodeLogsInAndOpensMain() throws Exception {
        IdentifyCodeActivity codeScreen = sendCode();
        Button submit = codeScreen.findViewById(R.id.btn_submit);
        EditText code = codeScreen.findViewById(R.id.code_view);
        // The issued code is read back from the backend, so the test never needs to know it in
        // advance.
        code.setText(server.lastCode(PHONE));
        assertTrue(submit.isEnabled());
        submit.performClick();
        host.until(() -> host.top() instanceof MainActivity, Duration.ofSeconds(20));

        // After login the stored username is the phone, and MainActivity is the only activity
        // left.
        assertEquals(PHONE, WinLipstickApplication.instance().getUserInfo().getUsername());
        assertEquals(1, host.stack.size());
    }

    @Test
    public void aWrongCodeShowsTheMessageAndStays() throws Exception {
        IdentifyCodeActivity codeScreen = sendCode();
        Button submit = codeScreen.findViewById(R.id.btn_submit);
        EditText code = codeScreen.findViewById(R.id.code_view);
        // Picks a 6-digit code that is sure to differ: if the issued code is 000000 the test uses
        // 111111, otherwise 000000.
        String wrong = server.lastCode(PHONE).equals("000000") ? "111111" : "000000";
        code.setText(wrong);
        // Cutting the code to 5 digits disables submit again; the full 6 digits are restored
        // before the tap.
        code.setText(wrong.substring(1));
        assertFalse(submit.isEnabled());
        code.setText(wrong);
        submit.performClick();
        host.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(20));

        // The screen stays open and no user is stored.
        assertTrue(host.top() == codeScreen);
        assertNull(WinLipstickApplication.instance().getUserInfo());
    }

    @Test
    public void theCountdownEndsThenATapSendsAgain() throws Exception {
        IdentifyCodeActivity codeScreen = sendCode();
        TextView count = codeScreen.findViewById(R.id.count_text_view);
        // The countdown starts at 300 seconds as soon as the code screen opens.
        assertEquals("300s后重新获取", count.getText().toString());
        // A tap during the countdown sends nothing: after 10 seconds the text reads 2xx seconds
        // and the backend still counts one sendsms call.
        count.performClick();
        host.pass(Duration.ofSeconds(10));
        assertTrue(count.getText().toString().matches("2\\d\\ds后重新获取"));
        assertEquals(1, server.calls().stream().filter(c -> "sendsms".equals(c.method)).count());

        // Another 300 seconds takes the countdown past zero; only then does a tap send a second
        // sms and restart the count at 300.
        host.pass(Duration.ofSeconds(300));
        assertEquals("重发短信验证码", count.getText().toString());
        count.performClick();
        host.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(20));
        assertEquals(2, server.calls().stream().filter(c -> "sendsms".equals(c.method)).count());
        assertEquals("300s后重新获取", count.getText().toString());
    }
}
