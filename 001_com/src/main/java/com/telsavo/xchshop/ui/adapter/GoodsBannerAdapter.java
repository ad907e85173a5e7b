/*
 * Supplies the pages of a banner view. Each page inflates item_banner_layout and loads the page's
 * image URL string into banner_image through ImageUtils.
 */
package com.telsavo.xchshop.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.util.ImageUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class GoodsBannerAdapter extends BaseBannerAdapter<String> {
    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        ImageView imageView =holder.findViewById(R.id.banner_image);
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.iv_placeholder);
        ImageUtils.showImage(holder.itemView.getContext(),imageView,data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner_layout;
    }

}
