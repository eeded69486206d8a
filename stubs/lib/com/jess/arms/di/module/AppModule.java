package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;

/**
 * Stand-in for the app framework's app module: its Gson configuration.
 */
public final class AppModule {
    private AppModule() {
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }
}
