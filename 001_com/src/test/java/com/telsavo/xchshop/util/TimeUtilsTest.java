/*
 * TimeUtils.CstDateFormat is checked in two ways. A "CST" date string must come back as
 * "yyyy-MM-dd HH:mm:ss" text with the same clock time whatever the JVM's default zone. Text in any
 * other form must throw ParseException.
 */
package com.telsavo.xchshop.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.ParseException;
import java.util.TimeZone;

public class TimeUtilsTest {

    @Test
    public void cstDateKeepsItsWallClockTimeInAnyDeviceZone() throws Exception {
        // The default zone is global to the JVM, so the finally block restores it even when an
        // assertion fails, leaving other tests unaffected.
        TimeZone saved = TimeZone.getDefault();
        try {
            for (String zone : new String[]{"Asia/Shanghai", "America/Chicago", "UTC"}) {
                TimeZone.setDefault(TimeZone.getTimeZone(zone));
                assertEquals("2020-06-18 20:56:02", TimeUtils.CstDateFormat("Thu Jun 18 20:56:02 CST 2020"));
                // Any shift by the device zone would move midnight on the first of the year back
                // into the previous day and year.
                assertEquals("2021-01-01 00:00:00", TimeUtils.CstDateFormat("Fri Jan 01 00:00:00 CST 2021"));
            }
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test(expected = ParseException.class)
    public void anotherFormThrowsForTheCallerToCatch() throws Exception {
        TimeUtils.CstDateFormat("2020-06-18 20:56:02");
    }
}
