/*
 * Shows one agreement page with its own layout and, on confirm, opens the signature screen.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.ui.activity.WebViewActivity;

/**
 * 签署协议: shows the credit agreement; agreeing opens the signature pad.
 */
public class SignAgreementActivity extends WebViewActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_agreement;
    }

    /** The credit agreement's page id (inferred: 1-4, 6, 8 and 9 name other pages, 7 the fhxy transfer). */
    @Override
    protected String pageId() {
        // Always "5", whatever id the intent carries, so this screen can be started without
        // passing one.
        return "5";
    }

    @Override
    protected void initView() {
        // Binds the WebView before adding the button, so the inherited page load has a view to
        // fill.
        super.initView();
        SingleClickUtil.onSingleClick(findViewById(R.id.btn_confirm), view -> {
            startActivity(SignatureViewActivity.class);
            // Finishing here means going back from the signature screen skips this agreement page.
            finish();
        });
    }
}
