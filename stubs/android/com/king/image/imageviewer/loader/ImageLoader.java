// Stand-in for ImageViewer (com.king.image.imageviewer): loads one image into the viewer.
package com.king.image.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, Object image);
}
