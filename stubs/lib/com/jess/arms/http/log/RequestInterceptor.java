package com.jess.arms.http.log;

import com.jess.arms.http.b_2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the app framework's request interceptor: hands each request and response to the
 * GlobalHttpHandler. At Level NONE it logs nothing.
 */
public class RequestInterceptor implements Interceptor {
    private final b_2 handler;

    public RequestInterceptor(b_2 handler) {
        this.handler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = handler == null ? chain.request() : handler.a(chain, chain.request());
        Response response = chain.proceed(request);
        return handler == null ? response : handler.a(request.url().toString(), chain, response);
    }

    public enum Level {
        NONE
    }
}
