/*
 * A horizontal stroke is drawn on a measured, laid-out SignatureView using synthetic touch events.
 * The view is then rendered into a white 200×100 bitmap, and two pixels are sampled: one on the
 * stroke and one away from it. getTouched must turn true after the stroke, and clear must reset
 * both it and the drawing. Native graphics mode makes Canvas paint real pixels, so getPixel reads
 * what the view drew.
 */
package com.telsavo.xchshop.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The signature pad: only a signed pad counts as signed, and the image holds what was drawn. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureViewTest {

    /**
     * The event comes from the MotionEvent pool with down and event time 0, and it is recycled
     * once the view has handled it.
     */
    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    /**
     * The white fill means any pixel the view leaves unpainted reads Color.WHITE. The bitmap
     * matches the view's 200×100 layout.
     */
    private static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    @Test
    public void strokeSignsThePadAndRendersUntilCleared() {
        SignatureView pad = new SignatureView(RuntimeEnvironment.getApplication());
        // The view is sized to 200×100 before any touch, so the stroke from x 20 to x 180 at y 50
        // falls inside its bounds.
        pad.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 200, 100);
        assertFalse(pad.getTouched());

        touch(pad, MotionEvent.ACTION_DOWN, 20, 50);
        touch(pad, MotionEvent.ACTION_MOVE, 100, 50);
        touch(pad, MotionEvent.ACTION_MOVE, 180, 50);
        touch(pad, MotionEvent.ACTION_UP, 180, 50);
        assertTrue(pad.getTouched());
        Bitmap signed = render(pad);
        // (100, 50) lies on the stroke from (20, 50) to (180, 50), and (100, 10) is 40 px above
        // it, so only the first pixel turns black.
        assertEquals(Color.BLACK, signed.getPixel(100, 50));
        assertEquals(Color.WHITE, signed.getPixel(100, 10));

        pad.clear();
        assertFalse(pad.getTouched());
        // After clear, the pixel that was black reads white again.
        assertEquals(Color.WHITE, render(pad).getPixel(100, 50));
    }
}
