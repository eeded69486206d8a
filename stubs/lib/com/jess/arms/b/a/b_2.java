package com.jess.arms.b.a;

/**
 * Stand-in for the app framework's cache types: e is the fragment cache.
 */
public enum b_2 {
    e(100);

    public final int size;

    b_2(int size) {
        this.size = size;
    }
}
