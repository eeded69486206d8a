/*
 * Checks that ResponseErrorHandler turns each kind of failure into its own toast text. The first
 * test runs the app end to end, with the app's API domain pointed at a server that answers 500 and
 * the welcome screen's request waiting for that toast. The second test calls the handler directly
 * through messageFor with built exceptions and reads the latest toast back. The helper http builds
 * a retrofit HttpException from a status code and reason phrase, so each HTTP branch can be
 * reached without a network.
 */
package com.evvotix.winlipstick4;

import static org.junit.Assert.assertEquals;

import com.evvotix.winlipstick4.app.ResponseErrorHandler;
import com.evvotix.winlipstick4.mvp.model.api.Api;
import com.evvotix.winlipstick4.start.AppStart;
import com.evvotix.winlipstick4.start.Host;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.time.Duration;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import retrofit2.HttpException;
import retrofit2.Response;
import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ErrorMessageTest {

    @Test
    public void aServerErrorOnTheWelcomeScreenShowsItsMessage() throws Exception {
        // Version 1 with an empty app file, and AppStart.picture() for the welcome screen; only
        // the API domain is sent elsewhere below.
        BackendStandIn server = new BackendStandIn(1, new byte[0], AppStart.picture());
        server.start();
        MockWebServer failing = new MockWebServer();
        failing.enqueue(new MockResponse().setResponseCode(500));
        failing.start();
        Host host = new Host(server);
        try {
            // Must run before launch, so that the welcome screen's first API call already goes to
            // the failing server and not to the backend.
            RetrofitUrlManager.getInstance().putDomain(Api.APP_DOMAIN_NAME, failing.url("/api.php/").toString());
            host.launch();
            // Granting the permissions lets the welcome screen go on to its request; the toast
            // text is then polled for up to 20 seconds.
            host.answerPermissions(true);
            host.until(() -> "服务器发生错误".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(20));
            // The request arrived at the domain's base path, with nothing appended and no query.
            assertEquals("/api.php/", failing.takeRequest().getPath());
        } finally {
            host.close();
            failing.shutdown();
            server.stop();
        }
    }

    /**
     * The handler shows its message as a toast on the application context, so the text comes back
     * through Robolectric's record of the latest toast.
     */
    private static String messageFor(Throwable error) {
        new ResponseErrorHandler().handleResponseError(RuntimeEnvironment.getApplication(), error);
        return ShadowToast.getTextOfLatestToast();
    }

    private static HttpException http(int code, String reason) {
        // okhttp's builder needs a request, protocol, code and message, so a placeholder localhost
        // request fills the request slot; the error body is empty.
        okhttp3.Response raw = new okhttp3.Response.Builder().code(code).message(reason)
                .protocol(Protocol.HTTP_1_1).request(new Request.Builder().url("http://localhost/").build()).build();
        return new HttpException(Response.error(ResponseBody.create(null, ""), raw));
    }

    @Test
    public void eachErrorKindHasItsMessage() {
        assertEquals("网络不可用", messageFor(new UnknownHostException("host")));
        assertEquals("请求网络超时", messageFor(new SocketTimeoutException("timeout")));
        assertEquals("请求地址不存在", messageFor(http(404, "Not Found")));
        assertEquals("请求被服务器拒绝", messageFor(http(403, "Forbidden")));
        assertEquals("请求被重定向到其他页面", messageFor(http(307, "Temporary Redirect")));
        // A status with no message of its own falls back to the reason phrase: 502 with "Bad
        // Gateway" shows "Bad Gateway" itself.
        assertEquals("Bad Gateway", messageFor(http(502, "Bad Gateway")));
        assertEquals("数据解析错误", messageFor(new JsonParseException("bad json")));
        assertEquals("未知错误", messageFor(new IllegalStateException("other")));
    }
}
