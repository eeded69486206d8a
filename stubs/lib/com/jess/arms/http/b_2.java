package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the app framework's GlobalHttpHandler: sees each request before it is sent and
 * each response before the caller does.
 */
public interface b_2 {
    Request a(Interceptor.Chain chain, Request request);

    Response a(String url, Interceptor.Chain chain, Response response);
}
