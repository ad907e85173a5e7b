/*
 * Downloads the JS SDK script from the set address and keeps its text for the search page's
 * bridge. setJsSdk stores the address and drops any old script. load then fetches it on a new
 * thread, and getScript returns null until that finishes.
 */
package core;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import util.LogUtil;

/**
 * The JS SDK of the search pages: the caller may give its address (jssdk); once loaded, the page takes the
 * script through the bridge (HotwordJsBridge.getJsSdk).
 */
public class JsSdkLoader {

    private static final JsSdkLoader INSTANCE = new JsSdkLoader();

    private String jsSdk;
    /**
     * volatile because load writes it on a worker thread while the bridge reads it on another.
     */
    private volatile String script;

    public static JsSdkLoader getInstance() {
        return INSTANCE;
    }

    public String getScript() {
        return script;
    }

    public void setJsSdk(String jsSdk) {
        this.jsSdk = jsSdk;
        script = null;
    }

    /**
     * The address is copied first so the thread works on one value even if setJsSdk changes it
     * meanwhile. An empty address is a no-op.
     */
    public void load(Context context) {
        final String url = jsSdk;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    in.close();
                    // The text is kept only if the address is still current. A slow download of an
                    // old address then cannot overwrite the script for a newer one.
                    if (url.equals(jsSdk)) {
                        script = out.toString("UTF-8");
                    }
                } catch (Throwable e) {
                    if (LogUtil.isDebug()) {
                        LogUtil.d("AGS.JsSdkLoader", "load " + url + " failed: " + e);
                    }
                }
            }
        }).start();
    }
}
