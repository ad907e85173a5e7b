/*
 * Walks the app from its launcher activity as a user would, saving a picture of each screen. Each
 * round does the following: it builds the activity named by the current intent, idles the main
 * looper, and saves a shot. If a consent dialog shows, it accepts it; on the login screen, it logs
 * in. It then takes the next activity the app starts, and the walk ends when none starts. Shots
 * are numbered as they are taken, so the file names sort in the order the screens were reached.
 */
package com.telsavo.xchshop;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.telsavo.xchshop.ui.activity.Login2Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (mvn -B test -Dtest=StartApp): does the host's part under Robolectric. It starts the stand-in
 * shop server on 127.0.0.1 (ShopTestBase passes its URL as shop.api.url), then the manifest's launcher activity,
 * accepts the consent dialog, lets the splash ad run, logs in at the login screen, starts each activity the app
 * asks for, and writes a PNG of each screen it reaches to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp extends ShopTestBase {

    /**
     * Relative to the working directory; start creates it before the first shot.
     */
    private final File screens = new File("target/screens");
    /**
     * Incremented before each shot, so file names start at 01.
     */
    private int count;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        screens.mkdirs();
        // The launcher intent from the manifest; null would mean no rounds at all.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> clazz = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(clazz, intent).setup().get();
            shadowOf(app.getMainLooper()).idle();
            shot(activity);
            // Only the latest dialog is checked, and only while it shows; a dialog without tvAgree
            // is left alone.
            Dialog dialog = ShadowDialog.getLatestDialog();
            View agree = dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.tvAgree) : null;
            if (agree != null) {
                // the user accepts the consent dialog; the splash ad is up two seconds later
                agree.performClick();
                // Advancing the looper clock 2 s lets the splash screen's timed work run before
                // the second shot.
                shadowOf(app.getMainLooper()).idleFor(Duration.ofSeconds(2));
                shot(activity);
            }
            if (activity instanceof Login2Activity) {
                logIn(activity);
            }
            // Takes whatever this screen, or the login, started next; null ends the loop.
            intent = nextActivity(app);
        }
    }

    /** The user's part at the login screen: a phone registered with the stand-in, the SMS code it gets, log in. */
    private void logIn(Activity login) throws IOException {
        // A fresh number is registered over HTTP first, so the login screen has an account to send
        // a code to.
        String mobile = newMobile();
        register(mobile, "pass123", "");
        type(login, R.id.et_login_phone, mobile);
        click(login, R.id.tv_code);
        waitForToast("发送成功");
        // The code is typed only after the send succeeded, read from the server's record.
        type(login, R.id.et_password_forget_code, smsCode(mobile));
        click(login, R.id.checkBox);
        // A shot of the filled form, taken before login is tapped.
        shot(login);
        // The login result is not awaited here; the main loop's nextActivity picks up the screen
        // it starts.
        click(login, R.id.btn_login);
    }

    /** The next activity the app starts within ten seconds, or null. */
    private static Intent nextActivity(Application app) {
        // 20 rounds of 500 ms make ten seconds of looper time, not wall time, because idleFor
        // advances Robolectric's clock.
        for (int i = 0; i < 20; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            shadowOf(app.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        return null;
    }

    /** Draws the window and any dialog over it into target/screens/NN-Name.png. */
    private void shot(Activity activity) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The qualifiers give 360 by 720 dp at xhdpi, so the bitmap is 720 by 1440 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // Dims the screen with translucent black, as behind a real dialog, before the dialog
            // is drawn over it.
            canvas.drawColor(0x99000000);
            // Centers the dialog: on the 720 px wide screen, a 600 px wide dialog shifts 60 px to
            // the right, and the same happens vertically.
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // For example, a third shot taken on the login screen is named 03-Login2Activity.png.
        String name = String.format("%02d-%s.png", ++count, activity.getClass().getSimpleName());
        try (OutputStream out = new FileOutputStream(new File(screens, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
