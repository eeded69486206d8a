/*
 * Acts only in onActivityStarted and leaves every other lifecycle hook empty. On each start it
 * looks up the view with id tool_bar; when that view is a support Toolbar inside an
 * AppCompatActivity that has no action bar yet, it installs the toolbar and sends its navigation
 * clicks to onBackPressed.
 */
package com.evvotix.winlipstick4.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.evvotix.winlipstick4.R;

/**
 * Makes a screen's tool_bar its action bar, so that its options menu shows, and lets the bar's
 * navigation icon close the screen.
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        View toolbar = activity.findViewById(R.id.tool_bar);
        // onActivityStarted fires again on every return to the screen, so the null action-bar
        // check makes the setup happen once per activity. A screen without tool_bar fails the
        // instanceof test on null and is skipped.
        if (toolbar instanceof Toolbar && activity instanceof AppCompatActivity
                && ((AppCompatActivity) activity).getSupportActionBar() == null) {
            ((AppCompatActivity) activity).setSupportActionBar((Toolbar) toolbar);
            ((Toolbar) toolbar).setNavigationOnClickListener(v -> activity.onBackPressed());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
