/*
 * Renders single-store goods into item_good_single rows, each with spec text, name, price,
 * quantity, image and a check mark drawn from the item's checked flag. The check mark and the
 * increase and reduce quantity views are registered as child-click targets, so the hosting screen
 * handles selection and quantity changes through the adapter's child-click listener. This adapter
 * only draws the current state of each item.
 */
package com.telsavo.xchshop.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.action.ToastAction;
import com.telsavo.xchshop.entity.SingleStoreBean;
import com.telsavo.xchshop.util.ImageUtils;

import java.util.List;

public class GoodsSingleAdapter extends BaseQuickAdapter<SingleStoreBean.DataData, BaseViewHolder> implements ToastAction {
    public GoodsSingleAdapter(List<SingleStoreBean.DataData> data) {
        super(R.layout.item_good_single, data);
        // Registering these ids makes the base adapter forward taps on them to the owner's
        // child-click listener; views not listed here report no child clicks.
        addChildClickViewIds(R.id.iv_checked_goods, R.id.tv_increase_goods_num, R.id.tv_reduce_goods_num);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SingleStoreBean.DataData data) {
        StringBuffer sb = new StringBuffer();
        // Spec values are joined with no separator, so ["Red","XL"] becomes "RedXL"; an empty
        // difference list leaves just "规格：".
        for (int i = 0; i < data.getSku().getDifference().size(); i++) {
            sb.append(data.getSku().getDifference().get(i));
        }
        holder.setText(R.id.tv_good_color, "规格：" + sb);
        // Appending "" turns the quantity into a String, so the text overload of setText is used
        // whatever numeric type getNumber returns.
        holder.setText(R.id.tv_good_name,data.getTitle().trim()).setText(R.id.tv_goods_price, "￥" + data.getSku().getPrice()).setText(R.id.tv_goods_num, data.getNumber() + "");
        ImageView iv_goods = holder.getView(R.id.iv_goods);
        ImageUtils.showImage(getContext(), iv_goods, data.getImage());
        ImageView iv_checked_goods = holder.getView(R.id.iv_checked_goods);
        //默认是否选中
        if (data.isChecked()){
            iv_checked_goods.setImageDrawable(getContext().getDrawable(R.drawable.ic_checked));
        }else {
            iv_checked_goods.setImageDrawable(getContext().getDrawable(R.drawable.ic_check));
        }
    }

}
