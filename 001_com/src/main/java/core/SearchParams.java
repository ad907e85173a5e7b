/*
 * A static, process-wide store for the ids of the current search. Setters simply overwrite, so a
 * new search replaces the old values, and each getter returns null until its value is set.
 */
package core;

/**
 * The ids the caller opened the aggregate search with.
 */
public class SearchParams {

    private static String pid;
    private static String uid;
    private static String extra;
    private static String keyword;

    public static String getPid() {
        return pid;
    }

    public static void setPid(String value) {
        pid = value;
    }

    public static String getUid() {
        return uid;
    }

    public static void setUid(String value) {
        uid = value;
    }

    public static String getExtra() {
        return extra;
    }

    public static void setExtra(String value) {
        extra = value;
    }

    public static void setKeyword(String value) {
        keyword = value;
    }
}
