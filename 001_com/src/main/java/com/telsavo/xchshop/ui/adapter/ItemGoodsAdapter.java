/*
 * Lists the products of a submitted order much like ItemBehaviorGoodsAdapter, but every price is
 * prefixed with "￥" and the layout is chosen by the caller. Any layout passed in is expected to
 * contain iv_index_img, money, tvTitle, number and tv_good_color.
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

public class ItemGoodsAdapter extends BaseQuickAdapter<SubmitOrderBean.DataData.OrderDataData.ListsData.ProductsData, BaseViewHolder> {
    public ItemGoodsAdapter(int layoutResId, @Nullable List<SubmitOrderBean.DataData.OrderDataData.ListsData.ProductsData> data) {
        // The layout id comes from the caller, unlike the other adapters here, which fix their
        // layout.
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SubmitOrderBean.DataData.OrderDataData.ListsData.ProductsData data) {
        ImageView imageView = holder.getView(R.id.iv_index_img);
        // For example a price of "9.90" shows as "￥9.90".
        holder.setText(R.id.money, "￥" + data.getSku().getPrice());
        holder.setText(R.id.tvTitle , data.getTitle().trim());
        holder.setText(R.id.number, "x " + data.getNumber());
        //拼接规格
        StringBuffer sb = new StringBuffer();
        // Spec values are joined with no separator, so ["Red","XL"] shows as "规格：RedXL".
        for (int i = 0; i < data.getSku().getDifference().size(); i++) {
            sb.append(data.getSku().getDifference().get(i));
        }
        holder.setText(R.id.tv_good_color, "规格：" + sb);

        ImageUtils.showImage(getContext(), imageView, data.getImage());

    }
}
