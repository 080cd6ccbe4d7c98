/*
 * OkHttp interceptor that signs every request. It collects parameter names from the query string
 * and, when the body parses as a JSON object, from the body's top-level keys. It lowercases and
 * sorts those names, then hashes them together with a seconds timestamp and a fixed salt. The
 * forwarded copy gains AppId and Edition query parameters and User-Agent, timestamp and signature
 * headers. Only parameter names are signed, never their values.
 */
package app.api;

import app.util.LogUtil;
import app.util.StringUtils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ParamSignInterceptor implements Interceptor {
    private static final String TAG = "HttpParamInterceptor";
    public static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        List<String> tempArrayList = new ArrayList<>();
        HttpUrl urlString = request.url();
        String url = urlString.toString();
        LogUtil.i(TAG, url);
        // Only the text after the first "?" is parsed. Each "a=1" pair contributes "a", and a bare
        // "b" with no "=" still contributes "b".
        if (url.contains("?")) {
            url = url.substring(url.indexOf("?") + 1);
            String[] params = url.split("&");
            for (String pital : params) {
                String[] newArr = pital.split("=");
                String str = newArr[0];
                tempArrayList.add(str.toLowerCase());
            }
        }

        RequestBody requestBody = request.body();
        if (requestBody != null) {
            okio.Buffer buffer = new okio.Buffer();
            // The body is written into a local buffer only to read its keys; request.body() itself
            // is passed on unchanged in the rebuilt request.
            requestBody.writeTo(buffer);
            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // Uses the charset named in Content-Type, falling back to UTF-8 when there is no
                // content type or it names no charset.
                charset = contentType.charset(UTF8);
            }
            String params = buffer.readString(charset);
            LogUtil.i(TAG, params);
            try {
                // A body that is not a JSON object, such as form encoding, throws here and
                // contributes no names. Keys of nested objects are not collected.
                JSONObject jsonObject = new JSONObject(params);
                Iterator keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String next = (String) keys.next();
                    tempArrayList.add(String.valueOf(next).toLowerCase());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Example: query "?Page=1" with body {"userId":5} collects page and userid, which sort and
        // join to "pageuserid".
        Collections.sort(tempArrayList);
        StringBuffer sb = new StringBuffer();
        for (String key : tempArrayList) {
            LogUtil.i(TAG, key);
            sb.append(key);
        }
        // signature: md5 of timestamp + salt + sorted lower-case parameter names
        String time = String.valueOf((System.currentTimeMillis() / 1000));
        String params = sb.toString();
        // The same time string is sent in the timestamp header, which gives the receiver what it
        // needs to recompute the hash from time, salt and the joined names.
        String md5 = time + "YOUR_API_SALT" + params;
        String sign = StringUtils.md5(md5);
        LogUtil.i(TAG, sign);
        LogUtil.i(TAG, params);
        LogUtil.i(TAG, time);
        // AppId and Edition are appended after the hash is computed, so they are not among the
        // signed names.
        HttpUrl httpUrl = urlString.newBuilder().addQueryParameter("AppId", "YOUR_APP_ID").addQueryParameter("Edition", "1.1.3").build();
        // header replaces any existing User-Agent, while addHeader appends the timestamp and
        // signature headers.
        Request request1 = request.newBuilder().header("User-Agent", "android").addHeader("timestamp", time)
                .addHeader("signature", sign).method(request.method(), request.body()).url(httpUrl).build();
        return chain.proceed(request1);

    }
}
