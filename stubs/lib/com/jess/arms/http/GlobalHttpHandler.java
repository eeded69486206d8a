package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the app framework's GlobalHttpHandler: sees each request before it is sent and
 * each response before the caller does.
 */
public interface GlobalHttpHandler {
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);

    Response onHttpResultResponse(String url, Interceptor.Chain chain, Response response);
}
