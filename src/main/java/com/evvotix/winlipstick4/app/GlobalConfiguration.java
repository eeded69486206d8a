/*
 * Sets the framework-wide options once at startup: HTTP logging, the request and response hooks,
 * the error handler, Gson, OkHttp and RxCache. It also registers the app, activity and fragment
 * lifecycle callbacks. The OkHttp step adds an interceptor that stamps each request with a
 * User-Agent and the installed version code. It then lets the progress and URL-switching libraries
 * attach to the same client builder.
 */
package com.evvotix.winlipstick4.app;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.google.gson.GsonBuilder;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import io.rx_cache2.internal.RxCache;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public final class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // NONE turns off the framework's request and response logging entirely.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        // Both gsonConfiguration calls apply the same settings: nulls are written out, and maps
        // with complex keys are serialized as arrays of key/value pairs.
        builder.globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorHandler())
                .gsonConfiguration(new AppModule.GsonConfiguration() {
                    @Override
                    public void configGson(Context context, GsonBuilder builder) {
                        builder.serializeNulls().enableComplexMapKeySerialization();
                    }
                })
                .gsonConfiguration(GlobalConfiguration::configureGson)
                .retrofitConfiguration(GlobalConfiguration::configureRetrofit)
                .okhttpConfiguration(this::configureHttpClient)
                .rxCacheConfiguration(GlobalConfiguration::configureRxCache);
    }

    private static void configureGson(Context context, GsonBuilder builder) {
        builder.serializeNulls().enableComplexMapKeySerialization();
    }

    private static void configureRetrofit(Context context, Retrofit.Builder builder) {
    }

    /**
     * Sets a 10 second write timeout, and adds the header interceptor before ProgressManager and
     * RetrofitUrlManager hook into the builder. Every Retrofit call made through this client
     * therefore carries the headers.
     */
    private void configureHttpClient(Context context, OkHttpClient.Builder builder) {
        Interceptor versionHeader = chain -> addVersionHeaders(context, chain);
        builder.writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(versionHeader);

        ProgressManager.getInstance().with(builder);
        RetrofitUrlManager.getInstance().with(builder);
    }

    /**
     * Sends the request on with a User-Agent of "Android" and a "version" header holding the
     * version code as text, e.g. "12". If the lookup fails, the version is "0". addHeader appends,
     * so a request that already has these headers carries both values.
     */
    private Response addVersionHeaders(Context context, Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.addHeader("User-Agent", "Android")
                .addHeader("version", getVersionCode(context) + "");

        // Copies the original method and body onto the new request unchanged.
        builder.method(request.method(), request.body());
        Request newRequest = builder.build();

        return chain.proceed(newRequest);
    }

    private static RxCache configureRxCache(Context context, RxCache.Builder builder) {
        // Lets RxCache serve stale cached data when the loader cannot provide fresh data; the
        // method builds no cache itself.
        builder.useExpiredDataIfLoaderNotAvailable(true);
        return null;
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecycleHandler());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // Every fragment is set to retain its instance when it is created, so it survives
        // configuration changes such as rotation instead of being recreated.
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                f.setRetainInstance(true);
            }

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            }
        });
    }

    /**
     * Falls back to 0 on any failure; AppUpdater.getVersionCode falls back to -1 instead.
     */
    private int getVersionCode(Context context) {
        int code = 0;
        try {
            code = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
        }
        return code;
    }
}
