package com.evvotix.winlipstick4.start;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evvotix.winlipstick4.R;
import com.evvotix.winlipstick4.WinLipstickApplication;
import com.evvotix.winlipstick4.app.util.AppConstants;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import standin.BackendStandIn;

/**
 * Starts the app in Robolectric as Android does, against the backend stand-in, lets the screens
 * run their course, and prints each screen reached with the texts it shows. Asserts nothing.
 */
public class AppStart {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void run() throws Exception {
            BackendStandIn server = new BackendStandIn(1, new byte[0], picture());
            server.setWeChatApp(AppConstants.wechatAppId, AppConstants.wechatAppSecret);
            server.start();
            System.out.println("backend stand-in at " + server.baseUrl());
            Host host = new Host(server);
            Activity shown = host.launch();
            print(shown);
            System.out.println("the user allows storage");
            host.answerPermissions(true);
            // The lookups below assume the four seconds ended on the quick-login screen; on any
            // other screen findViewById gives null.
            shown = runCourse(host, shown);
            String phone = "13800138000";
            System.out.println("the user asks for a code for " + phone);
            ((EditText) shown.findViewById(R.id.et_phone)).setText(phone);
            shown.findViewById(R.id.btn_send_code).performClick();
            shown = runCourse(host, shown);
            System.out.println("SMS to " + phone + ": " + server.lastCode(phone));
            ((EditText) shown.findViewById(R.id.code_view)).setText(server.lastCode(phone));
            shown.findViewById(R.id.btn_submit).performClick();
            shown = runCourse(host, shown);
            System.out.println("saved user: " + WinLipstickApplication.instance().getUserInfo());
            for (BackendStandIn.Call call : server.calls()) {
                // method is empty for sns and file requests, which carry no JSON method.
                System.out.println("backend call: " + call.path + " " + (call.method == null ? "" : call.method)
                        + " User-Agent=" + call.headers.get("user-agent") + " version=" + call.headers.get("version"));
            }
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
            }
            server.stop();
        }
    }

    /** Lets 4 s of app time pass, printing each screen reached; returns the last. */
    private static Activity runCourse(Host host, Activity shown) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            host.pass(Duration.ofMillis(100));
            // Only the top at the end of each round is compared, by identity, so a screen that
            // comes and goes within one round is not printed.
            if (host.top() != shown) {
                shown = host.top();
                print(shown);
            }
        }
        return shown;
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("screen: " + activity.getClass().getSimpleName() + " " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; input fields are TextViews too, so entered text shows.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** A small green picture for the welcome screen. */
    public static byte[] picture() throws Exception {
        // A 40 by 60 image of one colour, encoded as PNG with ImageIO.
        BufferedImage image = new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics graphics = image.getGraphics();
        graphics.setColor(new Color(0x2E9E5B));
        graphics.fillRect(0, 0, 40, 60);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
