/*
 * Binds behavior-value goods into item_behavior_value_list: title, price, stock and image.
 * rlOnclick and BuyNow are separate child click ids, so the screen can tell a row tap from a buy
 * tap.
 */
package com.telsavo.xchshop.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.BehaviorValueGoodsBean;
import com.telsavo.xchshop.util.ImageUtils;

import java.util.List;

public class BehaviorValueListAdapter extends
  BaseQuickAdapter<BehaviorValueGoodsBean.DataDataX.DataData, BaseViewHolder> {

  public BehaviorValueListAdapter(List<BehaviorValueGoodsBean.DataDataX.DataData> dataItems) {
    super(R.layout.item_behavior_value_list, dataItems);
    addChildClickViewIds(R.id.rlOnclick, R.id.BuyNow);
  }

  @Override
  protected void convert(BaseViewHolder helper, BehaviorValueGoodsBean.DataDataX.DataData item) {

    helper.setText(R.id.tvName, item.getTitle());
    helper.setText(R.id.salesPrice, item.getPrice());
    // For total_stock 5 the text reads "库存数量：5".
    helper.setText(R.id.stock, "库存数量：" + item.getTotal_stock());

    ImageView iv_index_img = helper.getView(R.id.iv_index_img);

    ImageUtils.showImage(getContext(), iv_index_img, item.getImage());
  }
}
