/*
 * Binds one goods entry of an after-sales record: price prefixed with the yuan sign, trimmed
 * title, spec text and image. llClick is registered as a child click so the enclosing
 * AfterSalesAdapter can react to taps on the row.
 */
package com.telsavo.xchshop.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.AfterSalesBean;
import com.telsavo.xchshop.util.ImageUtils;

import java.util.List;

public class AfterSalesListAdapter extends BaseQuickAdapter<AfterSalesBean.DataDataX.DataData.GoodsData
  , BaseViewHolder> {

  public AfterSalesListAdapter(List<AfterSalesBean.DataDataX.DataData.GoodsData> data) {
    super(R.layout.item_after_sales_list_layout, data);
    addChildClickViewIds(R.id.llClick);
  }

  @Override
  protected void convert(BaseViewHolder helper, AfterSalesBean.DataDataX.DataData.GoodsData item) {
    ImageView iv_index_img = helper.getView(R.id.iv_index_img);
    TextView refund = helper.getView(R.id.refund);

    // For price "59.00" the text reads "￥59.00".
    helper.setText(R.id.money, "￥" + item.getPrice());
    // trim() is called on the title, so each goods entry needs a non-null title.
    helper.setText(R.id.tvTitle, item.getTitle().trim());
    helper.setText(R.id.tv_good_color, "规格：" + item.getDifference());
    ImageUtils.showImage(getContext(), iv_index_img, item.getImage());
  }
}
