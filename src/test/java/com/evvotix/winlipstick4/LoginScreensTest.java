/*
 * Drives the two login screens through Host: quick login and password login swap places through
 * the toolbar's right menu item, each finishing the one it leaves. setUp starts past the welcome
 * screen on QuickLoginActivity and switches to LoginActivity, so every test begins there with the
 * quick screen already destroyed. The tests check the rule that enables the password button, the
 * forget link that reopens quick login in forget mode with the typed phone, and the way back from
 * there. select must be followed by host.pass so the queued start of the next activity runs before
 * host.top() is read.
 */
package com.evvotix.winlipstick4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.evvotix.winlipstick4.mvp.ui.login.LoginActivity;
import com.evvotix.winlipstick4.mvp.ui.login.QuickLoginActivity;
import com.evvotix.winlipstick4.start.AppStart;
import com.evvotix.winlipstick4.start.Host;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {
    private BackendStandIn server;
    private Host host;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        server = new BackendStandIn(1, new byte[0], AppStart.picture());
        server.start();
        host = new Host(server);
        // Lands on QuickLoginActivity, which the cast below relies on.
        host.launchPastWelcome();
        QuickLoginActivity quick = (QuickLoginActivity) host.top();
        assertEquals("密码登录", menuItem(quick).getTitle().toString());
        select(quick);
        login = (LoginActivity) host.top();
        assertTrue(quick.isDestroyed());
    }

    @After
    public void tearDown() {
        host.close();
        server.stop();
    }

    /**
     * Returns null when the toolbar's menu has no item with this id, which is what the forget-mode
     * screen shows.
     */
    private static MenuItem menuItem(Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.tool_bar)).getMenu().findItem(R.id.menu_toolbar_right);
    }

    private void select(Activity activity) {
        ((Toolbar) activity.findViewById(R.id.tool_bar)).getMenu().performIdentifierAction(R.id.menu_toolbar_right, 0);
        host.pass(Duration.ZERO);
    }

    @Test
    public void thePasswordButtonNeedsElevenDigitsAndSixCharacters() {
        EditText phone = login.findViewById(R.id.et_phone);
        EditText password = login.findViewById(R.id.et_psw);
        Button button = login.findViewById(R.id.btn_login);
        phone.setText("1380013800");
        password.setText("123456");
        assertFalse(button.isEnabled());
        phone.setText("13800138000");
        assertTrue(button.isEnabled());
        assertEquals(login.getResources().getColor(R.color.colorPrimary), button.getCurrentTextColor());
        password.setText("12345");
        assertFalse(button.isEnabled());
        assertEquals(login.getResources().getColor(R.color.gray_e3), button.getCurrentTextColor());

        // From password login the same menu slot leads back to quick login and finishes the
        // password screen.
        assertEquals("免密登录", menuItem(login).getTitle().toString());
        select(login);
        assertTrue(host.top() instanceof QuickLoginActivity);
        assertTrue(login.isDestroyed());
    }

    @Test
    public void forgetOpensQuickLoginInForgetModeWithThePhone() {
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800138000");
        login.findViewById(R.id.tv_forget).performClick();
        host.pass(Duration.ZERO);
        QuickLoginActivity forget = (QuickLoginActivity) host.top();

        assertEquals("忘记密码", ((TextView) forget.findViewById(R.id.tv_quick_tip)).getText().toString());
        assertEquals("13800138000", ((EditText) forget.findViewById(R.id.et_phone)).getText().toString());
        assertTrue(forget.findViewById(R.id.btn_send_code).isEnabled());
        assertEquals(View.GONE, forget.findViewById(R.id.tv_login_tip).getVisibility());
        // Forget mode shows no right menu item at all, so findItem returns null.
        assertNull(menuItem(forget));

        forget.onBackPressed();
        host.pass(Duration.ZERO);
        // Back returns to the very same LoginActivity instance, not a new one.
        assertTrue(host.top() == login);
        Toolbar bar = login.findViewById(R.id.tool_bar);
        // The toolbar's navigation button is one of its ImageButton children; clicking every such
        // child finishes the login screen.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        host.pass(Duration.ZERO);
        assertTrue(login.isDestroyed());
    }
}
