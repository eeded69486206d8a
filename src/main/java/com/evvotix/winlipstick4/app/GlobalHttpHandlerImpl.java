/*
 * Pass-through hooks in the framework's HTTP layer. Both methods return the request or response
 * they receive unchanged, so nothing is altered before sending or after receiving.
 */
package com.evvotix.winlipstick4.app;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    /**
     * Kept from the constructor; neither hook reads it.
     */
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }


    /**
     * 这里可以在请求服务器之前可以拿到{@link Request}做一些操作
     *
     * @param request 请求参数
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        return request;
    }

    /**
     * 这里可以先客户端一步拿到每一次http请求的结果,可以先解析成 Json,再做一些操作
     *
     * @param chain    Interceptor.Chain
     * @param response 服务器返回的消息
     */
    @Override
    public Response onHttpResultResponse(String url, Interceptor.Chain chain, Response response) {
        return response;
    }
}
