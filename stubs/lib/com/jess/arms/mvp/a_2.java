package com.jess.arms.mvp;

/**
 * Stand-in for the app framework's model interface.
 */
public interface a_2 {
    void onDestroy();
}
