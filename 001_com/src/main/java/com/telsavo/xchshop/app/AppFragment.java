/*
 * Base fragment whose dialog helpers forward to the attached AppActivity, so fragments share the
 * host's single loading dialog.
 */
package com.telsavo.xchshop.app;

import com.telsavo.xchshop.action.ToastAction;
import com.telsavo.xchshop.app.base.BaseFragment;

/**
 *    desc   : 应用fragment
 */
public abstract class AppFragment<A extends AppActivity> extends BaseFragment<A> implements ToastAction {

    /** 是否显示dialog */
    public boolean isShowDialog() {
        AppActivity activity = getAttachActivity();
        // With no attached activity the query answers false and the show and hide calls below do
        // nothing, so callers need no null check of their own.
        if (activity == null) {
            return false;
        }
        return activity.isShowDialog();
    }

    /** 显示Dialog */
    public void showDialog() {
        AppActivity activity = getAttachActivity();
        if (activity == null) {
            return;
        }
        activity.showDialog();
    }

    /** 隐藏Dialog */
    public void hideDialog() {
        AppActivity activity = getAttachActivity();
        if (activity == null) {
            return;
        }
        activity.hideDialog();
    }
}
