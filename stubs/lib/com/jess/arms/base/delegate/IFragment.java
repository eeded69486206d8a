package com.jess.arms.base.delegate;

import android.os.Bundle;

import com.jess.arms.integration.cache.Cache;

/**
 * Stand-in for the app framework's fragment interface, served by its fragment callbacks.
 */
public interface IFragment {
    /**
     * Lacks setupFragmentComponent and initView, which MVPArms's IFragment declares.
     */
    Cache<String, Object> provideCache();

    boolean useEventBus();

    void initData(Bundle savedInstanceState);

    /** Hands data to the fragment. */
    void setData(Object data);
}
