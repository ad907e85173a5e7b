/*
 * Binds gift pack goods from HomeGoodsBean into item_gift_pack_zone_list rows showing the title,
 * the price, a labelled stock count and the image. Taps on rlOnclick and BuyNow go to the host
 * through the child-click listener. The row binding matches CouponGoodsListAdapter, except that
 * the price slot shows getPrice() instead of a score.
 */
package com.telsavo.xchshop.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.HomeGoodsBean;
import com.telsavo.xchshop.util.ImageUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class GiftPackZoneListAdapter extends BaseQuickAdapter<HomeGoodsBean.DataDataX.DataData, BaseViewHolder> {

    public GiftPackZoneListAdapter(@Nullable List<HomeGoodsBean.DataDataX.DataData> data) {
        super(R.layout.item_gift_pack_zone_list, data);
        addChildClickViewIds(R.id.rlOnclick,R.id.BuyNow);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, HomeGoodsBean.DataDataX.DataData item) {
        helper.setText(R.id.tvName, item.getTitle());
        helper.setText(R.id.salesPrice, item.getPrice());
        helper.setText(R.id.stock, "库存数量："+item.getTotal_stock()+"");
        ImageView imageView = helper.getView(R.id.iv_index_img);
        // Image loading is delegated to ImageUtils using the adapter's context.
        ImageUtils.showImage(getContext(), imageView, item.getImage());
    }
}
