package com.jess.arms.mvp;

/**
 * Stand-in for the app framework's presenter interface.
 */
public interface IPresenter {
    /**
     * The framework's presenter interface also declares onStart.
     */
    void onDestroy();
}
