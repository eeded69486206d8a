package com.evvotix.winlipstick4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import com.evvotix.winlipstick4.mvp.model.entity.UserInfo;
import com.evvotix.winlipstick4.mvp.ui.MainActivity;
import com.evvotix.winlipstick4.mvp.ui.WelcomeActivity;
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
public class WelcomeTest {
    private BackendStandIn server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = new BackendStandIn(1, new byte[0], AppStart.picture());
        server.start();
        host = new Host(server);
    }

    @After
    public void tearDown() {
        host.close();
        server.stop();
    }

    @Test
    public void showsTheStartPictureThenQuickLogin() throws Exception {
        Activity welcome = host.launch();
        assertTrue(welcome instanceof WelcomeActivity);
        host.answerPermissions(true);
        ImageView image = welcome.findViewById(R.id.iv_image);
        host.until(() -> image.getDrawable() != null, Duration.ofSeconds(20));

        // getloginimg is the first request made, and it carries the app's user-agent and version
        // headers.
        BackendStandIn.Call call = server.calls().get(0);
        assertEquals("getloginimg", call.method);
        assertEquals("Android", call.headers.get("user-agent"));
        assertEquals("1", call.headers.get("version"));
        assertEquals(1, server.fileRequests("start.png"));

        // Two more seconds of app time take the app on; by then settle has destroyed the finished
        // welcome screen.
        host.pass(Duration.ofSeconds(2));
        assertTrue(host.top() instanceof QuickLoginActivity);
        assertTrue(welcome.isDestroyed());
    }

    @Test
    public void aSavedUserGoesToMain() {
        WinLipstickApplication.instance().setUserInfo(new UserInfo("u", "1", "t", "7", "13800138000"));
        host.launchPastWelcome();
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void aRefusalShowsItsToastAndGoesOn() {
        host.launch();
        host.answerPermissions(false);
        assertEquals("用户拒绝了权限，有可能影响正常使用", ShadowToast.getTextOfLatestToast());
        host.pass(Duration.ofSeconds(2));
        assertTrue(host.top() instanceof QuickLoginActivity);
    }

    @Test
    public void backOnTheWelcomeScreenOpensNothingAfter() {
        Activity welcome = host.launch();
        host.answerPermissions(true);
        // Back finishes the welcome screen before its delay runs out; the later pass shows that
        // nothing is started after it.
        welcome.onBackPressed();
        host.pass(Duration.ZERO);
        assertTrue(welcome.isDestroyed());
        host.pass(Duration.ofSeconds(2));
        assertTrue(host.stack.isEmpty());
    }
}
