package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.integration.AppManager;

/**
 * Stand-in for the app framework's ArmsUtils: the app component from any Context, starting
 * activities through the AppManager, and showing a text to the user.
 */
public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** The app component. */
    public static a_2 obtainAppComponentFromContext(Context context) {
        return ((BaseApplication) context.getApplicationContext()).getAppComponent();
    }

    /** Shows a short text to the user, here as a toast. */
    public static void snackbarText(String text) {
        // The framework's version has the AppManager show a Snackbar on the current activity.
        Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }
}
