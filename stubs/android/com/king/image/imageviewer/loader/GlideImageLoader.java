// Stand-in for ImageViewer (com.king.image.imageviewer): loads the viewer's images with Glide.
package com.king.image.imageviewer.loader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageLoader implements ImageLoader {
    @Override
    public void loadImage(ImageView imageView, Object image) {
        Glide.with(imageView).load(image).into(imageView);
    }
}
