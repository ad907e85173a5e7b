/*
 * MoneyEditUtils.afterDotTwo is attached to a plain EditText under Robolectric. The test checks
 * what the field shows after whole-text replacements and after keys typed one at a time. The table
 * pairs typed text with shown text, so a new case is just one more row.
 */
package com.telsavo.xchshop.util;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoneyEditUtilsTest {

    @Test
    public void amountKeepsAtMostTwoDecimalsAndNoLeadingZero() {
        EditText amount = new EditText(RuntimeEnvironment.getApplication());
        MoneyEditUtils.afterDotTwo(amount);

        String[][] typedAndShown = {
                {"12.345", "12.34"},
                {"12.3", "12.3"},
                {"100", "100"},
                {".", "0."},
                {".567", "0.56"},
                {"05", "5"},
                {"0.05", "0.05"},
                {"", ""},
        };
        for (String[] c : typedAndShown) {
            amount.setText(c[0]);
            // c[0] is the assertion message, so a failure names its input. setText replaces the
            // whole text, so each row starts from scratch.
            assertEquals(c[0], c[1], amount.getText().toString());
        }

        // typing one key at a time: the third decimal is refused and the cursor stays at the end
        amount.setText("");
        for (char key : "9.999".toCharArray()) {
            // Inserting at the selection end mimics typing. After "9.99" the fifth key is refused,
            // leaving length 4 with the cursor at 4.
            amount.getText().insert(amount.getSelectionEnd(), String.valueOf(key));
        }
        assertEquals("9.99", amount.getText().toString());
        assertEquals(4, amount.getSelectionEnd());
    }
}
