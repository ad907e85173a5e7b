/*
 * Utils.toSign must give the digest of a map's key=value pairs sorted by key and joined with "&".
 * Insertion order therefore does not matter, while any changed value changes the signature.
 */
package com.telsavo.xchshop.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

public class UtilsTest {

    @Test
    public void toSignIsMd5OfTheSortedParametersWhateverTheirOrder() {
        // LinkedHashMap keeps insertion order, so the two maps really do iterate differently, and
        // equal signatures show that toSign sorts.
        Map<String, String> asSent = new LinkedHashMap<>();
        asSent.put("mobile", "13800000000");
        asSent.put("event", "resetpwd");
        Map<String, String> reversed = new LinkedHashMap<>();
        reversed.put("event", "resetpwd");
        reversed.put("mobile", "13800000000");

        // md5("event=resetpwd&mobile=13800000000")
        assertEquals("69de2dd1e16ded01374d93092481678e", Utils.toSign(asSent));
        assertEquals(Utils.toSign(asSent), Utils.toSign(reversed));

        // put on an existing key replaces its value, so the keys stay the same and only one value
        // differs.
        reversed.put("event", "changepaypwd");
        assertNotEquals(Utils.toSign(asSent), Utils.toSign(reversed));
    }
}
