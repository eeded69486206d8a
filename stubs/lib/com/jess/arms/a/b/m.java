package com.jess.arms.a.b;

import com.jess.arms.http.b_2;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Stand-in for the app framework's global configuration, filled by the ConfigModules.
 */
public final class m {
    private m() {
    }

    public static final class a_2 {
        public RequestInterceptor.Level level = RequestInterceptor.Level.NONE;
        public b_2 httpHandler;
        public ResponseErrorListener errorListener;
        public final List<com.jess.arms.a.b.a_2.a_3> gsonConfigurations = new ArrayList<>();
        public final List<e.b_2> retrofitConfigurations = new ArrayList<>();
        public final List<e.a_2> okhttpConfigurations = new ArrayList<>();
        public final List<e.c_2> rxCacheConfigurations = new ArrayList<>();

        public a_2 a(RequestInterceptor.Level level) {
            this.level = level;
            return this;
        }

        public a_2 a(b_2 handler) {
            this.httpHandler = handler;
            return this;
        }

        public a_2 a(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public a_2 a(com.jess.arms.a.b.a_2.a_3 configuration) {
            gsonConfigurations.add(configuration);
            return this;
        }

        public a_2 a(e.b_2 configuration) {
            retrofitConfigurations.add(configuration);
            return this;
        }

        public a_2 a(e.a_2 configuration) {
            okhttpConfigurations.add(configuration);
            return this;
        }

        public a_2 a(e.c_2 configuration) {
            rxCacheConfigurations.add(configuration);
            return this;
        }
    }
}
