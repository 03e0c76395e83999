/*
 * Turns a URL and a parameter map into a form-encoded POST on one shared OkHttpClient and runs it
 * asynchronously, passing each outcome to a NetClient.Callback through ThreadUtils.post.
 * JsonRequest parses a successful body with a Gson that has NetClient's type adapters.
 * StringRequest reuses JsonRequest's request field but overrides execute to return the raw body
 * text. Both check NetClient.ensureNetworkAvailable before sending and report onUnreachable
 * without sending when it fails. Non-2xx responses go to onStatusError and transport errors go to
 * onIoError.
 */
package com.valnolor.comm.network;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.cydarex.commonlib.ThreadUtils;
import com.valnolor.comm.log.AppLogger;

import java.io.IOException;
import java.util.Map;

/**
 * {@link NetClient} 的okHttp 的实现.
 */
class OkHttpRequestFactory implements NetClient.RequestFactory {
    /**
     * 使用 Gson 将服务器返回的 json 数据流式解析为 java 类.
     */
    private final Gson gson;
    private OkHttpClient okHttpClient;


    OkHttpRequestFactory(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Adapters must be registered before create(); any registered afterwards would not reach
        // this Gson.
        NetClient.registerTypeAdapters(gsonBuilder);
        gson = gsonBuilder
                .create();
    }

    /**
     * A null map gives an empty form body, and null values are sent as empty strings, so {a=null}
     * posts "a=". Every request built here is a POST.
     */
    private static Request buildRequest(String url, Map<String, String> parameters) {
        FormEncodingBuilder formBuilder = new FormEncodingBuilder();
        if (parameters != null) {
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                String value = entry.getValue();
                if (value == null)
                    value = "";
                formBuilder.add(entry.getKey(), value);
            }
        }
        RequestBody formBody = formBuilder.build();
        Request.Builder requestBuilder = new Request.Builder();
        return requestBuilder
                .url(url)
                .post(formBody)
                .build();
    }

    @Override
    public NetClient.Call<String> createStringCall(String url, Map<String, String> parameters) {
        // The request is built here, but nothing goes over the network until execute.
        return new StringRequest(buildRequest(url, parameters));
    }

    @Override
    public <T> NetClient.Call<T> createCall(String url, Map<String, String> parameters, @NonNull Class<T> responseType) {
        return new JsonRequest<>(buildRequest(url, parameters), responseType);
    }

    /**
     * Extends JsonRequest only to share the request field and constructor; its execute returns the
     * body string instead of parsing it.
     */
    class StringRequest extends JsonRequest<String> {
        StringRequest(Request request) {
            super(request, String.class);
        }

        @Override
        public void execute(final NetClient.Callback<String> callback) {
            try {
                // Checked on the calling thread, so onUnreachable is called directly rather than
                // posted.
                NetClient.ensureNetworkAvailable();
            } catch (NetUnreachableException e) {
                callback.onUnreachable(e);
                return;
            }
            // enqueue runs the call on OkHttp's dispatcher threads; the callbacks below run there
            // and hand their results over through ThreadUtils.post.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Request request, final IOException e) {
                    ThreadUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onIoError(e);
                        }
                    });
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    // isSuccessful means a 2xx status code.
                    if (response.isSuccessful()) {
                        try {
                            // string() reads the whole body into memory before posting; if that
                            // read throws IOException, the catch below reports it.
                            final String theBody = response.body().string();
                            ThreadUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(theBody);
                                }
                            });
                        } catch (final IOException e) {
                            AppLogger.logThrowable(e);
                            ThreadUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onIoError(e);
                                }
                            });
                        } finally {
                            // The body is closed on both the success path and the read-failure
                            // path.
                            response.body().close();
                        }
                    } else {
                        // The status code is captured before the body is closed and the runnable
                        // is posted.
                        final int statusCode = response.code();
                        response.body().close();
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onStatusError(statusCode);
                            }
                        });
                    }
                }
            });
        }
    }

    class JsonRequest<T> implements NetClient.Call<T> {
        protected final Request request;
        /**
         * Class passed to Gson for parsing; for StringRequest it is String.class, which its own
         * execute never uses.
         */
        private final Class<T> responseType;

        JsonRequest(Request request, Class<T> responseType) {
            this.request = request;
            this.responseType = responseType;
        }

        @Override
        public void execute(final NetClient.Callback<T> callback) {
            try {
                NetClient.ensureNetworkAvailable();
            } catch (NetUnreachableException e) {
                callback.onUnreachable(e);
                return;
            }
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Request request, final IOException e) {
                    ThreadUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onIoError(e);
                        }
                    });
                }

                @Override
                public void onResponse(final Response response) throws IOException {
                    try {
                        // The network flag is checked again when the response arrives. If it has
                        // turned false in the meantime, the result is reported as unreachable and
                        // not parsed.
                        NetClient.ensureNetworkAvailable();
                    } catch (final NetUnreachableException e) {
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onUnreachable(e);
                            }
                        });
                        return;
                    }
                    if (response.isSuccessful()) {
                        try {
                            // Parses straight from the body's character stream, so the body is
                            // never buffered into a whole string.
                            final T parsedResponse = gson.fromJson(response.body().charStream(), responseType);
                            ThreadUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(parsedResponse);
                                }
                            });
                        } catch (final IOException e) {
                            AppLogger.logThrowable(e);
                            ThreadUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onIoError(e);
                                }
                            });
                        } catch (JsonSyntaxException | JsonIOException e) {
                            // Malformed JSON, or stream trouble reported by Gson, ends in onError
                            // with a fixed message instead of onIoError.
                            e.printStackTrace();
                            ThreadUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onError("json解析错误");
                                }
                            });
                        } finally {
                            response.body().close();
                        }
                    } else {
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // code() is read later in the posted runnable; closing the body
                                // below does not change the status held by the Response.
                                callback.onStatusError(response.code());
                            }
                        });
                        response.body().close();
                    }
                }
            });
        }
    }
}
