/*
 * Shows one image per SKU of a goods detail in item_goods_type_img_layout rows, loading each SKU's
 * picture into iv_index_img through ImageUtils. The list is passed to BaseQuickAdapter, which
 * calls convert for each visible SKU.
 */
package com.telsavo.xchshop.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.GoodsDetailsBean;
import com.telsavo.xchshop.util.ImageUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 适配器绑定数据源
 */
public class GoodsDetailsTypeImgAdapter extends BaseQuickAdapter<GoodsDetailsBean.DataData.SkuListData, BaseViewHolder> {

    /**
     * Unlike the goods list adapters, this adapter registers no child click views.
     */
    public GoodsDetailsTypeImgAdapter(List<GoodsDetailsBean.DataData.SkuListData> list) {
        super(R.layout.item_goods_type_img_layout, list);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, GoodsDetailsBean.DataData.SkuListData item) {
        ImageView imageView = helper.getView(R.id.iv_index_img);
        ImageUtils.showImage(getContext(), imageView, item.getPic());

    }
}
