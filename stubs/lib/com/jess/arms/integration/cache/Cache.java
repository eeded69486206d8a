package com.jess.arms.integration.cache;

/**
 * Stand-in for the app framework's cache: put(key, value) returns the previous value.
 */
public interface Cache<K, V> {
    /**
     * The only operation here; the framework's Cache also has get, remove, containsKey and clear.
     */
    V put(K key, V value);

    interface Factory {
        Cache build(CacheType type);
    }
}
