/*
 * Shows banner pages whose data are Integer drawable resource ids. Each page loads its image into
 * banner_image with Glide, showing a placeholder until the image is ready and caching every
 * variant on disk.
 */
package com.telsavo.xchshop.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telsavo.xchshop.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class WelfareBannerAdapter extends BaseBannerAdapter<Integer> {

    @Override
    protected void bindData(BaseViewHolder<Integer> holder, Integer data, int position, int pageSize) {
        final ImageView imageView = holder.findViewById(R.id.banner_image);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder);

        // Glide.with(imageView) ties the request to the view's lifecycle.
        Glide.with(imageView)
                .load(data).apply(requestOptions).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner_welfare_layout;
    }
}
