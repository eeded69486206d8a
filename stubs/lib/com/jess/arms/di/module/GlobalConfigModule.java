package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Stand-in for the app framework's global configuration, filled by the ConfigModules.
 */
public final class GlobalConfigModule {
    private GlobalConfigModule() {
    }

    /**
     * Lacks the baseurl setting that MVPArms's builder requires.
     */
    public static final class Builder {
        public RequestInterceptor.Level level = RequestInterceptor.Level.NONE;
        public GlobalHttpHandler httpHandler;
        public ResponseErrorListener errorListener;
        public final List<AppModule.GsonConfiguration> gsonConfigurations = new ArrayList<>();
        public final List<ClientModule.RetrofitConfiguration> retrofitConfigurations = new ArrayList<>();
        public final List<ClientModule.OkhttpConfiguration> okhttpConfigurations = new ArrayList<>();
        public final List<ClientModule.RxCacheConfiguration> rxCacheConfigurations = new ArrayList<>();

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            this.level = level;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.httpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        /**
         * Adds to a list, so every module's configuration runs in turn, unlike MVPArms, where each
         * call replaces the one before.
         */
        public Builder gsonConfiguration(AppModule.GsonConfiguration configuration) {
            gsonConfigurations.add(configuration);
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration configuration) {
            retrofitConfigurations.add(configuration);
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration configuration) {
            okhttpConfigurations.add(configuration);
            return this;
        }

        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration configuration) {
            rxCacheConfigurations.add(configuration);
            return this;
        }
    }
}
