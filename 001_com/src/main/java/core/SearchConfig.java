/*
 * Static settings read by the search code. dialogUrl starts as null. The property lookups run
 * once, when the class loads, so later property changes are not seen. The fields stay public and
 * writable.
 */
package core;

/**
 * Addresses and modes of the aggregate search. The addresses can be set with system properties.
 */
public class SearchConfig {

    public static String dialogUrl;

    public static String feedbackUrl = System.getProperty("search.feedback.url",
            "https://cdn.searchhost.example/pages/feedback/index.html");

    // Where the stay-time logs go (a Gateway$ReportLogRequest POSTed as protobuf bytes)
    public static String reportUrl = System.getProperty("search.report.url",
            "https://cdn.searchhost.example/gateway/ReportLog");

    /**
     * When true, SearchStats drops every stay-time report.
     */
    private static boolean preview;

    public static boolean isPreview() {
        return preview;
    }

    public static void setPreview(boolean value) {
        preview = value;
    }
}
