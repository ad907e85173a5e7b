/*
 * Shows an invitation code passed in the "id" extra and loads a QR image for it. The image address
 * is built from a base URL read from a system property, which has a default. start opens the
 * screen only when the code is non-empty.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.bar.TitleBar;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.util.LogUtils;

import java.util.Objects;

public class InvitationCodeActivity extends AppActivity {

    private TextView tvDescription;
    private ImageView ivQrCode;
    private String uri = "";

    public static void start(Context context, String id) {
        // An empty or null code starts nothing.
        if (!TextUtils.isEmpty(id)) {
            Intent intent = new Intent(context, InvitationCodeActivity.class);
            intent.putExtra("id", id);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation_code1;
    }

    @Override
    protected void initView() {
        TitleBar titleBar = getTitleBar();
        // requireNonNull throws if the layout gives no title bar.
        Objects.requireNonNull(titleBar).setLineVisible(false);

        ivQrCode = findViewById(R.id.ivQrCode);
        tvDescription = findViewById(R.id.tvDescription);

        tvDescription.setText(getString("id"));
        // The code is appended to the query string as it is, without encoding.
        uri = System.getProperty("shop.web.url", "https://shop.example") + "/api/wanlshop/user/qrcode?invite_code=" + getString("id");
        LogUtils.e("uri ", " uri    " + uri);
        // DiskCacheStrategy.NONE keeps the image out of Glide's disk cache, so every visit
        // downloads it again.
        Glide.with(getActivity()).load(uri).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivQrCode);

    }

    @Override
    protected void initData() {

    }
}
