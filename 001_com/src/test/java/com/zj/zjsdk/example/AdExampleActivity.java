/*
 * Plays the app's side of the SDK: it builds a column of buttons over one container and inits the
 * SDK on create. Each loader method asks for a fixed code id, such as "splash1" or "inter1", and
 * its load listener sets the interaction and reward listeners on the loaded ad before showing it
 * in container or over the activity. Every entry in log is a short string such as "inter1 show",
 * appended in the order callbacks arrive, which is what the tests read and wait on.
 */
package com.zj.zjsdk.example;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zj.zjsdk.ZjSdk;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjTaskAd;
import com.zj.zjsdk.ad.ZjTaskAdListener;
import com.zj.zjsdk.api.v2.ZJRewardListener;
import com.zj.zjsdk.api.v2.contentad.ZJContentAd;
import com.zj.zjsdk.api.v2.contentad.ZJContentAdLoadListener;
import com.zj.zjsdk.api.v2.draw.ZJDrawAd;
import com.zj.zjsdk.api.v2.draw.ZJDrawAdInteractionListener;
import com.zj.zjsdk.api.v2.draw.ZJDrawAdLoadListener;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAd;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAdInteractionListener;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAdLoadListener;
import com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAd;
import com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAdInteractionListener;
import com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAdLoadListener;
import com.zj.zjsdk.api.v2.mini.ZJMiniProgramAd;
import com.zj.zjsdk.api.v2.mini.ZJMiniProgramAdLoadListener;
import com.zj.zjsdk.api.v2.movie.ZJMovieAd;
import com.zj.zjsdk.api.v2.movie.ZJMovieAdLoadListener;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAd;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAdLoadListener;
import com.zj.zjsdk.api.v2.search.ZJSearchAd;
import com.zj.zjsdk.api.v2.search.ZJSearchAdInteractionListener;
import com.zj.zjsdk.api.v2.search.ZJSearchAdLoadListener;
import com.zj.zjsdk.api.v2.splash.ZJSplashAd;
import com.zj.zjsdk.api.v2.splash.ZJSplashAdInteractionListener;
import com.zj.zjsdk.api.v2.splash.ZJSplashAdLoadListener;
import com.zj.zjsdk.api.v2.voice.ZJVoiceAd;
import com.zj.zjsdk.api.v2.voice.ZJVoiceAdInteractionListener;
import com.zj.zjsdk.api.v2.voice.ZJVoiceAdLoadListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Example of the app's part: it inits the SDK, then loads and shows each ad type into its
 * container. Every callback the SDK gives is written to {@link #log}.
 */
public class AdExampleActivity extends FragmentActivity {

    /**
     * The app id passed to init; tests compare config and reports against it.
     */
    public static final String APP_ID = "zjdemo";
    /**
     * Passed to the voice, search and task ads here and to the web bridges in tests.
     */
    public static final String USER_ID = "user-1";

    public final List<String> log = new ArrayList<>();
    /**
     * Gets a generated id in onCreate, which the task's fragment transaction needs as its target.
     */
    public FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Each button runs its loader on click; tests can call the public methods directly
        // instead.
        addButton(root, "Splash", this::splash);
        addButton(root, "Express", this::express);
        addButton(root, "Draw", this::draw);
        addButton(root, "Interstitial", () -> interstitial("inter1"));
        // Same loader as Interstitial; only the code id differs, and the config decides that
        // reward1 plays as a rewarded video.
        addButton(root, "Rewarded", () -> interstitial("reward1"));
        addButton(root, "Voice", this::voice);
        addButton(root, "Search", this::search);
        addButton(root, "Task", this::task);
        addButton(root, "Native, content, mini, movie", this::others);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        // Height 0 with weight 1 lets the container take all the space left under the buttons.
        root.addView(container, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        // Init starts after the layout is set, so container exists before any ad can load; its
        // outcome shows only as a log entry.
        ZjSdk.init(this, APP_ID, new ZjSdk.ZjSdkInitListener() {
            @Override
            public void onInitSuccess() {
                log.add("init");
            }

            @Override
            public void onInitFailed(int code, String msg) {
                log.add("init error " + code);
            }
        });
    }

    /**
     * Buttons are appended in call order, so they appear top to bottom as added.
     */
    private void addButton(LinearLayout root, String text, final Runnable action) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> action.run());
        root.addView(button);
    }

    public void splash() {
        // The two zeros are passed as they stand; once loaded, the ad is shown in container.
        ZJSplashAd.loadAd(this, "splash1", 0, 0, new ZJSplashAdLoadListener() {
            @Override
            public void onAdLoaded(ZJSplashAd ad) {
                log.add("splash loaded");
                // The interaction listener is set before show so that the show callback is not
                // missed.
                ad.setAdInteractionListener(new ZJSplashAdInteractionListener() {
                    public void onSplashAdShow() { log.add("splash show"); }
                    public void onSplashAdClick() { log.add("splash click"); }
                    public void onSplashAdClose() { log.add("splash close"); }
                    public void onSplashAdShowError(int code, String msg) { log.add("splash show error " + code); }
                });
                ad.show(container);
            }

            @Override
            public void onError(int code, String msg) {
                log.add("splash error " + code);
            }
        });
    }

    public void express() {
        // Asks for one ad; only the first of the returned list is shown.
        ZJNativeExpressAd.loadAd(this, "express1", 1, new ZJNativeExpressAdLoadListener() {
            @Override
            public void onAdLoaded(List<ZJNativeExpressAd> ads) {
                log.add("express loaded " + ads.size());
                ZJNativeExpressAd ad = ads.get(0);
                ad.setInteractionListener(new ZJNativeExpressAdInteractionListener() {
                    public void onNativeExpressAdShow() { log.add("express show"); }
                    public void onNativeExpressAdClick() { log.add("express click"); }
                    public void onNativeExpressAdClose() { log.add("express close"); }
                    public void onNativeExpressAdRenderSuccess(View view) { log.add("express render"); }
                    public void onNativeExpressAdShowError(int code, String msg) { log.add("express show error " + code); }
                });
                ad.showAd(AdExampleActivity.this, container);
            }

            @Override
            public void onError(int code, String msg) {
                log.add("express error " + code);
            }
        });
    }

    public void draw() {
        ZJDrawAd.loadAd("draw1", new ZJDrawAdLoadListener() {
            @Override
            public void onAdLoaded(List<ZJDrawAd> ads) {
                log.add("draw loaded " + ads.size());
                // Unlike the other types, the draw ad's view is added to container only when
                // rendering succeeds; a failed render leaves container empty.
                ads.get(0).setInteractionListener(new ZJDrawAdInteractionListener() {
                    public void onDrawAdShow() { log.add("draw show"); }
                    public void onDrawAdClick() { log.add("draw click"); }
                    public void onDrawAdRenderSuccess(View view) {
                        log.add("draw render");
                        container.addView(view);
                    }
                    public void onDrawAdRenderFailed(int code, String msg) { log.add("draw render error " + code); }
                });
                // Rendering is what leads to onDrawAdRenderSuccess or onDrawAdRenderFailed above.
                ads.get(0).render(AdExampleActivity.this);
            }

            @Override
            public void onError(int code, String msg) {
                log.add("draw error " + code);
            }
        });
    }

    // an interstitial or a rewarded video, as the code id is configured
    public void interstitial(final String codeId) {
        // One loader serves both interstitial and rewarded ids; "order-42" and false are passed as
        // they stand.
        ZJInterstitialAd.loadAd(this, codeId, "order-42", false, new ZJInterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(ZJInterstitialAd ad) {
                // Logs the eCPM with the load, as the code id, " loaded " and the number.
                log.add(codeId + " loaded " + ad.getECPM());
                // Both listeners are set before show; the reward entry is logged only if the SDK
                // calls onRewardVerify.
                ad.setRewardListener(new ZJRewardListener() {
                    public void onRewardVerify(Map<String, Object> rewardInfo) { log.add(codeId + " reward"); }
                });
                ad.setAdInteractionListener(new ZJInterstitialAdInteractionListener() {
                    public void onInterstitialAdShow() { log.add(codeId + " show"); }
                    public void onInterstitialAdClick() { log.add(codeId + " click"); }
                    public void onInterstitialAdVideoComplete() { log.add(codeId + " complete"); }
                    public void onInterstitialAdClose() { log.add(codeId + " close"); }
                    public void onInterstitialAdShowError(int code, String msg) { log.add(codeId + " show error " + code); }
                });
                ad.show(AdExampleActivity.this);
            }

            @Override
            public void onError(int code, String msg) {
                log.add(codeId + " error " + code);
            }
        });
    }

    public void voice() {
        // The user id and the two strings go with the request as they stand.
        ZJVoiceAd.loadAd("voice1", USER_ID, "reader", "extra", new ZJVoiceAdLoadListener() {
            @Override
            public void onAdLoaded(ZJVoiceAd ad) {
                log.add("voice loaded");
                ad.setInteractionListener(new ZJVoiceAdInteractionListener() {
                    public void onVoiceAdShow() { log.add("voice show"); }
                    public void onVoiceAdClose() { log.add("voice close"); }
                    public void onVoiceAdError(int code, String msg) { log.add("voice show error " + code); }
                    public void onVoiceAdReward(String rewardInfo) { log.add("voice reward"); }
                });
                ad.showAd(AdExampleActivity.this);
            }

            @Override
            public void onError(int code, String msg) {
                log.add("voice error " + code);
            }
        });
    }

    public void search() {
        ZJSearchAd.loadAd("search1", USER_ID, new ZJSearchAdLoadListener() {
            @Override
            public void onAdLoaded(ZJSearchAd ad) {
                log.add("search loaded");
                ad.setInteractionListener(new ZJSearchAdInteractionListener() {
                    public void onSearchAdShow() { log.add("search show"); }
                    public void onSearchAdClose() { log.add("search close"); }
                    public void onSearchAdFinish() { log.add("search finish"); }
                    public void onSearchAdShowError(int code, String msg) { log.add("search show error " + code); }
                });
                ad.showAd(AdExampleActivity.this);
            }

            @Override
            public void onError(int code, String msg) {
                log.add("search error " + code);
            }
        });
    }

    public void task() {
        // A one-element array lets the listener reach the task ad built in this same statement; a
        // plain local could not be read there, because it is not assigned until the constructor
        // returns.
        final ZjTaskAd[] taskAd = new ZjTaskAd[1];
        taskAd[0] = new ZjTaskAd(this, USER_ID, "task1", new ZjTaskAdListener() {
            @Override
            public void onZjAdLoaded() {
                // The fragment may be null, and the log records true or false so both outcomes
                // show.
                Fragment fragment = taskAd[0].loadCPAFragmentAd();
                log.add("task loaded " + (fragment != null));
                if (fragment != null) {
                    // commitNow puts the fragment into container synchronously, so it is attached
                    // before this callback returns.
                    getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitNow();
                }
            }

            @Override
            public void onZjAdError(ZjAdError error) {
                log.add("task error " + error.getErrorCode());
            }
        });
    }

    // the types no network of the SDK serves: each answers an error
    public void others() {
        // All four loads start together and answer independently, so their entries may come in any
        // order.
        ZJNativeAd.loadAd("native1", 1, new ZJNativeAdLoadListener() {
            public void onAdLoaded(List<ZJNativeAd> ads) { log.add("native loaded"); }
            public void onError(int code, String msg) { log.add("native error " + code); }
        });
        ZJContentAd.loadAd("content1", new ZJContentAdLoadListener() {
            public void onAdLoaded(ZJContentAd ad) { log.add("content loaded"); }
            public void onError(int code, String msg) { log.add("content error " + code); }
        });
        ZJMiniProgramAd.loadAd("mini1", new ZJMiniProgramAdLoadListener() {
            public void onAdLoaded() { log.add("mini loaded"); }
            public void onError(int code, String msg) { log.add("mini error " + code); }
        });
        ZJMovieAd.loadAd("movie1", false, new ZJMovieAdLoadListener() {
            public void onAdLoaded(ZJMovieAd ad) { log.add("movie loaded"); }
            public void onError(int code, String msg) { log.add("movie error " + code); }
        });
    }
}
