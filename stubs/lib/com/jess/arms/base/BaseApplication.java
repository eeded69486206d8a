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
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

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
    private final List<ConfigModule> modules = new ArrayList<>();
    private final List<AppLifecycles> lifecycles = new ArrayList<>();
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
                        modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to read the ConfigModules", e);
        }
        for (ConfigModule module : modules) {
            module.injectAppLifecycle(base, lifecycles);
        }
        for (AppLifecycles lifecycle : lifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        GlobalConfigModule.Builder config = new GlobalConfigModule.Builder();
        List<ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
        fragmentLifecycles.add(new FrameworkFragmentLifecycle());
        for (ConfigModule module : modules) {
            module.applyOptions(this, config);
            module.injectActivityLifecycle(this, activityLifecycles);
            module.injectFragmentLifecycle(this, fragmentLifecycles);
        }
        appComponent = new AppComponentImpl(this, config);
        // Only fragment callbacks are wired to activities here; MVPArms's application also runs
        // its own activity lifecycle, which sets up each framework activity and its EventBus
        // registration.
        registerActivityLifecycleCallbacks(new FragmentRegistrar());
        for (ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : lifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppLifecycles lifecycle : lifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    /** Registers the fragment callbacks on the support FragmentManager of every activity. */
    private class FragmentRegistrar implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Registers for every FragmentActivity, unlike MVPArms, which skips activities whose
            // useFragment returns false.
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
        /**
         * Only registers with EventBus, unlike MVPArms's fragment lifecycle, which also calls the
         * fragment's setupFragmentComponent when it is created.
         */
        @Override
        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            if (f instanceof IFragment && ((IFragment) f).useEventBus()) {
                EventBus.getDefault().register(f);
            }
        }

        @Override
        public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            if (f instanceof IFragment) {
                ((IFragment) f).initData(savedInstanceState);
            }
        }

        @Override
        public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            if (f instanceof IFragment && ((IFragment) f).useEventBus()) {
                EventBus.getDefault().unregister(f);
            }
        }
    }
}
