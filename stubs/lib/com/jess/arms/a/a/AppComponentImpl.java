package com.jess.arms.a.a;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;

import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;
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
    private final AppManager appManager;
    private final Gson gson;
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler errorHandler;
    private final ImageLoader imageLoader = new ImageLoader();
    private final Cache<String, Object> extras = new LruCache<>(150);
    private final Cache.Factory cacheFactory = type -> new LruCache<>(type.size);

    public AppComponentImpl(Application application, GlobalConfigModule.Builder config) {
        this.application = application;
        appManager = new AppManager(application);

        GsonBuilder gsonBuilder = new GsonBuilder();
        for (AppModule.GsonConfiguration configuration : config.gsonConfigurations) {
            configuration.configGson(application, gsonBuilder);
        }
        gson = gsonBuilder.create();

        // The interceptor is never given config.level, so nothing is logged at any level, unlike
        // MVPArms, whose interceptor logs requests by the chosen level.
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor(config.httpHandler));
        for (ClientModule.OkhttpConfiguration configuration : config.okhttpConfigurations) {
            configuration.configOkhttp(application, httpBuilder);
        }
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(httpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        for (ClientModule.RetrofitConfiguration configuration : config.retrofitConfigurations) {
            configuration.configRetrofit(application, retrofitBuilder);
        }
        repositoryManager = new RepositoryManager(retrofitBuilder.build());

        // Each configuration gets a fresh builder and the RxCache it returns is dropped, unlike
        // MVPArms, which uses that RxCache as the app's own.
        for (ClientModule.RxCacheConfiguration configuration : config.rxCacheConfigurations) {
            configuration.configRxCache(application, new RxCache.Builder());
        }
        errorHandler = new RxErrorHandler(application, config.errorListener);
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return errorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    @Override
    public Cache<String, Object> extras() {
        return extras;
    }

    @Override
    public Cache.Factory cacheFactory() {
        return cacheFactory;
    }
}
