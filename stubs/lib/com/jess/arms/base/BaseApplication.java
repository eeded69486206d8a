package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.jess.arms.a.a.AppComponentImpl;
import com.jess.arms.a.a.a_2;
import com.jess.arms.a.b.m;
import com.jess.arms.b.g;
import com.jess.arms.base.a.e;
import com.jess.arms.base.a.i;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Stand-in for the app framework's application base: reads the ConfigModules named in the
 * manifest, builds the app component from them, runs their lifecycle hooks and registers their
 * activity and fragment callbacks.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    private final List<g> modules = new ArrayList<>();
    private final List<e> lifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private a_2 appComponent;

    public static BaseApplication getInstance() {
        return instance;
    }

    public a_2 getAppComponent() {
        return appComponent;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            ApplicationInfo info = base.getPackageManager()
                    .getApplicationInfo(base.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if ("ConfigModule".equals(info.metaData.get(key))) {
                        modules.add((g) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to read the ConfigModules", e);
        }
        for (g module : modules) {
            module.a(base, lifecycles);
        }
        for (e lifecycle : lifecycles) {
            lifecycle.a(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        m.a_2 config = new m.a_2();
        List<ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
        fragmentLifecycles.add(new FrameworkFragmentLifecycle());
        for (g module : modules) {
            module.a(this, config);
            module.b(this, activityLifecycles);
            module.c(this, fragmentLifecycles);
        }
        appComponent = new AppComponentImpl(this, config);
        registerActivityLifecycleCallbacks(new FragmentRegistrar());
        for (ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        for (e lifecycle : lifecycles) {
            lifecycle.a(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (e lifecycle : lifecycles) {
            lifecycle.b(this);
        }
    }

    /** Registers the fragment callbacks on the support FragmentManager of every activity. */
    private class FragmentRegistrar implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof FragmentActivity) {
                FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentLifecycles) {
                    manager.registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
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

    /** Puts a framework fragment on the event bus when it asks, and calls its initData. */
    private static class FrameworkFragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
        @Override
        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            if (f instanceof i && ((i) f).useEventBus()) {
                EventBus.getDefault().register(f);
            }
        }

        @Override
        public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            if (f instanceof i) {
                ((i) f).initData(savedInstanceState);
            }
        }

        @Override
        public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            if (f instanceof i && ((i) f).useEventBus()) {
                EventBus.getDefault().unregister(f);
            }
        }
    }
}
