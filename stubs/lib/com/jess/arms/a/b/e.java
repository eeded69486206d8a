package com.jess.arms.a.b;

import android.content.Context;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Stand-in for the app framework's client module: the OkHttp, Retrofit and RxCache
 * configurations.
 */
public final class e {
    private e() {
    }

    public interface a_2 {
        void a(Context context, OkHttpClient.Builder builder);
    }

    public interface b_2 {
        void a(Context context, Retrofit.Builder builder);
    }

    public interface c_2 {
        io.rx_cache2.internal.a_2 a(Context context, io.rx_cache2.internal.a_2.a_3 builder);
    }
}
