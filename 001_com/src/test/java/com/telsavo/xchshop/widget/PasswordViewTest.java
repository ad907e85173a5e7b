/*
 * PasswordView is driven through append and delete. Each password handed to its complete listener
 * is recorded, and the count is checked after each step.
 */
package com.telsavo.xchshop.widget;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The trade password cells: the password is handed on once, at the sixth digit. */
@RunWith(RobolectricTestRunner.class)
public class PasswordViewTest {

    @Test
    public void completesAtTheSixthDigitAndTakesNoMore() {
        PasswordView view = new PasswordView(RuntimeEnvironment.getApplication());
        List<String> completed = new ArrayList<>();
        view.setOnCompleteListener(completed::add);

        // split("") gives five one-character strings, and five digits must not fire the listener.
        for (String digit : "12345".split("")) {
            view.append(digit);
        }
        assertEquals(0, completed.size());
        // delete drops the last digit, so "1234" followed by "9" and "0" completes as "123490".
        view.delete();
        view.append("9");
        view.append("0");
        assertEquals(List.of("123490"), completed);

        // A seventh digit on a full view is ignored and the count stays 1. The following delete
        // and "8" replace the sixth digit, firing again with "123498".
        view.append("7");
        assertEquals(1, completed.size());
        view.delete();
        view.append("8");
        assertEquals(List.of("123490", "123498"), completed);
    }
}
