/*
 * A process-wide singleton keeps one AggregateSearchApi; finishSearch forwards each result to it
 * as often as it is called, while exitSearch drops it, so later calls reach nobody until
 * setSearchApi runs again.
 */
package com.quadalio.searchlibrary.main;

/**
 * Holds the caller's {@link AggregateSearchApi} while the aggregate search is open.
 */
public class AggregateSearch {

    private static final AggregateSearch INSTANCE = new AggregateSearch();

    private AggregateSearchApi searchApi;

    public static AggregateSearch getInstance() {
        return INSTANCE;
    }

    public void setSearchApi(AggregateSearchApi searchApi) {
        this.searchApi = searchApi;
    }

    public void finishSearch(String result) {
        AggregateSearchApi api = searchApi;
        if (api != null) {
            api.onFinishSearch(result);
        }
    }

    // The search screen is gone: tell the caller once and let it go
    public void exitSearch() {
        AggregateSearchApi api = searchApi;
        // Cleared before calling out, so a nested or repeated exitSearch finds null and stays
        // silent.
        searchApi = null;
        if (api != null) {
            api.onExitSearch();
        }
    }
}
