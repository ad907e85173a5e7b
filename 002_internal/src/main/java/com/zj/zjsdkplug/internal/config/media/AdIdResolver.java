/*
 * Fetches the app's ad config and swaps it in whole. load parses the server's JSON into a fresh
 * Settings and assigns the volatile field only at the end, so readers see either the old settings
 * or the new ones, never a half-filled set. A failed load keeps the previous Settings, which
 * starts out empty. SdkManager.init calls load on a worker thread, and all other code reads
 * through getSettings.
 */
package com.zj.zjsdkplug.internal.config.media;

import com.zj.zjsdkplug.internal.core.SdkManager;
import com.zj.zjsdkplug.internal.model.AdConfig;
import com.zj.zjsdkplug.internal.y1.AdConfigParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's ad config from the config server: one AdConfig per ZJ ad id, the app id of each
 * platform, and the app's ZJ ad id for each ad id a web page names.
 */
public class AdIdResolver {

    private static final AdIdResolver INSTANCE = new AdIdResolver();

    /**
     * volatile, so the main thread's reads see the worker thread's assignment.
     */
    private volatile Settings settings = new Settings();

    public static AdIdResolver getInstance() {
        return INSTANCE;
    }

    public Settings getSettings() {
        return settings;
    }

    /**
     * The app's ZJ ad id for the ad id a web page names; one without a mapping throws.
     */
    public String getAdId(String originAdId) throws JSONException {
        // Reads the settings current at the call. The mapping is empty before a load, so every id
        // throws then.
        return settings.adIdMapping.getString(originAdId);
    }

    /**
     * GET {server}/config?appid=...; a reply other than 200 or no server throws.
     */
    public void load(String appId) throws Exception {
        String server = SdkManager.getServer();
        // When the zjsdk.server property is unset, load stops here, before any connection is made.
        if (server.isEmpty()) {
            throw new IOException("no config server");
        }
        // The app id is URL-encoded as UTF-8 into the query.
        HttpURLConnection conn = (HttpURLConnection) new URL(server + "/config?appid=" + URLEncoder.encode(appId, "UTF-8")).openConnection();
        // Connecting and reading each time out after 5000 ms, so init reports a failure instead of
        // waiting without end.
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        try {
            if (conn.getResponseCode() != 200) {
                throw new IOException("config HTTP " + conn.getResponseCode());
            }
            JSONObject json = new JSONObject(readString(conn.getInputStream()));
            // Built apart from the live settings, so a parse error leaves the old settings in
            // place.
            Settings loaded = new Settings();
            JSONArray ads = json.optJSONArray("ads");
            if (ads != null) {
                for (AdConfig config : AdConfigParser.parseAdInfos(ads)) {
                    // Keyed by ZJ ad id; a later entry with the same id replaces an earlier one.
                    loaded.adConfigs.put(config.adId, config);
                }
            }
            JSONObject platforms = json.optJSONObject("platforms");
            if (platforms != null) {
                Iterator<String> keys = platforms.keys();
                while (keys.hasNext()) {
                    String name = keys.next();
                    // Platform names become numeric ids through AdConfigParser.parsePlatformId.
                    // When two names give the same id, the last one seen wins.
                    loaded.platforms.put(AdConfigParser.parsePlatformId(name), new PlatformConfig(platforms.optString(name)));
                }
            }
            JSONObject mapping = json.optJSONObject("adid_mapping");
            // Without adid_mapping, the empty object stays, so getAdId throws JSONException for
            // every id.
            if (mapping != null) {
                loaded.adIdMapping = mapping;
            }
            settings = loaded;
        } finally {
            // Disconnects on success and on failure alike.
            conn.disconnect();
        }
    }

    public static String readString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Copies 4096 bytes at a time until read returns 0 or -1.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        // The body is decoded as UTF-8 whatever charset the response declares.
        return out.toString("UTF-8");
    }

    public static class Settings {
        public final Map<String, AdConfig> adConfigs = new HashMap<>();
        public final Map<Integer, PlatformConfig> platforms = new HashMap<>();
        public JSONObject adIdMapping = new JSONObject();

        public AdConfig getAdConfig(String adId) {
            return adConfigs.get(adId);
        }

        /**
         * Never null: a platform without config has a null appId.
         */
        public PlatformConfig getPlatformConfig(int platformId) {
            PlatformConfig config = platforms.get(platformId);
            return config != null ? config : new PlatformConfig(null);
        }
    }

    public static class PlatformConfig {
        public final String appId;

        public PlatformConfig(String appId) {
            this.appId = appId;
        }
    }
}
