package com.quadalio.searchlibrary.main;

/**
 * What the caller of the aggregate search (the search ad) is told.
 */
public interface AggregateSearchApi {

    /** The search screen was left. */
    void onExitSearch();

    /** The page reports the search task as finished. */
    void onFinishSearch(String result);
}
