/*
 * ClearEditText and PasswordEditText are checked in a themed context. Their end control is the
 * right compound drawable, index 2 of getCompoundDrawables. Each field gets text, is sized to
 * 400×80 inside a FrameLayout, and is tapped near its left or right end with a down/up pair. A tap
 * on the right end acts on the control, and a tap elsewhere leaves the text alone.
 */
package com.telsavo.xchshop.widget.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.telsavo.xchshop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The end controls of the login and form fields: clearing a field and showing a password. */
@RunWith(RobolectricTestRunner.class)
public class EditTextControlsTest {

    /**
     * Wrapping the application context in R.style.AppTheme builds the views with the app's theme
     * rather than the bare application context.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * Laying out gives the field its 400 px width, so a tap's x can be compared with where the
     * right drawable sits.
     */
    private void size(View view) {
        FrameLayout parent = new FrameLayout(context);
        parent.addView(view, new FrameLayout.LayoutParams(400, 80));
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 80);
    }

    /**
     * Down and up are sent at the same x and at y 40, the middle of the 80 px height, 10 ms apart,
     * so the pair reads as a tap rather than a drag.
     */
    private static void tap(View view, float x) {
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 40, 0);
        MotionEvent up = MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 40, 0);
        view.onTouchEvent(down);
        view.onTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    @Test
    public void clearControlShowsWithTextAndEmptiesTheField() {
        ClearEditText field = new ClearEditText(context);
        // A new, empty field has no clear control; it appears only once there is text.
        assertNull(field.getCompoundDrawables()[2]);
        field.setText("13800000000");
        size(field);
        assertNotNull(field.getCompoundDrawables()[2]);

        // x 50 is far from the right end, so the tap misses the control and the text stays.
        tap(field, 50);
        assertEquals("13800000000", field.getText().toString());

        // x 395 is 5 px from the 400 px right edge, over the drawable. The tap empties the field,
        // and the empty field then hides the control again.
        tap(field, 395);
        assertEquals("", field.getText().toString());
        assertNull(field.getCompoundDrawables()[2]);
    }

    @Test
    public void passwordStartsHiddenAndItsControlTogglesIt() {
        PasswordEditText field = new PasswordEditText(context);
        field.setText("secret1");
        size(field);
        // PasswordTransformationMethod means the characters are masked from the start.
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);

        tap(field, 395);
        // The toggle changes only how the text is shown: the text itself is unchanged.
        assertTrue(!(field.getTransformationMethod() instanceof PasswordTransformationMethod));
        assertEquals("secret1", field.getText().toString());

        tap(field, 395);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
