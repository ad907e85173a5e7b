/*
 * Loads URL images into ImageViews with Glide in three forms: plain, cropped to a circle, or
 * center-cropped with rounded corners given in dp. Each call binds the load to the given context
 * through Glide.with.
 */
package com.telsavo.xchshop.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Image loads through Glide.
 */
public class ImageUtils {

    private ImageUtils() {
    }

    public static void showImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /** An avatar, cropped to a circle. */
    public static void showUserImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    /** Center-cropped with rounded corners of radius dp. */
    public static void RoundImages(Context context, ImageView imageView, String url, int radius) {
        // Converts dp to pixels, so 8 dp at density 3 gives 24 px. Glide's RoundedCorners accepts
        // only a positive radius, so 0 is raised to 1.
        int px = Math.round(radius * context.getResources().getDisplayMetrics().density);
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(px, 1))).into(imageView);
    }
}
