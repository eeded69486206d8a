/*
 * Opens MainActivity with a saved user and works its shop page through the system WebView found
 * inside view_parent and the JavaScript bridge registered on it as "android". openMain sets the
 * user before launch so the page URL carries that user's token. The tests cover the loading
 * dialog, links to other sites, logout, Alipay and WeChat pay answers, a long press on a picture
 * and the back key. Bridge calls are made from a separate thread as page JavaScript would, and
 * host.pass then runs whatever they posted to the main thread. WeChat's answer is delivered
 * through the WeChat SDK's own message classes to WXPayEntryActivity.
 */
package com.evvotix.winlipstick4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evvotix.winlipstick4.app.util.AppConstants;
import com.evvotix.winlipstick4.mvp.javascript.WinLipStickBridge;
import com.evvotix.winlipstick4.mvp.model.entity.UserInfo;
import com.evvotix.winlipstick4.mvp.ui.MainActivity;
import com.evvotix.winlipstick4.mvp.ui.login.QuickLoginActivity;
import com.evvotix.winlipstick4.mvp.ui.widget.X5WebView;
import com.evvotix.winlipstick4.start.Host;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ShopPageTest {
    /**
     * Ends in "token/", so the saved token is appended directly: with "tok123" the page loads SHOP
     * + "tok123".
     */
    private static final String SHOP = "https://app.shop.example/mobile.php?s=/index/index/platid/1/token/";

    private BackendStandIn server;
    private Host host;
    private WebView web;
    private ShadowWebView page;
    private WinLipStickBridge bridge;

    @Before
    public void openMain() throws Exception {
        // Empty app file and empty picture: version 1 offers no update and the welcome screen has
        // no picture to show.
        server = new BackendStandIn(1, new byte[0], new byte[0]);
        server.start();
        // Set before launch, so MainActivity opens directly and builds the shop URL from this
        // token.
        WinLipstickApplication.instance().setUserInfo(new UserInfo("Ann", "1", "tok123", "7", "13800000000"));
        host = new Host(server);
        host.launchPastWelcome();
        assertTrue(host.top() instanceof MainActivity);
        web = systemWebView(host.top().findViewById(R.id.view_parent));
        page = shadowOf(web);
        // The bridge is read back from the web view under the name the page's JavaScript uses.
        bridge = (WinLipStickBridge) page.getJavascriptInterface("android");
    }

    @After
    public void stop() {
        host.close();
        server.stop();
    }

    @Test
    public void mainLoadsTheShopWithTheSavedTokenBehindTheProgressDialog() {
        assertEquals(SHOP + "tok123", page.getLastLoadedUrl());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The progress dialog shown while the page loads is dismissed only by the client's
        // onPageFinished.
        page.getWebViewClient().onPageFinished(web, page.getLastLoadedUrl());
        assertFalse(progress.isShowing());
    }

    @Test
    public void aLinkToAnotherSiteOpensOutsideTheShopPage() {
        // The shop URL stays in the page (false), while another site is taken over (true) and sent
        // out as an intent, recorded in host.outside, with MainActivity staying on top.
        assertFalse(page.getWebViewClient().shouldOverrideUrlLoading(web, SHOP + "tok123"));
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/page"));
        host.pass(Duration.ZERO);
        assertEquals("https://other.example/page", host.outside.get(host.outside.size() - 1).getDataString());
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void logoutForgetsTheUserAndOpensQuickLogin() throws Exception {
        // Logout clears the user and leaves quick login as the only activity, so MainActivity is
        // finished, not just covered.
        fromPage(bridge::logout);
        host.pass(Duration.ofMillis(100));
        assertNull(WinLipstickApplication.instance().getUserInfo());
        assertTrue(host.top() instanceof QuickLoginActivity);
        assertEquals(1, host.stack.size());
    }

    @Test
    public void onlyAPaidAlipayAnswerReloadsThePage() throws Exception {
        // Only the next Alipay call gets this result; the page reloads once for it.
        PayTask.setNextResult("9000", "paid");
        fromPage(() -> bridge.prePayOrder(order("ali")));
        host.until(() -> page.getReloadInvocations() == 1, Duration.ofSeconds(5));

        fromPage(() -> bridge.prePayOrder(order("ali")));
        // There is no event to wait for when nothing should happen, so the test lets the pay
        // thread run for 500 ms and then runs a second of main-thread time before checking the
        // count is still 1.
        Thread.sleep(500);
        host.pass(Duration.ofSeconds(1));
        assertEquals(1, page.getReloadInvocations());
    }

    @Test
    public void onlyAPaidWeChatAnswerReloadsThePage() throws Exception {
        fromPage(() -> bridge.prePayOrder(order("wx")));
        // A cancelled WeChat answer leaves the page alone; only ERR_OK reloads it, and
        // WXPayEntryActivity does not stay on top.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals(0, page.getReloadInvocations());
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        assertEquals(1, page.getReloadInvocations());
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void aLongPressOnAPictureOffersToSaveItAndBackGoesBackInThePage() {
        // Robolectric's web view engine passes no long press on: the touch ends at the app's listener.
        View.OnLongClickListener longPress = shadowOf((View) web).getOnLongClickListener();
        // An anchor hit offers no save dialog; only an image hit opens the list whose first entry
        // is the save choice.
        page.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, SHOP));
        longPress.onLongClick(web);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        page.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, server.baseUrl() + "files/start.png"));
        longPress.onLongClick(web);
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("保存图片至相册", choice.getListView().getAdapter().getItem(0));

        page.setCanGoBack(true);
        // With history in the page, back goes back inside the web view and the key is consumed, so
        // MainActivity stays.
        assertTrue(host.top().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, page.getGoBackInvocations());
        assertTrue(host.top() instanceof MainActivity);
    }

    /** WeChat's pay answer to WXPayEntryActivity, written by the WeChat SDK's own classes. */
    private void weChatAnswers(int errCode) {
        // The PayResp is written into the bundle by its own toBundle, and the token key marks the
        // bundle as a message for the SDK on the receiving side.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx-prepay-1";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Addresses WXPayEntryActivity in the app's own package, with the app id in the content
        // URI.
        args.targetPkgName = host.app.getPackageName();
        args.targetClassName = host.app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=" + AppConstants.wechatAppId;
        args.launchMode = 1;
        args.bundle = extras;
        // send returns true once the intent is started; the 100 ms pass lets the entry activity
        // handle it.
        assertTrue(MMessageActV2.send(weChat(), args));
        host.pass(Duration.ofMillis(100));
    }

    /** Calls the bridge as page JavaScript does, on a thread of the web view's own. */
    private static void fromPage(Runnable call) throws InterruptedException {
        // join only waits for the call itself; anything it posts to the main thread still waits
        // for host.pass.
        Thread thread = new Thread(call, "JavaBridge");
        thread.start();
        thread.join();
    }

    /** WeChat's own context, as the SDK reads the sender from it. */
    private Context weChat() {
        // Everything but the package name comes from the application.
        return new ContextWrapper(host.app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
    }

    /**
     * One JSON serves both channels: "channel" picks ali or wx, the WeChat fields carry the prepay
     * id that weChatAnswers echoes, and "ali" holds the Alipay order string.
     */
    private static String order(String channel) {
        return "{\"appid\":\"" + AppConstants.wechatAppId + "\",\"channel\":\"" + channel + "\",\"getDesc\":\"lipstick\","
                + "\"noncestr\":\"n1\",\"package\":\"Sign=WXPay\",\"partnerid\":\"p1\",\"paySign\":\"s1\","
                + "\"prepayid\":\"wx-prepay-1\",\"signType\":\"MD5\",\"timestamp\":\"1700000000\",\"ali\":\"order=1\"}";
    }

    /**
     * Depth-first search: the view itself, then the system WebView wrapped by an X5WebView, then
     * each child in order; returns the first match, or null when there is none.
     */
    private static WebView systemWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof X5WebView && ((X5WebView) view).getView() instanceof WebView) {
            return (WebView) ((X5WebView) view).getView();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = systemWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
