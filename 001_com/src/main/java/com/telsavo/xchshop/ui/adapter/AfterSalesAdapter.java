/*
 * Lists after-sales records, each with its shop name, type, state and info text above a nested
 * vertical list of that record's goods drawn by AfterSalesListAdapter. A tap on a goods row's
 * llClick view opens RefundDetailActivity for the parent record's id, passed through
 * SingleClickUtil so rapid repeat taps are filtered.
 */
package com.telsavo.xchshop.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.AfterSalesBean;
import com.telsavo.xchshop.ui.fragment.mine.activity.RefundDetailActivity;

import java.util.List;

public class AfterSalesAdapter extends BaseQuickAdapter<AfterSalesBean.DataDataX.DataData, BaseViewHolder> {

  /**
   * Refers only to the inner adapter of the most recently bound row; every bind replaces it.
   */
  private AfterSalesListAdapter mAdapter;

  public AfterSalesAdapter(List<AfterSalesBean.DataDataX.DataData> data) {
    super(R.layout.item_after_sales_list, data);
    addChildClickViewIds(R.id.llClick);
  }

  @Override
  protected void convert(BaseViewHolder helper, AfterSalesBean.DataDataX.DataData item) {
    RecyclerView recyclerView = helper.getView(R.id.recyclerView);
    // getShop() is dereferenced directly, so each record needs a shop object.
    helper.setText(R.id.storeName, item.getShop().getShopname());

    helper.setText(R.id.tvType, item.getType_text());
    helper.setText(R.id.state_text, item.getState_text());
    helper.setText(R.id.info_text, item.getInfo_text());

    // A fresh layout manager and inner adapter are made on every bind, so a recycled row shows the
    // goods of the record now bound; nested scrolling is off so the inner list moves with the
    // outer one.
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setNestedScrollingEnabled(false);
    mAdapter = new AfterSalesListAdapter(item.getGoods());
    recyclerView.setAdapter(mAdapter);

    // The listener captures item, so whichever goods row is tapped, the detail page opened is for
    // this row's record id.
    mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // llClick is the child click id registered by AfterSalesListAdapter; other child views are
        // ignored.
        if (view.getId() == R.id.llClick)
          SingleClickUtil.determineTriggerSingleClick(view, v -> {
            RefundDetailActivity.start(getContext(),item.getId());
          });
      }
    });
  }
}
