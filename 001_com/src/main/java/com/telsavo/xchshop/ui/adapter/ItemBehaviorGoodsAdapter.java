/*
 * Lists the products of a submitted order in item_behavior_goods rows. Each row shows a price
 * labelled by the zone type given at construction, then the title, quantity, joined spec text and
 * image. The zone type is fixed for the adapter's lifetime, so every row uses the same price
 * label.
 */
package com.telsavo.xchshop.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.SubmitOrderBean;
import com.telsavo.xchshop.util.ImageUtils;

import java.util.List;

public class ItemBehaviorGoodsAdapter extends BaseQuickAdapter<SubmitOrderBean.DataData.OrderDataData.ListsData.ProductsData, BaseViewHolder> {
    /**
     * Set once in the constructor; it decides the label placed before each price.
     */
    private String zone_type;

    public ItemBehaviorGoodsAdapter(@Nullable List<SubmitOrderBean.DataData.OrderDataData.ListsData.ProductsData> data, String zone_type) {
        super(R.layout.item_behavior_goods, data);
        this.zone_type = zone_type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SubmitOrderBean.DataData.OrderDataData.ListsData.ProductsData data) {
        ImageView imageView = holder.getView(R.id.iv_index_img);
        // Zone "4" uses "行为值：", "7" uses "消费券：" and "5" uses "购物券："; for any other value the money
        // view is never set and keeps the text from the layout.
        if ("4".equals(zone_type)) {
            holder.setText(R.id.money, "行为值：" + data.getSku().getPrice());
        }
        if ("7".equals(zone_type)) {
            holder.setText(R.id.money, "消费券：" + data.getSku().getPrice());
        }
        if ("5".equals(zone_type)) {
            holder.setText(R.id.money, "购物券：" + data.getSku().getPrice());
        }
        holder.setText(R.id.tvTitle, data.getTitle().trim());
        // Quantity reads as "x 2" for two units.
        holder.setText(R.id.number, "x " + data.getNumber());

        //拼接规格
        StringBuffer sb = new StringBuffer();
        // Spec values are joined with no separator; an empty list leaves "规格：" alone.
        for (int i = 0; i < data.getSku().getDifference().size(); i++) {
            sb.append(data.getSku().getDifference().get(i));
        }
        holder.setText(R.id.tv_good_color, "规格：" + sb);
        ImageUtils.showImage(getContext(), imageView, data.getImage());
    }
}
