// Stand-in for ImageViewer (com.king.image.imageviewer).
package com.king.image.imageviewer;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/** Shows the selected image full screen in a dialog, with "n/total" under it; a tap closes it. */
public final class ImageViewer {
    private final List<Object> images = new ArrayList<>();
    private int selection;
    private boolean indicator;
    private ImageLoader imageLoader;
    private int themeId;
    private int orientation;

    private ImageViewer(List<?> images) {
        if (images != null) {
            this.images.addAll(images);
        }
    }

    public static ImageViewer load(List<?> images) {
        return new ImageViewer(images);
    }

    public ImageViewer selection(int position) {
        selection = position;
        return this;
    }

    public ImageViewer indicator(boolean show) {
        indicator = show;
        return this;
    }

    public ImageViewer imageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public ImageViewer theme(int themeId) {
        this.themeId = themeId;
        return this;
    }

    public ImageViewer orientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /** sharedElement is the view the image was opened from. */
    public void start(Activity activity, View sharedElement) {
        // sharedElement and orientation go unused, and only the selected image is shown, with no
        // paging; the library's viewer is an activity that pages through all images.
        if (selection < 0 || selection >= images.size()) {
            return;
        }
        Dialog dialog = new Dialog(activity, themeId != 0 ? themeId : android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (indicator) {
            TextView count = new TextView(activity);
            count.setTextColor(Color.WHITE);
            count.setText((selection + 1) + "/" + images.size());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            params.bottomMargin = 48;
            root.addView(count, params);
        }
        root.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(root);
        if (imageLoader != null) {
            imageLoader.loadImage(image, images.get(selection));
        }
        dialog.show();
    }
}
