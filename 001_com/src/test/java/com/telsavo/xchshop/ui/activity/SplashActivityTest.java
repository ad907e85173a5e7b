/*
 * Checks the first-launch flow of `SplashActivity` under Robolectric: the consent dialog, what
 * agreeing or declining does, and that the choice carries over to the next launch. `launch` builds
 * and sets up a fresh splash and idles the looper so the dialog is up. `afterAd` then advances the
 * looper clock past the ad and takes whatever activity the splash started.
 */
package com.telsavo.xchshop.ui.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.telsavo.xchshop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J01: the consent dialog at first launch, then the splash ad, then the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<SplashActivity> launch() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Idling runs the posted work, so the consent dialog is already showing when `launch`
        // returns.
        shadowOf(app.getMainLooper()).idle();
        return splash;
    }

    /** Lets the splash ad load, show and close; returns the activity the splash opened. */
    private Intent afterAd() {
        // Five seconds of looper time covers the ad showing and closing. `getNextStartedActivity`
        // gives null when nothing was started.
        shadowOf(app.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void agreeingOpensLoginAndTheNextLaunchSkipsTheDialog() {
        ActivityController<SplashActivity> first = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.tvAgree).performClick();
        assertFalse(consent.isShowing());
        Intent next = afterAd();
        assertEquals(Login2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(first.get().isFinishing());

        ActivityController<SplashActivity> second = launch();
        // The latest dialog is still the one from the first launch, so the second launch showed
        // none: the agreement was remembered.
        assertEquals(consent, ShadowDialog.getLatestDialog());
        assertEquals(Login2Activity.class.getName(), afterAd().getComponent().getClassName());
        assertTrue(second.get().isFinishing());
    }

    @Test
    public void decliningClosesTheApp() {
        ActivityController<SplashActivity> splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOut).performClick();
        assertTrue(splash.get().isFinishing());
        // Declining starts nothing, even after the ad's time has passed.
        assertNull(afterAd());

        // not agreed: the next launch asks again
        launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
