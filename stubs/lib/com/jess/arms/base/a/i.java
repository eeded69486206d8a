package com.jess.arms.base.a;

import android.os.Bundle;

import com.jess.arms.integration.cache.Cache;

/**
 * Stand-in for the app framework's fragment interface, served by its fragment callbacks.
 */
public interface i {
    Cache<String, Object> provideCache();

    boolean useEventBus();

    void initData(Bundle savedInstanceState);

    /** Hands data to the fragment. */
    void a(Object data);
}
