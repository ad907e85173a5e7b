/*
 * Binds each goods entry of a coupon zone into an item_coupon_goods_zone_list row showing the
 * title, the score in the price slot, a labelled stock count and the item image. Taps on the
 * rlOnclick and BuyNow child views are reported through the base adapter's child-click listener,
 * so the hosting screen decides what each tap does.
 */
package com.telsavo.xchshop.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.BehaviorValueGoodsBean;
import com.telsavo.xchshop.util.ImageUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CouponGoodsListAdapter extends BaseQuickAdapter<BehaviorValueGoodsBean.DataDataX.DataData, BaseViewHolder> {


    public CouponGoodsListAdapter(@Nullable List<BehaviorValueGoodsBean.DataDataX.DataData> data) {
        super(R.layout.item_coupon_goods_zone_list, data);
        addChildClickViewIds(R.id.rlOnclick,R.id.BuyNow);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, BehaviorValueGoodsBean.DataDataX.DataData item) {
        helper.setText(R.id.tvName, item.getTitle());
        // The salesPrice view is filled from getScore() rather than from a money price field.
        helper.setText(R.id.salesPrice, item.getScore());
        helper.setText(R.id.stock, "库存数量："+item.getTotal_stock()+"");
        ImageView imageView = helper.getView(R.id.iv_index_img);
        ImageUtils.showImage(getContext(), imageView, item.getImage());
    }
}
