package com.jess.arms.integration.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app framework's LRU cache: keeps at most maxSize entries, dropping the least
 * recently used; null values are kept.
 */
public class LruCache<K, V> implements Cache<K, V> {
    private final Map<K, V> map;

    public LruCache(final int maxSize) {
        map = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    @Override
    public synchronized V put(K key, V value) {
        return map.put(key, value);
    }
}
