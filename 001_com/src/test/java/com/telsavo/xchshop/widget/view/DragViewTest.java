/*
 * A 100×100 DragView is placed at the top-left of a 1000×1000 FrameLayout and fed touch sequences.
 * The test counts click-listener calls and reads the view's translation. A down/up pair with 1 px
 * of travel counts as a tap. A move between down and up is a drag: it shifts the view by the
 * finger's travel and does not click. A far move is clamped so the view stays inside its parent.
 */
package com.telsavo.xchshop.widget.view;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The welfare screen's floating button: a tap opens the turntable, a drag only moves it. */
@RunWith(RobolectricTestRunner.class)
public class DragViewTest {

    /**
     * The same numbers are used as both raw and local coordinates, and the event goes straight to
     * onTouchEvent, bypassing the parent's dispatch.
     */
    private static void touch(View view, int action, float rawX, float rawY) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, rawX, rawY, 0);
        event.setLocation(rawX, rawY);
        view.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void tapClicksAndDragMovesWithoutClicking() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        DragView view = new DragView(RuntimeEnvironment.getApplication());
        parent.addView(view, new FrameLayout.LayoutParams(100, 100));
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 1000);
        int[] clicks = {0};
        view.setOnClickListener(v -> clicks[0]++);

        touch(view, MotionEvent.ACTION_DOWN, 50, 50);
        // A 1 px travel from down to up still counts as a tap, so the listener fires once.
        touch(view, MotionEvent.ACTION_UP, 51, 50);
        assertEquals(1, clicks[0]);

        touch(view, MotionEvent.ACTION_DOWN, 50, 50);
        touch(view, MotionEvent.ACTION_MOVE, 350, 250);
        touch(view, MotionEvent.ACTION_UP, 350, 250);
        assertEquals(1, clicks[0]);
        // The drag from (50, 50) to (350, 250) travels 300 by 200, which is exactly the
        // translation expected.
        assertEquals(300, view.getTranslationX(), 0);
        assertEquals(200, view.getTranslationY(), 0);

        // It stays inside its parent
        touch(view, MotionEvent.ACTION_DOWN, 50, 50);
        // The move far past the right edge is clamped to the parent width minus the view width:
        // 1000 − 100 = 900.
        touch(view, MotionEvent.ACTION_MOVE, 5000, 50);
        touch(view, MotionEvent.ACTION_UP, 5000, 50);
        assertEquals(900, view.getTranslationX(), 0);
    }
}
