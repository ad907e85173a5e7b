/*
 * Binds consumption-zone goods into item_consumption_goods_zone_list: title, price, stock and
 * image. It uses the same bean type as BehaviorValueListAdapter but its own layout, and registers
 * rlOnclick and BuyNow as separate child clicks so the screen can tell a row tap from a buy tap.
 */
package com.telsavo.xchshop.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.BehaviorValueGoodsBean;
import com.telsavo.xchshop.util.ImageUtils;

import java.util.List;

public class ConsumptionGoodsListAdapter extends
  BaseQuickAdapter<BehaviorValueGoodsBean.DataDataX.DataData, BaseViewHolder> {

  public ConsumptionGoodsListAdapter(List<BehaviorValueGoodsBean.DataDataX.DataData> dataItems) {
    super(R.layout.item_consumption_goods_zone_list, dataItems);
    addChildClickViewIds(R.id.rlOnclick, R.id.BuyNow);
  }

  @Override
  protected void convert(BaseViewHolder helper, BehaviorValueGoodsBean.DataDataX.DataData item) {
    helper.setText(R.id.tvName, item.getTitle());
    helper.setText(R.id.salesPrice, item.getPrice());
    // For total_stock 8 the text reads "库存数量：8".
    helper.setText(R.id.stock, "库存数量：" + item.getTotal_stock());

    ImageView iv_index_img = helper.getView(R.id.iv_index_img);
    ImageUtils.showImage(getContext(), iv_index_img, item.getImage());
  }
}
