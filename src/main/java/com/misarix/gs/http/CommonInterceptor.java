package com.misarix.gs.http;

import android.text.TextUtils;

import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.Constants;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the caller's identity to every request as query parameters: the logged-in account's token
 * and the app id. appId is always added, so SignInterceptor after it always finds a '?'.
 */
public class CommonInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl.Builder builder = request.url().newBuilder();
        String token = AccountManager.getInstance().getToken();
        // plat/login sends its own platform "token", login/out the one being logged out; neither is replaced.
        if (!TextUtils.isEmpty(token) && request.url().queryParameter("token") == null) {
            builder.addQueryParameter("token", token);
        }
        builder.addQueryParameter("appId", Constants.appId);
        return chain.proceed(request.newBuilder().url(builder.build()).build());
    }
}
