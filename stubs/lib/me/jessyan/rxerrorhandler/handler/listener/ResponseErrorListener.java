package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Stand-in for RxErrorHandler's listener: receives every error that a request ends with.
 */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
