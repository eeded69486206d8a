package me.jessyan.rxerrorhandler.core;

import android.app.Application;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Stand-in for RxErrorHandler: hands an error to the ResponseErrorListener.
 */
public class RxErrorHandler {
    private final Application application;
    private final ResponseErrorListener listener;

    /**
     * This stub is built directly, where the library builds it through RxErrorHandler.builder().
     */
    public RxErrorHandler(Application application, ResponseErrorListener listener) {
        this.application = application;
        this.listener = listener;
    }

    public void handleError(Throwable t) {
        if (listener != null) {
            listener.handleResponseError(application, t);
        }
    }
}
