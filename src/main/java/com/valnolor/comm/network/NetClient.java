/*
 * Static networking entry point. init connects an OkHttp client with a persistent, encrypted
 * cookie store to the request factory, restores the request counter from settings and caches
 * device details, so it must run before any request or any buildCommonParams call. requestString
 * and requestObject delegate to the RequestFactory, whose calls report results through Callback.
 * Network availability is a shared static flag: setNetworkAvailable writes it and notifies weakly
 * held listeners, and ensureNetworkAvailable reads it before requests.
 */
package com.valnolor.comm.network;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;

import com.google.gson.GsonBuilder;
import com.valnolor.comm.text.DeviceInfo;
import com.valnolor.comm.log.AppLogger;
import com.squareup.okhttp.OkHttpClient;
import com.raltator.android.app.encrypt.DeviceIdProvider;
import com.raltator.android.app.encrypt.EncryptUtils;
import com.cydarex.commonlib.CompatUtils;
import com.cydarex.commonlib.HexUtils;
import com.cydarex.commonlib.Prefs;
import com.cydarex.commonlib.ThreadUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.settings.AppSettings;
import com.cydarex.jyh.domain.dynamic.Card;
import com.cydarex.jyh.helper.AppInitHelper;
import com.valnolor.cpb.account.AccountManager;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 网络连接.
 */
public final class NetClient {

    /**
     * Starts as true and is read without locking by the request paths through
     * ensureNetworkAvailable.
     */
    static boolean networkAvailable = true;

    // Request numbers only increase; the latest one is persisted.
    private static AtomicLong requestCounter = new AtomicLong();
    /**
     * Null until init runs; requestString and requestObject dereference it.
     */
    private static RequestFactory requestFactory;
    /**
     * Weak references let a listener that was never removed still be garbage collected; cleared
     * entries are pruned in setNetworkAvailable.
     */
    private static Set<WeakReference<ConnectivityListener>> listeners = CompatUtils.newSet();
    /**
     * Uptime in milliseconds of the last forced connectivity check; ensureNetworkAvailable uses it
     * to throttle checks.
     */
    private static long lastNetworkCheck = 0;
    private static CookieStore cookieStore;
    private static String channelName;
    private static String appSystem;
    private static String deviceName;
    private static String appType;
    private static String platformType;

    public static String getAppSystem() {
        return appSystem;
    }

    public static String getDeviceName() {
        return deviceName;
    }

    public static void setChannelName(String channelName) {
        NetClient.channelName = channelName;
    }

    public static String getBaseUrl() {
        // The setting jyh.api.baseUrl points runs and tests at another server.
        return System.getProperty("jyh.api.baseUrl", "https://www.service.example/mobile/app");
    }

    public static CookieStore getCookieStore() {
        return cookieStore;
    }

    public static void init(Context context) {
        // 启动网络状态监听
        context.startService(new Intent(context, ConnectivityStateListener.class));

        OkHttpClient okHttpClient = new OkHttpClient();
        // The cookie key is derived from the device tag, so stored cookies only decode under the
        // same tag. Entries that fail to decode are deleted when the store loads.
        cookieStore = new PersistentCookieStore(context, getEncryptKey());
        // ACCEPT_ORIGINAL_SERVER accepts only cookies whose domain matches the server that sent
        // them.
        CookieManager cookieManager = new CookieManager(cookieStore, CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        okHttpClient.setCookieHandler(cookieManager);
        okHttpClient.setRetryOnConnectionFailure(true);
        okHttpClient.setReadTimeout(21, TimeUnit.SECONDS);
        okHttpClient.setConnectTimeout(15, TimeUnit.SECONDS);
        requestFactory = new OkHttpRequestFactory(okHttpClient);
        // 从持久化的内容里读取请求号.
        requestCounter.set(AppSettings.getInstance(context).requestNo.getLong());
        // 获取设备信息
        initDeviceInfo(context);
    }

    public static String nextRequestNo() {
        // 保证多线程互斥不丢请求号
        Prefs.LongPref requestNoPref = AppSettings.getInstance().requestNo;
        // Compare-and-set loop: if another thread advances the counter between get and
        // compareAndSet, the attempt fails and retries with the new value. For example, two
        // threads that both read 41 end up with 42 and 43.
        while (true) {
            long originalValue = requestCounter.get();
            long newValue = originalValue + 1;
            if (requestCounter.compareAndSet(originalValue, newValue)) {
                // The number is persisted after each increment so that init can resume from it
                // after a restart.
                requestNoPref.setLong(newValue);
                return String.valueOf(newValue);
            }
        }
    }

    public static void registerTypeAdapters(GsonBuilder gsonBuilder) {
        // OkHttpRequestFactory calls this from its constructor, so its Gson parses Card with the
        // custom deserializer.
        gsonBuilder.registerTypeAdapter(Card.class, new Card.CardDeserializer());
    }

    @NonNull
    private static String getEncryptKey() {
        // 使用设备标识作为 Cookie 加密 key
        return DeviceIdProvider.getDeviceTag();
    }

    public static Call<String> requestString(String url, Map<String, String> params) {
        return requestFactory.createStringCall(url, params);
    }

    public static <T> Call<T> requestObject(String url, Map<String, String> params, Class<T> responseType) {
        // The operation type comes from the caller's params and is logged together with all of
        // them.
        String operationType = params.get("operationType");
        AppLogger.logFormat("JyhNet", "请求接口:operationType:" + operationType, "\t\tparams:" + params);
        MockResponses.getResponse(operationType, responseType);
        return requestFactory.createCall(url, params, responseType);
    }

    public static void setNetworkAvailable(final boolean available) {
        // XOR is true only when the value flips, so repeated reports of the same state notify
        // nobody.
        boolean networkChanged = networkAvailable ^ available;
        networkAvailable = available;
        if (networkChanged) {
            List<WeakReference<ConnectivityListener>> recycled = new ArrayList<>();
            for (final WeakReference<ConnectivityListener> listenerRef : listeners) {
                final ConnectivityListener realListener = listenerRef.get();
                if (realListener != null) {
                    // Each notification is posted through ThreadUtils.post instead of being called
                    // inline.
                    ThreadUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            realListener.onNetworkChanged(available);
                        }
                    });
                } else {
                    recycled.add(listenerRef);
                }
            }
            // Cleared references are collected during the loop and removed after it, not while
            // iterating the set.
            listeners.removeAll(recycled);
        }
    }

    /**
     * 更改网络可用性监听.
     *
     * @see ConnectivityListener
     */
    @MainThread
    public static void addListener(@NonNull ConnectivityListener listener) {
        // WeakReference does not override equals, so adding the same listener twice creates two
        // entries and two notifications.
        listeners.add(new WeakReference<>(listener));
        // 注册时先通知一次当前的网络情况.
        listener.onNetworkChanged(networkAvailable);
    }

    @MainThread
    public static void removeListener(ConnectivityListener listener) {
        WeakReference<ConnectivityListener> item = null;
        // Matches by identity and takes only the first matching reference.
        for (WeakReference<ConnectivityListener> ref : listeners) {
            if (ref.get() == listener) {
                item = ref;
                break;
            }
        }
        listeners.remove(item);
    }


    /**
     * 异步调用回调.
     */
    public interface Callback<T> {
        /**
         * Reported when the network flag says the network is unavailable, either before sending
         * or, for JSON calls, when the response arrives.
         */
        void onUnreachable(NetUnreachableException e);

        /**
         * Transport failure, or failure while reading a successful response body.
         */
        void onIoError(IOException e);

        void onSuccess(T response);

        /**
         * 非2xx 错误.
         */
        void onStatusError(int statusCode);

        /**
         * json解析出错.
         */
        void onError(String string);
    }

    public interface ConnectivityListener {
        @MainThread
        void onNetworkChanged(boolean isNetworkAvailable);
    }

    /**
     * Implemented by OkHttpRequestFactory: createStringCall returns the raw body text, while
     * createCall parses JSON into responseType.
     */
    public interface RequestFactory {
        Call<String> createStringCall(String url, Map<String, String> params);

        <T> Call<T> createCall(String url, Map<String, String> params, @NonNull Class<T> responseType);
    }

    /**
     * Nothing is sent before execute. In OkHttpRequestFactory each execute ends in one callback
     * method.
     */
    public interface Call<T> {
        void execute(Callback<T> callback);
    }

    @NonNull
    public static Map<String, String> buildCommonParams() {
        // appType, platformType, appSystem and deviceName stay null until init has run
        // initDeviceInfo; channelName stays null unless setChannelName was called.
        Map<String, String> params = CompatUtils.newMap();
        params.put("appType", appType);
        params.put("platformType", platformType);
        params.put("version", "2.2.0");
        params.put("versionCode", String.valueOf(110));
        // The MAC address goes through EncryptUtils.scrambleHex before it is sent.
        params.put("macAddr", EncryptUtils.scrambleHex(DeviceInfo.getMacAddress2(AppInitHelper.getAppContext())));
        params.put("deviceIdentify", DeviceInfo.getUuid(AppInitHelper.getAppContext()));
        params.put("reqTime", String.valueOf(System.currentTimeMillis()));
        params.put("locale", "zh_CN");
        params.put("channelName", channelName);
        params.put("channelId", "1");
        params.put("appSystem", appSystem);
        params.put("deviceName", deviceName);
        // Each call uses up a new request number and persists it, so building params twice for one
        // request skips a number.
        params.put("apiReqNo", NetClient.nextRequestNo());
        return params;
    }
    /**
     * Called from init; reads the model, the OS version and two string resources.
     */
    public static void initDeviceInfo(Context context){
        deviceName = DeviceInfo.getModel();
        appSystem = DeviceInfo.getOsVersion();
        appType = context.getString(R.string.appType);
        platformType = context.getString(R.string.platformType);
    }
    public static String generateNonce() {
        String uuid = UUID.randomUUID().toString();
        // MD5 of the account id followed by a random UUID, so the nonce differs on every call even
        // for the same account.
        return
                HexUtils.md5(
                        AccountManager.getAccountId()
                                + uuid);
    }
    /**
     * Returns at once when the flag is true. When it is false, connectivity is re-checked at most
     * once every 10 seconds of uptime. For example, after a check at 0 ms, calls at 1000 ms and
     * 5000 ms skip the re-check and a call at 10001 ms triggers it.
     */
    public static void ensureNetworkAvailable() throws NetUnreachableException {
        if (!networkAvailable) {
            long now = SystemClock.uptimeMillis();
            if (now - lastNetworkCheck > 10000) {
                ConnectivityStateListener.checkConnectivity(AppInitHelper.getAppContext());
                lastNetworkCheck = now;
            }
            // The flag is read again after the optional re-check; only if it is still false does
            // the caller get NetUnreachableException.
            if (!networkAvailable) {
                throw new NetUnreachableException("网络暂时不可用");
            }
        }
    }
}
