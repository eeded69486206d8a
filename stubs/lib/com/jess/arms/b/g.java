package com.jess.arms.b;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.a.b.m;
import com.jess.arms.base.a.e;

import java.util.List;

/**
 * Stand-in for the app framework's ConfigModule, named in the manifest's meta-data with the value
 * "ConfigModule".
 */
public interface g {
    void a(Context context, m.a_2 builder);

    void a(Context context, List<e> lifecycles);

    void b(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    void c(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
