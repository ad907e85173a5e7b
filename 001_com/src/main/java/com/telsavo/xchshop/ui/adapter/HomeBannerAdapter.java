/*
 * Feeds image URLs to a banner view: every page inflates item_banner_layout, and Glide loads that
 * page's URL into banner_image, with a placeholder shown until the image arrives.
 */
package com.telsavo.xchshop.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telsavo.xchshop.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeBannerAdapter extends BaseBannerAdapter<String> {

    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.banner_image);
        // DiskCacheStrategy.ALL keeps both the original and the transformed image on disk, so
        // pages that cycle back into view load from cache.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.iv_placeholder);
        Glide.with(imageView)
                .load(data)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_banner_layout;
    }

}
