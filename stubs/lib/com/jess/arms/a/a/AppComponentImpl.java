package com.jess.arms.a.a;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.a.b.e;
import com.jess.arms.a.b.m;
import com.jess.arms.b.RepositoryManager;
import com.jess.arms.b.d;
import com.jess.arms.b.j;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the app framework's app component, built once from the global configuration.
 * Every service names its server by a Domain-Name header, so the base URL is only a placeholder.
 */
public final class AppComponentImpl implements a_2 {
    private static final String BASE_URL = "http://localhost/";
    private final Application application;
    private final d appManager;
    private final Gson gson;
    private final j repositoryManager;
    private final RxErrorHandler errorHandler;
    private final com.jess.arms.http.imageloader.b_2 imageLoader = new com.jess.arms.http.imageloader.b_2();
    private final Cache<String, Object> extras = new LruCache<>(150);
    private final Cache.Factory cacheFactory = type -> new LruCache<>(type.size);

    public AppComponentImpl(Application application, m.a_2 config) {
        this.application = application;
        appManager = new d(application);

        GsonBuilder gsonBuilder = new GsonBuilder();
        for (com.jess.arms.a.b.a_2.a_3 configuration : config.gsonConfigurations) {
            configuration.configGson(application, gsonBuilder);
        }
        gson = gsonBuilder.create();

        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor(config.httpHandler));
        for (e.a_2 configuration : config.okhttpConfigurations) {
            configuration.a(application, httpBuilder);
        }
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(httpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        for (e.b_2 configuration : config.retrofitConfigurations) {
            configuration.a(application, retrofitBuilder);
        }
        repositoryManager = new RepositoryManager(retrofitBuilder.build());

        for (e.c_2 configuration : config.rxCacheConfigurations) {
            configuration.a(application, new io.rx_cache2.internal.a_2.a_3());
        }
        errorHandler = new RxErrorHandler(application, config.errorListener);
    }

    @Override
    public Application a() {
        return application;
    }

    @Override
    public d b() {
        return appManager;
    }

    @Override
    public j c() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler d() {
        return errorHandler;
    }

    @Override
    public com.jess.arms.http.imageloader.b_2 e() {
        return imageLoader;
    }

    @Override
    public Gson g() {
        return gson;
    }

    @Override
    public Cache<String, Object> i() {
        return extras;
    }

    @Override
    public Cache.Factory j() {
        return cacheFactory;
    }
}
