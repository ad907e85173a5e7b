/*
 * Runs the splash flow: on first launch it asks for consent in a dialog, then starts the Turbo ad
 * SDK, waits 1.5 s and loads a splash ad into the container view. Each ad outcome that leaves the
 * screen (not ready, load error, dismissed) ends in jump(), which opens the home or login screen
 * and finishes this activity. Two MMKV flags steer it: "initialize" records consent so later
 * launches skip the dialog, and "login" picks the next screen. mkSplashAd is assigned in loadAd()
 * before its load starts, and the listener reads it back once loading succeeds.
 */
package com.telsavo.xchshop.ui.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.dialog.SplashShowDialog;
import com.telsavo.xchshop.util.MMKVUtils;
import com.turbo.main.TurboAd;
import com.turbo.main.TurboLog;
import com.turbo.main.tn.MKAdInfo;
import com.turbo.main.tn.MKError;
import com.turbo.main.tn.MKSplashAd;
import com.turbo.main.tn.MKSplashEyeAd;
import com.turbo.main.tn.SplashAdListener;

/**
 * 启动页
 */
public class SplashActivity extends AppActivity {

  /**
   * 延迟时间
   */
  private static final int DELAY = 1000;
  private Handler mHandler = new Handler();
  private ViewGroup container;
  private boolean loadAdOnly = false;
  private boolean isAdClicked;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_splash;
  }

  @Override
  protected void initView() {
    container = findViewById(R.id.container);
  }

  @Override
  protected void initData() {
    // Until the "initialize" flag is stored, nothing starts before the user answers the dialog;
    // agreeing stores the flag before startTb(), so the next launch takes the else branch
    // directly.
    if (!MMKVUtils.getBoolean("initialize")) {
      new SplashShowDialog.Builder(getActivity())
        .setListener(new SplashShowDialog.OnListener() {
          @Override
          public void onAgreeClick() {
            MMKVUtils.putBoolean("initialize", true);
            startTb();
          }

          @Override
          public void onOutClick() {
            // Declining closes the splash without starting the SDK or opening another screen.
            SplashActivity.this.finish();
          }
        })
        .show();
    } else {
      startTb();
    }
  }

  private void startTb() {
    // The SDK is started here, and loadAd() runs only from the delayed runnable below, so loading
    // always comes after this call.
    TurboAd.startWithAppId(getApplicationContext(), "YOUR_TURBO_APP_ID");
    mHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        loadAd();
      }
    }, 1500);//1.5s 延时 初始化和加载广告.
  }

  private void loadAd() {
    // The field is assigned before loadAd() is called on it, so the listener can use mkSplashAd
    // when onSplashAdLoad fires.
    mkSplashAd = TurboAd.createSplashAd(this, "YOUR_SPLASH_PLACEMENT_ID", new SplashAdListener() {
      @Override
      public void onSplashAdShow(MKAdInfo adInfo) {
        TurboLog.i("onSplashAdShow 开屏广告成功展示，媒体可在此记录曝光");
        TurboLog.i("onSplashAdShow:" + adInfo.getPlacementId());
      }

      @Override
      public void onSplashAdLoad(String placementId) {
        TurboLog.i("onSplashAdLoad开屏广告成功加载---" + placementId);
        // The ad is shown only when isAdReady() is true; if it is false, the splash moves on
        // through jump().
        if (mkSplashAd.isAdReady()) {
          if (container != null) {
            container.setVisibility(View.VISIBLE);
          }
          mkSplashAd.show(SplashActivity.this, container);
        } else {
          jump();
        }
      }

      @Override
      public void onSplashAdError(MKError error, String s) {
        TurboLog.e("onSplashAdFailToLoad 开屏广告加载失败---" + s);
        TurboLog.e("" + error);
        // On error and on dismiss the container is emptied and hidden before navigating, so no ad
        // view stays on screen.
        if (container != null) {
          container.removeAllViews();
          container.setVisibility(View.GONE);
        }
        jump();
      }

      @Override
      public void onSplashAdDismiss(MKAdInfo adInfo, MKSplashEyeAd splashEyeAd) {
        TurboLog.i("onSplashClosed 开屏广告关闭---" + adInfo.getPlacementId());
        if (container != null) {
          container.removeAllViews();
          container.setVisibility(View.GONE);
        }

        jump();
      }
    });
    mkSplashAd.loadAd();
  }

  private void jump() {
    // The "login" flag picks HomeActivity over Login2Activity; finish() takes the splash off the
    // back stack so Back does not return to it.
    if (MMKVUtils.getBoolean("login")) {
      startActivity(HomeActivity.class);
    } else {
      startActivity(Login2Activity.class);
    }
    finish();
  }

  /**
   * Written in loadAd() and read inside the listener's onSplashAdLoad.
   */
  MKSplashAd mkSplashAd;
}
