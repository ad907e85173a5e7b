/*
 * Draw-ad events: shown, clicked, render success with the view to add, or render failure with a
 * code.
 */
package com.zj.zjsdk.api.v2.draw;

import android.view.View;

public interface ZJDrawAdInteractionListener {
    void onDrawAdShow();

    void onDrawAdClick();

    void onDrawAdRenderSuccess(View view);

    void onDrawAdRenderFailed(int code, String msg);
}
