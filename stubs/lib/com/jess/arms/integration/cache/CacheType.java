package com.jess.arms.integration.cache;

/**
 * Stand-in for the app framework's cache types: the fragment cache.
 */
public enum CacheType {
    /**
     * A fixed size, where the framework's FRAGMENT_CACHE works its size out from the device's
     * memory.
     */
    FRAGMENT_CACHE(100);

    public final int size;

    CacheType(int size) {
        this.size = size;
    }
}
