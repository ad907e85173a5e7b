/*
 * Application entry point that sets up process-wide services before any screen runs.
 * attachBaseContext installs MultiDex first; onCreate then stores the static instance, initialises
 * toasts and MMKV storage, and may start the ad SDK. After that it hands the application to
 * ActivityManager and sets the BaseOkHttp global defaults. Storage must be ready before the stored
 * flag is read, which is why initSdk runs first.
 */
package com.telsavo.xchshop.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.hjq.toast.ToastUtils;
import com.telsavo.xchshop.manager.ActivityManager;
import com.telsavo.xchshop.util.MMKVUtils;
import com.kongzue.baseokhttp.listener.ParameterInterceptListener;
import com.kongzue.baseokhttp.listener.ResponseInterceptListener;
import com.kongzue.baseokhttp.util.BaseOkHttp;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.baseokhttp.util.Parameter;
import com.tencent.mmkv.MMKV;
import com.turbo.main.TurboAd;
import com.turbo.main.TurboLog;

public class MyApplication extends Application {

    @SuppressLint("StaticFieldLeak")
    private static MyApplication myApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else so getInstance returns this object for the rest of the
        // process; before onCreate it returns null.
        myApplication = this;

        initSdk(this);

        ActivityManager.getInstance().init(myApplication);

        initHttp();
    }
    @Override
    protected void attachBaseContext(Context base){
        super.attachBaseContext(base);
        // Runs in attachBaseContext because secondary dex files must be installed before classes
        // from them are loaded, which can happen as early as onCreate.
        MultiDex.install(this);
    }

    private void initHttp() {
        BaseOkHttp.DEBUGMODE = false;
        BaseOkHttp.disallowSameRequest = false;
        // The API base URL: the setting shop.api.url, else the shop's own server
        BaseOkHttp.serviceUrl = System.getProperty("shop.api.url", "https://api.shop.example/api");

        // An empty Parameter means no header is added to every request by default.
        BaseOkHttp.overallHeader = new Parameter();
        BaseOkHttp.parameterInterceptListener = new ParameterInterceptListener<JsonMap>() {
            @Override
            public JsonMap onIntercept(Context context, String url, JsonMap paramMap) {
                return null;
            }
        };
        BaseOkHttp.responseInterceptListener = new ResponseInterceptListener() {
            @Override
            public boolean onResponse(Context context, String url, String res, Exception error) {
                return true;
            }
        };
        JsonMap.preParsing = true;
    }


    private void initSdk(MyApplication application) {
        // 初始化吐司
        ToastUtils.init(application);

        MMKV.initialize(application);

        // Must follow MMKV.initialize, since MMKVUtils reads from MMKV on the next call.
        MMKVUtils.init(application);


        // The ad SDK and its logging start only when the stored boolean "initialize" is true, so a
        // launch where that flag is unset or false skips them entirely.
        if (MMKVUtils.getBoolean("initialize")){
            TurboLog.isEnableLog = true;
            TurboAd.startWithAppId(getApplicationContext(), "YOUR_TURBO_APP_ID");
        }
    }


    /**
     * Synchronized, but it only reads the field set in onCreate, so it yields null if called
     * earlier.
     */
    public static synchronized MyApplication getInstance() {
        return myApplication;
    }

}
