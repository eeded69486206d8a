package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

/**
 * Stand-in for the app framework's AppManager: knows the current activity, starts activities
 * from it, and keeps the listener that its messages go to.
 */
public final class AppManager implements Application.ActivityLifecycleCallbacks {
    private static AppManager instance;
    private final Application application;
    /**
     * Keeps only the current activity, unlike MVPArms's AppManager, which keeps every live
     * activity for killAll and similar calls.
     */
    private Activity currentActivity;
    private HandleListener handleListener;

    public AppManager(Application application) {
        this.application = application;
        instance = this;
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Returns null until an AppManager is constructed, unlike MVPArms, which creates its single
     * instance on the first call.
     */
    public static AppManager getAppManager() {
        return instance;
    }

    /** Keeps the listener that this manager's messages go to. */
    public void setHandleListener(HandleListener listener) {
        handleListener = listener;
    }

    /** Starts from the current activity, else from the application as a new task. */
    public void startActivity(Intent intent) {
        if (currentActivity != null && !currentActivity.isFinishing()) {
            currentActivity.startActivity(intent);
        } else {
            application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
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
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /** Receives the messages sent to the AppManager. */
    public interface HandleListener {
        void handleMessage(AppManager appManager, Message message);
    }
}
