/*
 * Binds shopping cart lines into item_good rows showing the joined attribute values, the SKU name,
 * the price, the quantity, the picture and a checked or unchecked icon. The check icon and the
 * increase and decrease controls are registered as child clicks, so their handling lives in the
 * host's child-click listener. convert only draws the state stored on each item.
 */
package com.telsavo.xchshop.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.GoodsCartBean;
import com.telsavo.xchshop.entity.PropertiesBean;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.ImageUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<GoodsCartBean.CartlistData, BaseViewHolder> {

    public GoodsAdapter(@Nullable List<GoodsCartBean.CartlistData> data) {
        super(R.layout.item_good, data);
        addChildClickViewIds(R.id.iv_checked_goods,R.id.tv_increase_goods_num,R.id.tv_reduce_goods_num);

    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, GoodsCartBean.CartlistData item) {
        // The properties JSON string is parsed into PropertiesBean objects on every bind, each
        // time a row scrolls into view. The values are appended with no separator, so the
        // attribute values "Red" and "XL" display as "RedXL".
        List<PropertiesBean> list = GsonUtil.jsonToList(item.getProperties(), PropertiesBean.class);
        StringBuffer stringBuilder=new StringBuffer();
        for (int i=0;i<list.size();i++){
            stringBuilder.append(list.get(i).getAttributeValue());
        }

        helper.setText(R.id.tv_good_color, stringBuilder);
        helper.setText(R.id.tv_good_name, item.getSkuName())
                .setText(R.id.tv_goods_price, "￥"+item.getSalesPrice())//设置价格
                .setText(R.id.tv_goods_num, item.getProdCount()+"");//设置数量

        //设置图片
        ImageView imageView = helper.getView(R.id.iv_goods);
        ImageUtils.showImage(getContext(), imageView, item.getSkuPic());

        //设置复选框
        ImageView isCheck = helper.getView(R.id.iv_checked_goods);
        // getIsChecked() picks ic_checked or ic_check. Both branches set an image, so a recycled
        // row never shows a stale check state.
        if (item.getIsChecked()){//选中
            isCheck.setImageDrawable(getContext().getDrawable(R.drawable.ic_checked));
        }else{
            isCheck.setImageDrawable(getContext().getDrawable(R.drawable.ic_check));
        }

    }
}
