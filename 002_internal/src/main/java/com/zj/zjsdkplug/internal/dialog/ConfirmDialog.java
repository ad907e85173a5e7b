/*
 * A dialog with no title that can't be cancelled and shows a view passed in by the caller. Each
 * time it starts, its window is resized to a share of the screen, moved down 40 pixels, and dims
 * what lies behind it to half.
 */
package com.zj.zjsdkplug.internal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zj.zjsdk.R;

public class ConfirmDialog extends Dialog {
    public ConfirmDialog(Context context, View contentView) {
        super(context, R.style.zjConfirmDialogFullScreen);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);//dialog控件外部，按返回键不会取消
        setCanceledOnTouchOutside(false);//窗口外部点击无效
        setContentView(contentView);
    }

    @Override
    public void onStart() {
        //全屏时，不会铺满手机屏幕，留有一点边距
        Window window = getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.x = 0;
        attr.y = 40;
        // Multiplying before dividing keeps integer precision. On a screen 1080 by 1920 pixels,
        // the width is 1080*4/5 = 864 and the height is 1920*3/5 = 1152.
        attr.width = getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5;
        attr.height = getContext().getResources().getDisplayMetrics().heightPixels * 3 / 5;
        attr.dimAmount = 0.5f;
        window.setAttributes(attr);
    }
}
