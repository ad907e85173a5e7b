/*
 * Shows the consumer layout only; both setup hooks are empty, so the screen adds no behaviour
 * beyond its base activity.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;

public class ConsumerActivity extends AppActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consumer;
    }
    @Override
    protected void initView() {
    }
    @Override
    protected void initData() {
    }

}
