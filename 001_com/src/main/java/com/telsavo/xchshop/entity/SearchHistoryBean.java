/*
 * Holds a list of history strings. getHistory returns null until setHistory is called, because
 * there is no empty-list fallback.
 */
package com.telsavo.xchshop.entity;

import java.util.ArrayList;

/**
 * 类名收索历史记录
 *
 */
public class SearchHistoryBean {
    private ArrayList<String> History;

    public ArrayList<String> getHistory() {
        return History;
    }

    public void setHistory(ArrayList<String> history) {
        History = history;
    }
}
