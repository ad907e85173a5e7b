/*
 * Reformats a date text from Date.toString() form into year-month-day hour-minute-second by
 * parsing and formatting it in the same fixed zone.
 */
package com.telsavo.xchshop.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    private TimeUtils() {
    }

    /**
     * A date in Java's Date.toString() form with China Standard Time, "Thu Jun 18 20:56:02 CST 2020",
     * shown as "2020-06-18 20:56:02" (the same wall-clock time). Throws on any other form.
     */
    public static String CstDateFormat(String date) throws ParseException {
        // Both formats use GMT+08:00, so the clock time passes through unchanged whatever the
        // device's zone.
        TimeZone cst = TimeZone.getTimeZone("GMT+08:00");
        // Locale.US lets English day and month names parse on any device. "CST" is a quoted
        // literal, so the zone text is matched, not interpreted.
        SimpleDateFormat in = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'CST' yyyy", Locale.US);
        in.setTimeZone(cst);
        // Strict parsing rejects impossible dates such as "Jun 31" instead of rolling them over.
        in.setLenient(false);
        SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        out.setTimeZone(cst);
        return out.format(in.parse(date));
    }
}
