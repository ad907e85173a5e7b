/*
 * Shows search-result goods in item_health_zone_list rows with title, price, stock count and
 * image. The row container and the buy button are registered as child-click targets, so the
 * owner's child-click listener can tell opening an item from buying it by the clicked view id.
 */
package com.telsavo.xchshop.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.SearchGoodsBean;
import com.telsavo.xchshop.util.ImageUtils;

import java.util.List;

public class HealthZoneListAdapter extends BaseQuickAdapter<SearchGoodsBean.DataDataX.DataData, BaseViewHolder> {
    public HealthZoneListAdapter(@Nullable List<SearchGoodsBean.DataDataX.DataData> data) {
        super(R.layout.item_health_zone_list, data);
        // rlOnclick and BuyNow are the only views in a row whose taps reach the owner's
        // child-click listener.
        addChildClickViewIds(R.id.rlOnclick, R.id.BuyNow);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SearchGoodsBean.DataDataX.DataData data) {
        holder.setText(R.id.tvName, data.getTitle());
        holder.setText(R.id.salesPrice, data.getPrice());
        // Stock is shown as "库存数量：" followed by the total stock value.
        holder.setText(R.id.stock, "库存数量：" + data.getTotal_stock());
        ImageView imageView = holder.getView(R.id.iv_index_img);
        ImageUtils.showImage(getContext(), imageView, data.getImage());
    }
}
