package com.jess.arms.a.b;

import android.content.Context;

import com.google.gson.GsonBuilder;

/**
 * Stand-in for the app framework's app module: its Gson configuration.
 */
public final class a_2 {
    private a_2() {
    }

    public interface a_3 {
        void configGson(Context context, GsonBuilder builder);
    }
}
