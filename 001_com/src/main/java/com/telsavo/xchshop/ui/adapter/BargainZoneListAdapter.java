/*
 * Binds bargain-zone goods into item_bargain_zone_layout: title, price, how many have obtained it,
 * stock and image. llClick is registered as a child click for the screen to handle.
 */
package com.telsavo.xchshop.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.BargainZoneBean;
import com.telsavo.xchshop.util.ImageUtils;

import java.util.List;

public class BargainZoneListAdapter extends
  BaseQuickAdapter<BargainZoneBean.DataDataX.DataData.BargainData, BaseViewHolder> {

  public BargainZoneListAdapter(List<BargainZoneBean.DataDataX.DataData.BargainData> dataItems) {
    super(R.layout.item_bargain_zone_layout, dataItems);
    addChildClickViewIds(R.id.llClick);
  }

  @Override
  protected void convert(BaseViewHolder helper, BargainZoneBean.DataDataX.DataData.BargainData item) {

    helper.setText(R.id.productName, item.getTitle());
    helper.setText(R.id.salesPrice, item.getPrice());
    // For get_num 12 the text reads "已有 12获得", with a space only after the first word.
    helper.setText(R.id.getNum, "已有 " + item.getGet_num() + "获得");

    ImageView iv_index_img = helper.getView(R.id.iv_index_img);

    // For total_stock 30 the text reads "库存数量：30".
    helper.setText(R.id.total_stock, "库存数量：" + item.getTotal_stock());

    ImageUtils.showImage(getContext(), iv_index_img, item.getImage());
  }
}
