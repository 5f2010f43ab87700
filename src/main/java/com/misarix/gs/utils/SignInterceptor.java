/*
 * OkHttp interceptor that adds an RSA signature to requests whose path, relative to
 * HttpHelper.baseApiUrl, starts with one of the prefixes in signCatalogs. For such a request it
 * parses the query string into a map of URL-decoded values, passes the map to
 * OrderInfoUtil2_0.getSign and appends sign_type and sign query parameters, keeping the method and
 * body. Other requests go on unchanged.
 */
package com.misarix.gs.utils;

import com.misarix.gs.http.HttpHelper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignInterceptor implements Interceptor {

    /**
     * Prefixes are matched with startsWith against the relative path, so each one matches only
     * paths that begin with it; "hospital/record/" does not fall under "record/".
     */
    private static ArrayList<String> signCatalogs = new ArrayList<>();

    static {
        signCatalogs.add("msg/");
        signCatalogs.add("house/");
        signCatalogs.add("record/");
        signCatalogs.add("hospital/record/");
        signCatalogs.add("selfrecord/");
        signCatalogs.add("tci/");
        signCatalogs.add("sign/");
        signCatalogs.add("team/");
        signCatalogs.add("account/");
        signCatalogs.add("doctor/");
        signCatalogs.add("umedc/");
        signCatalogs.add("plat/");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl httpUrl = request.url();
        // The query string, if any, is stripped from the URL. The path
        // is relative to HttpHelper.baseApiUrl.
        String url = httpUrl.toString();
        int queryIndex = url.indexOf("?");
        // replace removes every occurrence of the base URL, not just a leading one.
        String path = (queryIndex >= 0 ? url.substring(0, queryIndex) : url).replace(HttpHelper.baseApiUrl, "");
        if (!needSign(path)) {
            return chain.proceed(request);
        }
        String queryString = httpUrl.toString().substring(httpUrl.toString().indexOf("?") + 1);
        HashMap<String, String> paramMap = new HashMap<>(16);
        String[] entries = queryString.split("&");
        for (String entry : entries) {
            // A key with no "=" maps to "", and a repeated key keeps its last value.
            String[] keyValue = entry.split("=");
            String value = keyValue.length >= 2 ? keyValue[1] : "";
            try {
                // Values are signed in decoded form, e.g. "a%20b" becomes "a b".
                value = URLDecoder.decode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
            paramMap.put(keyValue[0], value);
        }
        String urlSign = OrderInfoUtil2_0.getSign(paramMap, "YOUR_RSA_PRIVATE_KEY");
        // Scheme and host are set to the values they already have. The two new parameters come
        // after the existing query and are not part of the signed map.
        HttpUrl.Builder b = request.url().newBuilder()
                .scheme(request.url().scheme())
                .host(request.url().host())
                .addQueryParameter("sign_type", "RSA")
                .addQueryParameter("sign", urlSign);
        request = request.newBuilder()
                .method(request.method(), request.body())
                .url(b.build())
                .build();

        return chain.proceed(request);
    }

    private boolean needSign(String path) {
        for (String catalog : signCatalogs) {
            if (path.startsWith(catalog)) {
                return true;
            }
        }
        return false;
    }
}
