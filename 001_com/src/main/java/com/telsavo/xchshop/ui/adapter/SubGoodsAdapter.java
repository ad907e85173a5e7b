/*
 * Adapter for the goods lines of a submitted order; the caller chooses the row layout, and convert
 * binds nothing, so rows show only what that layout itself contains.
 */
package com.telsavo.xchshop.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.action.ToastAction;
import com.telsavo.xchshop.entity.SubmitOrderBean;

import java.util.List;

public class SubGoodsAdapter extends BaseQuickAdapter<SubmitOrderBean.DataData.OrderDataData.ListsData, BaseViewHolder> implements ToastAction {

    private RecyclerView rvGood;

    /**
     * layoutResId and data go straight to BaseQuickAdapter; no child click ids are registered.
     */
    public SubGoodsAdapter(int layoutResId, List<SubmitOrderBean.DataData.OrderDataData.ListsData> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder holder, SubmitOrderBean.DataData.OrderDataData.ListsData model) {

    }

}
