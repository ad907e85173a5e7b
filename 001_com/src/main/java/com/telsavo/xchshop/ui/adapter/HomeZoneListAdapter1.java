/*
 * Shows home zone products in item_home_zone_list1 rows with price, trimmed title and image, and
 * registers rlOnclick as the only child-click target, so row taps reach the owner through the
 * child-click listener.
 */
package com.telsavo.xchshop.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.HomeProductsBean;
import com.telsavo.xchshop.util.ImageUtils;

import java.util.List;

public class HomeZoneListAdapter1 extends BaseQuickAdapter<HomeProductsBean.DataData.ShopData, BaseViewHolder> {
    public HomeZoneListAdapter1(@Nullable List<HomeProductsBean.DataData.ShopData> data) {
        super(R.layout.item_home_zone_list1, data);
        addChildClickViewIds(R.id.rlOnclick);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeProductsBean.DataData.ShopData data) {
        ImageView imageView = holder.getView(R.id.iv_index_img);
        holder.setText(R.id.salesPrice, data.getPrice());
        // Trimming drops leading and trailing whitespace from the title before display; the title
        // is expected to be non-null here.
        holder.setText(R.id.tvTitle, data.getTitle().trim());
        ImageUtils.showImage(getContext(), imageView, data.getImage());
    }
}
