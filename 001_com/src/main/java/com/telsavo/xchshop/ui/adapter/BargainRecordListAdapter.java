/*
 * Shows bargain records with success date, goods name, a rounded image and an exchange button
 * whose label and colors follow is_exchange. The button is registered as a child click for the
 * screen to handle.
 */
package com.telsavo.xchshop.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.BargainRecordBean;
import com.telsavo.xchshop.util.ImageUtils;

import java.util.List;

public class BargainRecordListAdapter extends
  BaseQuickAdapter<BargainRecordBean.DataDataX.DataData, BaseViewHolder> {

  public BargainRecordListAdapter(List<BargainRecordBean.DataDataX.DataData> dataItems) {
    super(R.layout.item_bargain_record_list, dataItems);
    addChildClickViewIds(R.id.tvExchange);
  }

  @Override
  protected void convert(BaseViewHolder helper, BargainRecordBean.DataDataX.DataData item) {
    ImageView ivImage = helper.getView(R.id.ivImage);
    TextView tvExchange = helper.getView(R.id.tvExchange);

    helper.setText(R.id.tvTime, item.getSuccess_date());
    helper.setText(R.id.tvTitle, item.getGoods_name());
    // The last argument, 3, is passed to ImageUtils.RoundImages as the corner value.
    ImageUtils.RoundImages(getContext(), ivImage, item.getGoods_image(), 3);

    // "0" gives the red "未兑换" style with white text and "1" the grey "已兑换" style; any other value
    // sets neither, so the button keeps whatever this view last showed.
    if ("0".equals(item.getIs_exchange())) {
      tvExchange.setText("未兑换");
      tvExchange.setTextColor(getContext().getResources().getColor(R.color.white));
      tvExchange.setBackgroundResource(R.drawable.bg_round_50dp_theme_red);
    }

    if ("1".equals(item.getIs_exchange())) {
      tvExchange.setText("已兑换");
      tvExchange.setTextColor(getContext().getResources().getColor(R.color.color_666666));
      tvExchange.setBackgroundResource(R.drawable.bg_round_50dp_theme_eeeeee);
    }

  }
}
