package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the progress manager: one instance; it hooks a client builder, and since nothing
 * in the app listens for progress, the builder is left as it is.
 */
public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
