package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the progress manager: one instance; it hooks a client builder, and since nothing
 * in the app listens for progress, the builder is left as it is.
 */
public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 a() {
        return INSTANCE;
    }

    public OkHttpClient.Builder a(OkHttpClient.Builder builder) {
        return builder;
    }
}
