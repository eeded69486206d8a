package com.jess.arms.mvp;

/**
 * Stand-in for the app framework's model interface.
 */
public interface IModel {
    void onDestroy();
}
