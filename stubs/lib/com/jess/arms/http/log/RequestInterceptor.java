package com.jess.arms.http.log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the app framework's request interceptor: hands each request and response to the
 * GlobalHttpHandler. At Level NONE it logs nothing.
 */
public class RequestInterceptor implements Interceptor {
    private final GlobalHttpHandler handler;

    public RequestInterceptor(GlobalHttpHandler handler) {
        this.handler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = handler == null ? chain.request() : handler.onHttpRequestBefore(chain, chain.request());
        Response response = chain.proceed(request);
        // Passes the request URL first, where MVPArms's interceptor passes the response body text.
        return handler == null ? response : handler.onHttpResultResponse(request.url().toString(), chain, response);
    }

    public enum Level {
        NONE
    }
}
