/*
 * Shows shopping-coupon ledger entries: type, date, a signed amount, the balance before the change
 * and, when present, an order number. No child click ids are registered, so rows offer no tap
 * handling here.
 */
package com.telsavo.xchshop.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.ConsumerCouponBean;

import java.util.List;

public class ConsumerCouponListAdapter extends BaseQuickAdapter<ConsumerCouponBean.DataDataX.ListData.DataData,
  BaseViewHolder> {

  public ConsumerCouponListAdapter(List<ConsumerCouponBean.DataDataX.ListData.DataData> dataItems) {
    super(R.layout.item_consumer_coupon_list, dataItems);
  }

  @Override
  protected void convert(BaseViewHolder helper, ConsumerCouponBean.DataDataX.ListData.DataData item) {
    helper.setText(R.id.tvTitle, item.getType_text());
    helper.setText(R.id.tvTime, item.getCreate_date());

    TextView order_no = helper.getView(R.id.order_no);
    // Hidden at the start of every bind so a recycled row does not keep an earlier order number;
    // it is shown again only when the value is non-null and non-empty.
    order_no.setVisibility(View.GONE);

    // getScore() must not be null. A value containing "-" is shown as is; any other gets "+"
    // added, so "20" becomes "+20" while "-5" stays "-5".
    if (item.getScore().contains("-")) {
      helper.setText(R.id.tvNum, item.getScore());
    } else {
      helper.setText(R.id.tvNum, "+" + item.getScore());
    }

    // For before "100" the text reads "购物券:100".
    helper.setText(R.id.before, "购物券:" + item.getBefore());

    if (item.getOrder_no() != null && !item.getOrder_no().isEmpty()) {
      order_no.setVisibility(View.VISIBLE);
      order_no.setText(item.getOrder_no());
    }

  }
}
