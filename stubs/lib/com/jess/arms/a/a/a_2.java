package com.jess.arms.a.a;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stand-in for the app framework's app component: what the screens' components take from it.
 */
public interface a_2 {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();

    Cache<String, Object> extras();

    /** Makes caches of a given type. */
    Cache.Factory cacheFactory();
}
