package com.zj.zjsdkplug.internal.adloader;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.api.v2.splash.ZJSplashAd;
import com.zj.zjsdk.api.v2.splash.ZJSplashAdLoadListener;
import com.zj.zjsdkplug.internal.callback.AdCallback;
import com.zj.zjsdkplug.internal.callback.AdLoader;
import com.zj.zjsdkplug.internal.callback.AdProvider;
import com.zj.zjsdkplug.internal.callback.SplashStatusCallback;
import com.zj.zjsdkplug.internal.callback.StatusCallback;
import com.zj.zjsdkplug.internal.config.AdSwitchConfig;
import com.zj.zjsdkplug.internal.handler.AdHandler;
import com.zj.zjsdkplug.internal.loading.LoadTask;
import com.zj.zjsdkplug.internal.model.AdConfig;
import com.zj.zjsdkplug.internal.model.AdSlotConfig;
import com.zj.zjsdkplug.internal.report.ReportHelper;
import com.zj.zjsdkplug.internal.splash.Channel10Type0SplashLoader;
import com.zj.zjsdkplug.internal.splash.Channel10Type1SplashLoader;
import com.zj.zjsdkplug.internal.splash.Channel14SplashLoader;
import com.zj.zjsdkplug.internal.splash.Channel15SplashLoader;
import com.zj.zjsdkplug.internal.splash.Channel16SplashLoader;
import com.zj.zjsdkplug.internal.splash.Channel1Type0SplashLoader;
import com.zj.zjsdkplug.internal.splash.Channel1Type1SplashLoader;
import com.zj.zjsdkplug.internal.splash.Channel1Type2SplashLoader;
import com.zj.zjsdkplug.internal.splash.Channel20SplashLoader;
import com.zj.zjsdkplug.internal.splash.Channel21SplashLoader;
import com.zj.zjsdkplug.internal.splash.Channel22SplashLoader;
import com.zj.zjsdkplug.internal.splash.Channel23SplashLoader;
import com.zj.zjsdkplug.internal.splash.Channel2SplashLoader;
import com.zj.zjsdkplug.internal.splash.Channel2Type2SplashLoader;
import com.zj.zjsdkplug.internal.splash.Channel3Type0SplashLoader;
import com.zj.zjsdkplug.internal.splash.Channel3Type1SplashLoader;
import com.zj.zjsdkplug.internal.splash.Channel4Type0SplashLoader;
import com.zj.zjsdkplug.internal.splash.Channel4Type1SplashLoader;
import com.zj.zjsdkplug.internal.splash.Channel5Type0SplashLoader;
import com.zj.zjsdkplug.internal.splash.Channel5Type1SplashLoader;
import com.zj.zjsdkplug.internal.splash.Channel6Type0SplashLoader;
import com.zj.zjsdkplug.internal.splash.Channel6Type1SplashLoader;
import com.zj.zjsdkplug.internal.splash.Channel8EnabledSplashLoader;
import com.zj.zjsdkplug.internal.splash.Channel8SplashLoader;
import com.zj.zjsdkplug.internal.tracking.AdErrorReporter;

/**
 * Loads a splash ad; picks a channel loader per slot from its ad type and the splash_type extra.
 */
public class SplashAdLoader extends AdRequest2 implements AdProvider<ZJSplashAd> {

    public final int adWidth;
    public final int adHeight;

    public ZJSplashAdLoadListener listener;

    public AdHandler handler;
    public AdCallback<ZJSplashAd> adCallback;
    public StatusCallback statusCallback;

    public SplashAdLoader(Activity activity, String slotId, int adWidth, int adHeight, ZJSplashAdLoadListener listener) {
        super(slotId, 0, activity);
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        this.listener = listener;
        handler = new AdHandler(new AdHandler.Callback() {
            @Override
            public void handle(int what, Object object) {
                // Local copy guards against release() clearing the field during delivery.
                ZJSplashAdLoadListener listener = SplashAdLoader.this.listener;
                if (listener != null) {
                    if (what == 0) {
                        if (object instanceof ZJSplashAd) {
                            ZJSplashAd ad = (ZJSplashAd) object;
                            listener.onAdLoaded(ad);
                        } else {
                            listener.onError(992003, "未匹配到合适广告，请稍后重试");
                        }
                    } else if (what == 1) {
                        int errCode = 990001;
                        String errMsg = "未知错误";
                        if (object instanceof String) {
                            errMsg = (String) object;
                        } else if (object instanceof ZjAdError) {
                            try {
                                errCode = ((ZjAdError) object).getErrorCode();
                                errMsg = ((ZjAdError) object).getErrorMsg();
                            } catch (Throwable t) {
                                // ignore
                            }
                        }
                        listener.onError(errCode, errMsg);
                    } else {
                        // other message types leave the loader alive
                        return;
                    }
                    release();
                }
            }
        });
        adCallback = new AdCallback<ZJSplashAd>() {
            @Override
            public void onAd(ZJSplashAd ad) {
                // A null ad becomes error 992010 so the listener never gets onAdLoaded(null).
                if (ad != null) {
                    sendResult(handler, 0, ad);
                } else {
                    ErrorSender.send(992010, "回调类型异常", handler, 1);
                }
            }

            @Override
            public void onFail(String err) {
                ErrorSender.send(992003, err, handler, 1);
            }

            @Override
            public void onCrash() {
                sendResult(handler, 1, "onUncaughtException");
            }
        };
        statusCallback = new SplashStatusCallback() {
            @Override
            public void onEvent(AdSlotConfig slot, int code) {
                // Events, clicks and closes are reported both to ReportHelper and AdErrorReporter;
                // errors only to ReportHelper.
                ReportHelper.reportEventCode(adRequest, slot, 1, code);
                AdErrorReporter.report(slot, 1);
            }

            @Override
            public void onClick(AdSlotConfig slot) {
                ReportHelper.reportClick(adRequest, slot);
                AdErrorReporter.report(slot, 0);
            }

            @Override
            public void onClose(AdSlotConfig slot) {
                // Close uses the same reporter flag, 1, as onEvent; click uses 0.
                AdErrorReporter.report(slot, 1);
            }

            @Override
            public void onError(AdSlotConfig slot, int code, String message) {
                ReportHelper.reportError(adRequest, slot, code, message);
            }
        };
    }

    @Override
    public void onError(int code, String error) {
        ErrorSender.send(code, error, handler, 1);
    }

    @Override
    public void load(AdConfig config) {
        LoadTask.Builder<ZJSplashAd> builder = new LoadTask.Builder<>();
        builder.requestContext = requestContext;
        builder.userId = userId;
        builder.adConfig = config;
        builder.loader = this;
        builder.adCallback = adCallback;
        builder.statusCallback = statusCallback;
        new LoadTask<>(builder).loadThread.start();
    }

    @Override
    public AdLoader<ZJSplashAd> createLoader(AdSlotConfig slot, LoadTask.AdLoadCallback<ZJSplashAd> callback) {
        // Must run before the extras are read below.
        prepareSlot(slot);
        // A missing splash_type counts as 0.
        int type = slot.extras.getInt("splash_type", 0);
        switch (slot.adType) {
            case 1:
                // without an explicit splash type the native setting decides
                if (type == 0) {
                    // For channel 1, splash_type 0 falls back to splash_native, so splash_type 0
                    // with splash_native 2 picks the type 2 loader.
                    type = slot.extras.getInt("splash_native", 0);
                }
                if (type == 2) {
                    return new Channel1Type2SplashLoader(activity, callback, userId, slot);
                }
                if (type == 1) {
                    return new Channel1Type1SplashLoader(activity, callback, userId, slot);
                }
                if (type == 0) {
                    return new Channel1Type0SplashLoader(callback, userId, slot);
                }
                break;
            case 2:
                if (type == 2) {
                    return new Channel2Type2SplashLoader(activity, callback, userId, slot);
                }
                // Channel 2 shares one loader for types 0 and 1, passing the type through;
                // anything else yields null.
                if (type != 1 && type != 0) {
                    break;
                }
                return new Channel2SplashLoader(activity, callback, userId, slot, type);
            case 3:
                if (type == 1) {
                    return new Channel3Type1SplashLoader(activity, callback, userId, slot);
                }
                if (type == 0) {
                    // Only a few loaders take the requested size, so width and height matter only
                    // for those channels.
                    return new Channel3Type0SplashLoader(activity, callback, userId, slot, adWidth, adHeight);
                }
                break;
            case 4:
                if (type == 1) {
                    return new Channel4Type1SplashLoader(callback, userId, slot);
                }
                if (type == 0) {
                    return new Channel4Type0SplashLoader(callback, userId, slot);
                }
                break;
            case 5:
                if (type == 1) {
                    return new Channel5Type1SplashLoader(callback, userId, slot);
                }
                if (type == 0) {
                    return new Channel5Type0SplashLoader(activity, callback, userId, slot);
                }
                break;
            case 6:
                // In switch mode 3 channel 6 yields no loader at all, whatever the type.
                if (AdSwitchConfig.Companion.getInstance().getMode() != 3) {
                    if (type == 1) {
                        return new Channel6Type1SplashLoader(callback, userId, slot);
                    }
                    if (type == 0) {
                        return new Channel6Type0SplashLoader(callback, userId, slot);
                    }
                }
                break;
            case 8:
                if (type == 0) {
                    // Channel 8 supports only type 0; the switch config chooses between two
                    // loaders.
                    return AdSwitchConfig.Companion.getInstance().isEnabled()
                            ? new Channel8EnabledSplashLoader(activity, callback, userId, slot)
                            : new Channel8SplashLoader(activity, callback, userId, slot);
                }
                break;
            case 10:
                if (type == 1) {
                    return new Channel10Type1SplashLoader(callback, userId, slot);
                }
                if (type == 0) {
                    return new Channel10Type0SplashLoader(callback, userId, slot);
                }
                break;
            case 14:
                if (type == 0) {
                    return new Channel14SplashLoader(activity, callback, userId, slot);
                }
                break;
            case 15:
                if (type == 0) {
                    return new Channel15SplashLoader(activity, callback, userId, slot, adWidth, adHeight);
                }
                break;
            case 16:
                if (type == 0) {
                    return new Channel16SplashLoader(activity, callback, userId, slot);
                }
                break;
            case 20:
                if (type == 0) {
                    return new Channel20SplashLoader(activity, callback, userId, slot);
                }
                break;
            case 21:
                if (type == 0) {
                    return new Channel21SplashLoader(activity, callback, userId, slot, adWidth, adHeight);
                }
                break;
            case 22:
                if (type == 0) {
                    return new Channel22SplashLoader(activity, callback, userId, slot);
                }
                break;
            case 23:
                if (type == 0) {
                    return new Channel23SplashLoader(activity, callback, userId, slot, adWidth, adHeight);
                }
                break;
            default:
                break;
        }
        // Null means no loader for this ad type and splash type combination.
        return null;
    }

    @Override
    public void release() {
        // Clears pending messages before dropping references so nothing is delivered late.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        listener = null;
        adCallback = null;
        statusCallback = null;
    }

}
