/*
 * Swaps AppActivity's layout step for initViewBinding; getLayoutId's 0 is never read, because the
 * overridden initLayout was its only caller.
 */
package com.telsavo.xchshop.app;

/**
 *    desc   : Activity 基类 for screens that set their content from a view binding in initViewBinding()
 */
public abstract class BindingActivity extends AppActivity {

    @Override
    protected void initLayout() {
        initViewBinding();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    protected abstract void initViewBinding();
}
