package com.jess.arms.a.a;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.a.b_2;
import com.jess.arms.b.d;
import com.jess.arms.b.j;
import com.jess.arms.integration.cache.Cache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stand-in for the app framework's app component: what the screens' components take from it.
 */
public interface a_2 {
    Application a();

    /** The AppManager. */
    d b();

    /** The repository manager. */
    j c();

    RxErrorHandler d();

    com.jess.arms.http.imageloader.b_2 e();

    Gson g();

    /** The extras cache. */
    Cache<String, Object> i();

    /** Makes caches of a given type. */
    Cache.Factory j();
}
