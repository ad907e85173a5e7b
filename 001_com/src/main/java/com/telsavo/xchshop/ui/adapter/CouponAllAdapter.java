package com.telsavo.xchshop.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;

import java.util.List;

public class CouponAllAdapter extends BaseQuickAdapter<String,
  BaseViewHolder> {

  /**
   * There is a single flag for the whole adapter, so tapping one row's image flips the state that
   * every row reads, and the next tap on another row may not open it.
   */
  boolean isCheck = true;

  public CouponAllAdapter(List<String> dataItems) {
    super(R.layout.item_coupon_all_list, dataItems);

  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    LinearLayout llClickDetails = helper.getView(R.id.llClickDetails);

    ImageView image = helper.getView(R.id.image);

    image.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (isCheck) {
          isCheck = false;
          // Only the visibility of this row's view is changed; a recycled view keeps whatever
          // visibility it was left with.
          llClickDetails.setVisibility(View.VISIBLE);
        } else {
          isCheck = true;
          llClickDetails.setVisibility(View.GONE);
        }
      }
    });
  }
}
