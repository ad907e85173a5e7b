/*
 * Search-ad events: opened, closed, task finished, or failed to show with a code.
 */
package com.zj.zjsdk.api.v2.search;

public interface ZJSearchAdInteractionListener {
    void onSearchAdShow();

    void onSearchAdClose();

    /**
     * 搜索任务完成
     */
    void onSearchAdFinish();

    void onSearchAdShowError(int code, String msg);
}
