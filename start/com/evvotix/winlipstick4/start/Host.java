package com.evvotix.winlipstick4.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.evvotix.winlipstick4.mvp.model.api.Api;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import standin.BackendStandIn;

/**
 * Plays Android's part for the app under Robolectric: points its two API domains at the backend
 * stand-in, starts the launcher activity, starts each activity the app asks for (a singleTop one
 * already on top gets onNewIntent), destroys the finished ones, and lets time pass. Intents for
 * other apps (WeChat, the installer) are kept in {@link #outside}.
 */
public class Host {
    public final Application app = RuntimeEnvironment.getApplication();
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    public final List<Intent> outside = new ArrayList<>();
    /**
     * Controllers stopped because something covered them; settle uses it to know which need start
     * and resume on returning to the top, and which still need pause and stop before destroy.
     */
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();

    public Host(BackendStandIn server) {
        RetrofitUrlManager.getInstance().putDomain(Api.APP_DOMAIN_NAME, server.backendUrl());
        RetrofitUrlManager.getInstance().putDomain(Api.APP_DOMAIN_WX_NAME, server.weChatUrl());
    }

    /** Starts the activity that the manifest names as the launcher. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first launcher match is used; with none, get(0) throws.
        ActivityInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo;
        return start(main.setClassName(app, info.name));
    }

    /** Launches the app, allows storage if asked, as the user would, and waits out the welcome screen. */
    public Activity launchPastWelcome() {
        // answerPermissions needs a pending request, so it is only called when the launched screen
        // made one.
        if (shadowOf(launch()).getLastRequestedPermission() != null) {
            answerPermissions(true);
        }
        // A little beyond the 2 s after which WelcomeTest finds the next screen.
        pass(Duration.ofMillis(2100));
        return top();
    }

    public Activity start(Intent intent) {
        try {
            String name = intent.getComponent().getClassName();
            ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
            int running = stack.size() - 1;
            // Finishing activities at the top count as gone: for a stack of A then a finishing B,
            // a singleTop A gets onNewIntent instead of a second A.
            while (running >= 0 && stack.get(running).get().isFinishing()) {
                running--;
            }
            if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && running >= 0 && stack.get(running).get().getClass().getName().equals(name)) {
                stack.get(running).newIntent(intent);
                return stack.get(running).get();
            }
            Activity top = top();
            // A finishing top is left running; settle pauses and stops it before destroying it,
            // because it is not in stopped.
            if (top != null && !top.isFinishing()) {
                stopped.add(stack.get(stack.size() - 1).pause().stop());
            }
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
            stack.add(controller);
            return controller.get();
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity on top, or null. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main thread for the given time, starting and destroying activities as asked. */
    public void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        settle();
    }

    /** Lets real and app time pass until the condition holds; fails after the timeout. */
    public void until(BooleanSupplier condition, Duration timeout) throws InterruptedException {
        // A real-time deadline: a 10 s timeout allows at most about 500 rounds of a 20 ms sleep
        // plus 20 ms of app time.
        long end = System.currentTimeMillis() + timeout.toMillis();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            pass(Duration.ofMillis(20));
        }
    }

    private void settle() {
        boolean changed = true;
        while (changed) {
            changed = false;
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                // Intents naming a component in the app's package are started; those with no
                // component or for another package, such as the SDK's request to WeChat, go to
                // outside.
                if (intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName())) {
                    start(intent);
                } else {
                    outside.add(intent);
                }
                changed = true;
            }
            // Walks from the top down, so remove(i) never shifts an index still to be visited.
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    ActivityController<? extends Activity> controller = stack.remove(i);
                    if (!stopped.remove(controller)) {
                        controller.pause().stop();
                    }
                    controller.destroy();
                    changed = true;
                }
            }
            if (!stack.isEmpty() && stopped.remove(stack.get(stack.size() - 1))) {
                stack.get(stack.size() - 1).start().resume();
                changed = true;
            }
        }
    }

    /** Finishes and destroys every activity, as a closed app leaves none behind. */
    public void close() {
        // Finishing alone destroys nothing; the pass lets settle destroy them from the top down.
        for (ActivityController<? extends Activity> controller : stack) {
            controller.get().finish();
        }
        pass(Duration.ZERO);
    }

    /** Answers the top activity's last permission request as the user would. */
    public void answerPermissions(boolean grant) {
        Activity top = top();
        ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
        // A new int array holds 0, which is PERMISSION_GRANTED, so only a refusal needs filling; a
        // grant is also recorded on the app so later permission checks agree.
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
    }
}
