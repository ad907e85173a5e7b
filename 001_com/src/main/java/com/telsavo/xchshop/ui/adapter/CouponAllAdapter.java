package com.telsavo.xchshop.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CouponAllAdapter extends BaseQuickAdapter<String,
  BaseViewHolder> {

  /**
   * Not read by the rows; each row's expanded state is kept in expandedPositions.
   */
  boolean isCheck = true;

  private final Set<Integer> expandedPositions = new HashSet<>();

  public CouponAllAdapter(List<String> dataItems) {
    super(R.layout.item_coupon_all_list, dataItems);

  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    LinearLayout llClickDetails = helper.getView(R.id.llClickDetails);

    ImageView image = helper.getView(R.id.image);
    llClickDetails.setVisibility(
      expandedPositions.contains(helper.getLayoutPosition()) ? View.VISIBLE : View.GONE);

    image.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        int position = helper.getLayoutPosition();
        if (!expandedPositions.contains(position)) {
          expandedPositions.add(position);
          // Only the visibility of this row's view is changed; a recycled view is reset from
          // expandedPositions when it is bound.
          llClickDetails.setVisibility(View.VISIBLE);
        } else {
          expandedPositions.remove(position);
          llClickDetails.setVisibility(View.GONE);
        }
      }
    });
  }
}
