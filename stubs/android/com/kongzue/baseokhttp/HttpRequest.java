// Stand-in for BaseOkHttp V3 (com.kongzue.baseokhttp).
package com.kongzue.baseokhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.BaseOkHttp;
import com.kongzue.baseokhttp.util.Parameter;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends GET and JSON POST requests to BaseOkHttp.serviceUrl + url through OkHttp on a background thread and
 * answers on the main thread.
 */
public final class HttpRequest {
    private static final String TAG = "BaseOkHttp";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .dispatcher(new Dispatcher(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "BaseOkHttp");
                thread.setDaemon(true);
                return thread;
            })))
            .build();

    private HttpRequest() {
    }

    /** GET with params as the query string. */
    public static void GET(Context context, String url, Parameter headers, Parameter params, ResponseListener listener) {
        try {
            HttpUrl.Builder target = HttpUrl.get(BaseOkHttp.serviceUrl + url).newBuilder();
            if (params != null) {
                for (Map.Entry<String, Object> param : params.entrySet()) {
                    if (param.getValue() != null) {
                        target.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
                    }
                }
            }
            send(context, url, request(headers).url(target.build()).get().build(), listener);
        } catch (IllegalArgumentException e) {
            deliver(context, url, null, e, listener);
        }
    }

    /** POST with json as an application/json body. */
    public static void JSONPOST(Context context, String url, Parameter headers, String json, ResponseListener listener) {
        try {
            RequestBody body = RequestBody.create(JSON, json == null ? "" : json);
            send(context, url, request(headers).url(BaseOkHttp.serviceUrl + url).post(body).build(), listener);
        } catch (IllegalArgumentException e) {
            deliver(context, url, null, e, listener);
        }
    }

    private static Request.Builder request(Parameter headers) {
        Request.Builder builder = new Request.Builder();
        for (Parameter set : new Parameter[]{BaseOkHttp.overallHeader, headers}) {
            if (set == null) {
                continue;
            }
            for (Map.Entry<String, Object> header : set.entrySet()) {
                if (header.getValue() != null) {
                    builder.header(header.getKey(), String.valueOf(header.getValue()));
                }
            }
        }
        return builder;
    }

    private static void send(Context context, String url, Request request, ResponseListener listener) {
        if (BaseOkHttp.DEBUGMODE) {
            Log.d(TAG, request.method() + " " + request.url());
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(context, url, null, e, listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    if (text.isEmpty() && !response.isSuccessful()) {
                        deliver(context, url, null, new IOException("HTTP " + response.code()), listener);
                    } else {
                        deliver(context, url, text, null, listener);
                    }
                } catch (IOException e) {
                    deliver(context, url, null, e, listener);
                }
            }
        });
    }

    private static void deliver(Context context, String url, String response, Exception error, ResponseListener listener) {
        if (BaseOkHttp.DEBUGMODE) {
            Log.d(TAG, url + " -> " + (error != null ? error : response));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (BaseOkHttp.responseInterceptListener != null
                    && !BaseOkHttp.responseInterceptListener.onResponse(context, url, response, error)) {
                return;
            }
            if (listener != null) {
                listener.onResponse(response, error);
            }
        });
    }
}
