package com.evvotix.winlipstick4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evvotix.winlipstick4.app.util.AppConstants;
import com.evvotix.winlipstick4.mvp.ui.MainActivity;
import com.evvotix.winlipstick4.mvp.ui.login.IdentifyCodeActivity;
import com.evvotix.winlipstick4.mvp.ui.login.QuickLoginActivity;
import com.evvotix.winlipstick4.start.AppStart;
import com.evvotix.winlipstick4.start.Host;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {
    private static final Duration WAIT = Duration.ofSeconds(10);
    private static final String PHONE = "13800138000";
    private static final String OPENID = "o-wx-1";

    private BackendStandIn server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = new BackendStandIn(1, new byte[0], AppStart.picture());
        server.setWeChatApp(AppConstants.wechatAppId, AppConstants.wechatAppSecret);
        server.start();
        host = new Host(server);
        startApp();
    }

    @After
    public void tearDown() {
        host.close();
        server.stop();
    }

    @Test
    public void tappingTheIconSendsAnAuthRequestThroughTheSdk() {
        host.outside.clear();
        host.top().findViewById(R.id.ic_wx_login).performClick();
        // Zero time still idles the main looper and runs settle, and settle is what moves the
        // SDK's intent for WeChat into outside.
        host.pass(Duration.ZERO);

        assertEquals(1, host.outside.size());
        Intent sent = host.outside.get(0);
        assertEquals(MMessageActV2.MM_ENTRY_PACKAGE_NAME, sent.getComponent().getPackageName());
        assertEquals("weixin://sendreq?appid=" + AppConstants.wechatAppId, sent.getStringExtra(ConstantsAPI.CONTENT));
        assertEquals("snsapi_userinfo", new SendAuth.Req(sent.getExtras()).scope);
    }

    @Test
    public void newWeChatUserBindsAPhoneThenLogsStraightIn() throws Exception {
        host.start(fromWeChat(authorized()));
        // text gives null while another screen is on top, so this waits for QuickLoginActivity
        // itself to show the bind tip.
        host.until(() -> "绑定手机号".equals(text(R.id.tv_quick_tip)), WAIT);
        assertEquals(View.GONE, host.top().findViewById(R.id.ic_wx_login).getVisibility());
        assertEquals(View.GONE, host.top().findViewById(R.id.tv_login_tip).getVisibility());

        ((TextView) host.top().findViewById(R.id.et_phone)).setText(PHONE);
        host.top().findViewById(R.id.btn_send_code).performClick();
        host.until(() -> host.top() instanceof IdentifyCodeActivity, WAIT);
        assertEquals(OPENID, host.top().getIntent().getStringExtra("BUNDLE_2"));
        ((TextView) host.top().findViewById(R.id.code_view)).setText(server.lastCode(PHONE));
        host.top().findViewById(R.id.btn_submit).performClick();
        host.until(() -> host.top() instanceof MainActivity, WAIT);
        assertEquals(1, host.stack.size());
        assertEquals(PHONE, WinLipstickApplication.instance().getUserInfo().getUsername());
        assertEquals(1, calls("binduser"));

        // Plays a fresh start: every activity is destroyed and the saved user is dropped, so
        // startApp lands on QuickLoginActivity again rather than MainActivity.
        host.close();
        WinLipstickApplication.instance().setUserInfo(null);
        startApp();
        // A new code for the same OPENID, which is now bound to PHONE, so loginwx succeeds and no
        // second binduser is made.
        host.start(fromWeChat(authorized()));
        host.until(() -> host.top() instanceof MainActivity, WAIT);
        assertEquals(1, host.stack.size());
        assertEquals(PHONE, WinLipstickApplication.instance().getUserInfo().getUsername());
        assertEquals(2, calls("loginwx"));
        assertEquals(1, calls("binduser"));
    }

    @Test
    public void onlyAWellSignedSuccessfulAnswerFromWeChatIsUsed() throws Exception {
        Intent forged = fromWeChat(authorized());
        byte[] checksum = forged.getByteArrayExtra(ConstantsAPI.CHECK_SUM);
        // Flipping one bit of the SDK checksum leaves a well-formed intent whose check fails.
        checksum[0] ^= 1;
        forged.putExtra(ConstantsAPI.CHECK_SUM, checksum);
        host.start(forged);
        SendAuth.Resp cancelled = authorized();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        host.start(fromWeChat(cancelled));
        host.start(fromWeChat(authorized()));

        host.until(() -> "绑定手机号".equals(text(R.id.tv_quick_tip)), WAIT);
        assertEquals(1, server.calls().stream().filter(c -> c.path.endsWith("oauth2/access_token")).count());
    }

    private void startApp() {
        host.launchPastWelcome();
        assertTrue(host.top() instanceof QuickLoginActivity);
    }

    private SendAuth.Resp authorized() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = server.weChatAuthorize(OPENID, "微信用户");
        resp.state = "wx_login";
        return resp;
    }

    /** WeChat's answer to the app, addressed and checksummed by the SDK's own channel. */
    private Intent fromWeChat(SendAuth.Resp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = host.app.getPackageName();
        args.content = "weixin://sendresp?appid=" + AppConstants.wechatAppId;
        args.bundle = bundle;
        // Reports WeChat's package name, so MMessageActV2.send stamps the sender and checksum as
        // if WeChat had sent the answer.
        Context weChat = new ContextWrapper(host.app) {
            @Override
            public String getPackageName() {
                return MMessageActV2.MM_ENTRY_PACKAGE_NAME;
            }
        };
        assertTrue(MMessageActV2.send(weChat, args));
        // Taking the intent off Robolectric's queue here keeps settle from delivering it; each
        // test passes it to host.start itself.
        return shadowOf(host.app).getNextStartedActivity();
    }

    private String text(int id) {
        Activity top = host.top();
        return top instanceof QuickLoginActivity ? String.valueOf(((TextView) top.findViewById(id)).getText()) : null;
    }

    /**
     * Counts logged backend calls by their JSON method; file and sns requests have a null method
     * and never match.
     */
    private long calls(String method) {
        return server.calls().stream().filter(c -> method.equals(c.method)).count();
    }
}
