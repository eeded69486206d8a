/*
 * Turns a failed network call into one short message shown in a snackbar, after logging the
 * throwable's message at warn level under the "Catch-Error" tag. The exception type picks the
 * text, and HTTP errors are further split by status code. Any type not listed keeps the default
 * "unknown error" text.
 */
package com.evvotix.winlipstick4.app;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class ResponseErrorHandler implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable e) {
        timber.log.Timber.tag("Catch-Error").w(e.getMessage());

        String showText = "未知错误";

        // The checks test distinct exception types; an error matching none of them falls through
        // with the default text.
        if (e instanceof UnknownHostException) {
            showText = "网络不可用";
        } else if (e instanceof SocketTimeoutException) {
            showText = "请求网络超时";
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            showText = getErrorMessage(httpException);
        } else if (e instanceof JsonParseException
                || e instanceof ParseException
                || e instanceof JSONException
                || e instanceof JsonIOException) {
            showText = "数据解析错误";
        }

        ArmsUtils.snackbarText(showText);
    }

    /**
     * Maps 500, 404, 403 and 307 to fixed texts. Any other code, e.g. 401, shows the
     * HttpException's own message, which comes from the HTTP response.
     */
    private String getErrorMessage(HttpException httpException) {
        if (httpException.code() == 500) {
            return "服务器发生错误";
        } else if (httpException.code() == 404) {
            return "请求地址不存在";
        } else if (httpException.code() == 403) {
            return "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            return "请求被重定向到其他页面";
        } else {
            return httpException.message();
        }
    }
}
