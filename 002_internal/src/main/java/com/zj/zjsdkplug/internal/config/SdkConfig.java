/*
 * Keeps the SDK's environment flag, device identifiers and privacy settings in public fields, and
 * mirrors each one in the ZJ_SHARED preferences file. One shared instance comes from the holder
 * class, and building it starts an OAID request. loadConfig is meant to run first: it opens the
 * preferences and fills every field. The setters change a field, write it through with apply() and
 * swallow any failure. getOaid and getUuid fill a missing identifier from the IPD_SHARED file, or
 * else request or generate one.
 */
package com.zj.zjsdkplug.internal.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zj.zjsdkplug.internal.core.SdkManager;
import com.zj.zjsdkplug.internal.oaid.OaidFetcher;
import com.zj.zjsdkplug.internal.privacy.ConsentParams;
import com.zj.zjsdkplug.internal.util.StringUtils;

import java.util.UUID;

public class SdkConfig {
    private static final String KEY_ZJ_ENV = "env";
    private static final String KEY_ZJ_UUID = "uuid";
    private static final String KEY_ZJ_OAID = "oaid";
    private static final String KEY_ZJ_PSR = "psr";
    private static final String KEY_ZJ_PGR = "pgr";
    private static final String KEY_ZJ_GDPR = "gdpr_2416";
    private static final String KEY_ZJ_CCPA = "ccpa_2416";
    private static final String KEY_ZJ_COPPA = "coppa_2416";
    private static final String KEY_ZJ_AGE = "age";
    private static final String ZJ_SHARED = "ZJ_SHARED";
    public String oaid;
    public int env;
    public String uuid;
    public boolean personalizedRecommend;
    public boolean personalizedGrant;
    public int gdprStatus;
    public int coppaStatus;
    public int ccpaStatus;
    public int age;
    /**
     * Set by loadConfig or by the first getEnvironment call. The setters and putIntIfNeeded
     * dereference it, so a write made before then throws inside the try and only the in-memory
     * field changes.
     */
    public SharedPreferences prefs;

    public SdkConfig() {
        OaidFetcher.requestOaid(SdkManager.getInstance().getContext());
    }

    public static SdkConfig getInstance() {
        return SdkConfigHolder.getInstance();
    }

    /**
     * Reads the stored value only while prefs is still null. After that the cached env is returned
     * and the context is ignored. With nothing stored the result is 0, while setEnvironment stores
     * 1 or 2.
     */
    public int getEnvironment(Context context) {
        if (prefs == null) {
            try {
                prefs = context.getSharedPreferences(ZJ_SHARED, 0);
                env = prefs.getInt(KEY_ZJ_ENV, 0);
            } catch (Throwable ignore) {
            }
        }
        return env;
    }

    /**
     * Creates the editor on the first call and returns it. This lets loadConfig chain several puts
     * onto one editor and commit them with a single apply.
     */
    public final SharedPreferences.Editor putIntIfNeeded(SharedPreferences.Editor editor, String key, int value) {
        if (editor == null) {
            editor = prefs.edit();
        }
        editor.putInt(key, value);
        return editor;
    }

    /**
     * Values given in consentParams win and are persisted, and missing ones are read back from
     * prefs. Example: gdpr=1, coppa=-1, ccpa=-1, age=0 sets gdprStatus to 1 and writes only that
     * key. coppa and ccpa then come from prefs with default -1, and age with default 0. An
     * exception, such as a null consentParams, ends the load silently.
     */
    public void loadConfig(Context context, ConsentParams consentParams) {
        try {
            prefs = context.getSharedPreferences(ZJ_SHARED, 0);
            env = prefs.getInt(KEY_ZJ_ENV, 0);
            oaid = prefs.getString(KEY_ZJ_OAID, "");
            uuid = prefs.getString(KEY_ZJ_UUID, "");
            personalizedRecommend = prefs.getBoolean(KEY_ZJ_PSR, true);
            personalizedGrant = prefs.getBoolean(KEY_ZJ_PGR, true);
            SharedPreferences.Editor editor = null;
            // -1 means the value was not given, so the stored one is used
            if (consentParams.gdpr == -1) {
                gdprStatus = prefs.getInt(KEY_ZJ_GDPR, -1);
            } else {
                gdprStatus = consentParams.gdpr;
                editor = putIntIfNeeded(editor, KEY_ZJ_GDPR, gdprStatus);
            }
            if (consentParams.coppa == -1) {
                coppaStatus = prefs.getInt(KEY_ZJ_COPPA, -1);
            } else {
                coppaStatus = consentParams.coppa;
                editor = putIntIfNeeded(editor, KEY_ZJ_COPPA, coppaStatus);
            }
            if (consentParams.ccpa == -1) {
                ccpaStatus = prefs.getInt(KEY_ZJ_CCPA, -1);
            } else {
                ccpaStatus = consentParams.ccpa;
                editor = putIntIfNeeded(editor, KEY_ZJ_CCPA, ccpaStatus);
            }

            // Age counts as not given for any value of zero or below, not only -1.
            if (consentParams.age <= 0) {
                age = prefs.getInt(KEY_ZJ_AGE, 0);
            } else {
                age = consentParams.age;
                editor = putIntIfNeeded(editor, KEY_ZJ_AGE, age);
            }
            // editor is still null when nothing was overridden, so in that case nothing is
            // written.
            if (editor != null) {
                editor.apply();
            }
        } catch (Throwable ignore) {
        }
    }

    public void setOaid(String oaid) {
        if (StringUtils.isValid(oaid)) {
            this.oaid = oaid;
            try {
                prefs.edit().putString(KEY_ZJ_OAID, oaid).apply();
            } catch (Throwable ignore) {
            }
        }
    }

    public void setPersonalizedGrant(boolean personalizedGrant) {
        try {
            this.personalizedGrant = personalizedGrant;
            prefs.edit().putBoolean(KEY_ZJ_PGR, personalizedGrant).apply();
        } catch (Throwable ignore) {
        }
    }

    public int getAge() {
        return age;
    }

    public final void setUuid(String uuid) {
        if (StringUtils.isValid(uuid)) {
            this.uuid = uuid;
            try {
                prefs.edit().putString(KEY_ZJ_UUID, uuid).apply();
            } catch (Throwable ignore) {
            }
        }
    }

    public void setPersonalizedRecommend(boolean personalizedRecommend) {
        try {
            this.personalizedRecommend = personalizedRecommend;
            prefs.edit().putBoolean(KEY_ZJ_PSR, personalizedRecommend).apply();
        } catch (Throwable ignore) {
        }
    }

    public int getCcpaStatus() {
        return ccpaStatus;
    }

    /**
     * true maps to 1 and false to 2, so a stored 0 means no environment was ever chosen.
     */
    public void setEnvironment(boolean online) {
        int env = online ? 1 : 2;
        try {
            this.env = env;
            prefs.edit().putInt(KEY_ZJ_ENV, this.env).apply();
        } catch (Throwable ignore) {
        }
    }

    public int getCoppaStatus() {
        return coppaStatus;
    }

    public int getGdprStatus() {
        return gdprStatus;
    }

    public boolean isPersonalizedGrant() {
        return personalizedGrant;
    }

    public boolean isPersonalizedRecommend() {
        return personalizedRecommend;
    }

    /**
     * When the cached value is missing, the copy in the IPD_SHARED file is tried next. If that is
     * missing too, a new OAID request is started instead. Either way the current field, passed
     * through StringUtils.normalize, is returned at once.
     */
    public String getOaid() {
        // an all-zero OAID means no real one was obtained
        if (TextUtils.isEmpty(oaid) || "00000000-0000-0000-0000-000000000000".equals(oaid)) {
            String sov = SharedPrefsHelper.getSharedString("IPD_SHARED", "oaid", null);
            if (TextUtils.isEmpty(sov) || "00000000-0000-0000-0000-000000000000".equals(sov)) {
                OaidFetcher.requestOaid(SdkManager.AppInfo.getInstance().getContext());
            } else {
                // A usable shared value is adopted and also written to ZJ_SHARED through setOaid.
                setOaid(sov);
            }
        }
        return StringUtils.normalize(oaid);
    }

    /**
     * The value is settled once: from the field, else from IPD_SHARED, else newly generated. It is
     * then persisted through setUuid, so later calls and later launches see the same value.
     */
    public String getUuid() {
        if (TextUtils.isEmpty(uuid)) {
            String sov = SharedPrefsHelper.getSharedString("IPD_SHARED", "uuid", null);
            if (TextUtils.isEmpty(sov)) {
                // A random UUID has 36 characters including four hyphens, and stripping them
                // leaves 32 lowercase hex characters.
                uuid = UUID.randomUUID().toString().replace("-", "").toLowerCase();
            } else {
                uuid = sov;
            }
            setUuid(uuid);
        }
        return uuid;
    }

    public static class SdkConfigHolder {
        public static final SdkConfig INSTANCE = new SdkConfig();

        public static SdkConfig getInstance() {
            return INSTANCE;
        }
    }
}
