/*
 * Shows a dialog holding a bargain QR code and, on a tap, saves a picture of its friend-share
 * panel to the gallery. setQrCode loads the code image into ivQrCode. Tapping ivCancel asks for
 * storage permission, and only once that is fully granted does GetPermissions snapshot llFriend
 * through getViewBitmap, store it via ScreenshotUtils and dismiss. The context passed to the
 * constructor is kept for the permission request, the toast and the save.
 */
package com.telsavo.xchshop.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.base.BaseDialog;
import com.telsavo.xchshop.util.LogUtils;
import com.telsavo.xchshop.util.ScreenshotUtils;

import java.util.List;

public final class ShareFriendStartBargainDialog {

    public interface OnListener {

        /**
         * 点击确定
         */
        void onConfirm();
    }
    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final ImageView ivCancel;
        private final ImageView ivQrCode;

        private LinearLayout llFriend;

        private OnListener mListener;
        private Context mContext;

        public Builder(Context mContext) {
            super(mContext);
            this.mContext = mContext;
            setContentView(R.layout.dialog_share_friend_start_bargain);
            setAnimStyle(0);
            setCancelable(true);

            llFriend = findViewById(R.id.llFriend);
            ivCancel = findViewById(R.id.ivCancel);
            ivQrCode =  findViewById(R.id.ivQrCode);

            // Repeat taps are filtered by SingleClickUtil with a 2000 interval; the tap starts the
            // permission and save flow rather than a plain dismiss.
            SingleClickUtil.onSingleClick(ivCancel, 2000, view -> {
                LogUtils.e(" ivCancel " , "ivCancel  分享");
                GetPermissions();
            });
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * 设置二维码
         */
        public Builder setQrCode(String id) {
            // The base address comes from the shop.web.url system property, falling back to a
            // built-in default, and the id is appended as the user_bargain_id query value.
            String QrCodeUrl = System.getProperty("shop.web.url", "https://shop.example") + "/api/xch/bargain/getQrCode?user_bargain_id=" + id;
            // Memory and disk caching are both turned off, so each call fetches the image from the
            // server again.
            Glide.with(getActivity())
                    .load(QrCodeUrl)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(ivQrCode);
            return this;
        }

        private void GetPermissions() {

            XXPermissions.with(mContext)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // When only some of the requested permissions are granted, all is
                            // false and nothing happens: the dialog stays open and shows no
                            // message. On success the saved file is named after the current time
                            // in milliseconds.
                            if (all) {
                                LogUtils.e("  Permissions ","onGranted -->  有权限");
                                LogUtils.e("  ScreenshotUtils 222", "ScreenshotUtils---- " + ScreenshotUtils.saveScreenshotToGallery(mContext, getViewBitmap(llFriend), System.currentTimeMillis()+"", "My Bargain"));
                                dismiss();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            LogUtils.e("  Permissions ","onDenied -->:  "+permissions.size()+"  "+permissions+" never  "+ never);
                            Toast.makeText(mContext, "没有存储权限", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
        /**
         * 获取View视图
         */
        private Bitmap getViewBitmap(View view) {
            // Renders the view through its drawing cache; focus and pressed state are cleared
            // first so the picture shows no highlight.
            view.clearFocus();
            view.setPressed(false);
            boolean willNotCache = view.willNotCacheDrawing();
            view.setWillNotCacheDrawing(false);
            // Reset the drawing cache background color to fully transparent for the duration of this operation
            int color = view.getDrawingCacheBackgroundColor();
            view.setDrawingCacheBackgroundColor(0);
            // A cache built earlier was drawn on the old background color, so it is thrown away to
            // force a rebuild on the transparent background.
            if (color != 0) {
                view.destroyDrawingCache();
            }
            view.buildDrawingCache();
            Bitmap cacheBitmap = view.getDrawingCache();
            if (cacheBitmap == null) {
                return null;
            }
            // The bitmap is taken from the cache before the cache is destroyed, and then the
            // view's caching flag and background color are put back.
            Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
            // Restore the view
            view.destroyDrawingCache();
            view.setWillNotCacheDrawing(willNotCache);
            view.setDrawingCacheBackgroundColor(color);

            return bitmap;
        }
    }

}
