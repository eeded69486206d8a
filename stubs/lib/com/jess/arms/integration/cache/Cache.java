package com.jess.arms.integration.cache;

import com.jess.arms.b.a.b_2;

/**
 * Stand-in for the app framework's cache: a(key, value) puts and returns the previous value.
 */
public interface Cache<K, V> {
    V a(K key, V value);

    interface Factory {
        Cache a(b_2 type);
    }
}
