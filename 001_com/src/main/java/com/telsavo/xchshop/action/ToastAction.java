/*
 * Gives implementers a toast() that shows text through ToastUtils.
 */
package com.telsavo.xchshop.action;

import com.hjq.toast.ToastUtils;

/**
 *    desc   : 吐司意图
 */
public interface ToastAction {

    default void toast(CharSequence text) {
        ToastUtils.show(text);
    }
}
