/*
 * Plain RecyclerView adapter for home goods. Each bind first hides both price labels, then shows
 * one of them according to zone_type, fills price, title, stock and image, and sets a click
 * handler on llClick. The handler reports the row position to the listener set through
 * setOnItemClickListener. The list given to the constructor is kept and read directly, so
 * getItemCount follows its current size.
 */
package com.telsavo.xchshop.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.HomeGoodsBean;
import com.telsavo.xchshop.util.ImageUtils;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
  /**
   * Stored as given, not copied; getItemCount reads its size, so it must not be null.
   */
  private List<HomeGoodsBean.DataDataX.DataData> mData;
  /**
   * Stays null until setOnItemClickListener is called; taps before that are ignored.
   */
  private OnItemClickListener ItemClickListener;
  private Context mContext;

  // 定义接口
  public interface OnItemClickListener {
    /**
     * Receives the position that was passed to onBindViewHolder for the tapped row.
     */
    void onItemClick(int position);
  }

  public CategoryAdapter(Context mContext, List<HomeGoodsBean.DataDataX.DataData> mData) {
    this.mData = mData;
    this.mContext = mContext;
  }

  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.item_category_home_layout, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // Both labels are hidden first because holders are reused; without this a label shown for an
    // earlier item would stay visible.
    holder.tvOriginalPrice.setVisibility(View.GONE);
    holder.tvOriginalPrice1.setVisibility(View.GONE);
    // Zone types "1", "2" and "3" show tvOriginalPrice with its layout text, while "4", "5" and
    // "7" show tvOriginalPrice1 with a unit label; any other value, for example "6", leaves both
    // hidden.
    if ("1".equals(mData.get(position).getZone_type())) {
      holder.tvOriginalPrice.setVisibility(View.VISIBLE);
    }
    if ("2".equals(mData.get(position).getZone_type())) {
      holder.tvOriginalPrice.setVisibility(View.VISIBLE);
    }
    if ("3".equals(mData.get(position).getZone_type())) {
      holder.tvOriginalPrice.setVisibility(View.VISIBLE);
    }
    if ("4".equals(mData.get(position).getZone_type())) {
      holder.tvOriginalPrice1.setVisibility(View.VISIBLE);
      holder.tvOriginalPrice1.setText("(行为值)");
    }
    if ("5".equals(mData.get(position).getZone_type())) {
      holder.tvOriginalPrice1.setVisibility(View.VISIBLE);
      holder.tvOriginalPrice1.setText("(购物券)");
    }
    if ("7".equals(mData.get(position).getZone_type())) {
      holder.tvOriginalPrice1.setVisibility(View.VISIBLE);
      holder.tvOriginalPrice1.setText("(消费券)");
    }

    holder.salesPrice.setText(mData.get(position).getPrice());
    holder.productName.setText(mData.get(position).getTitle());
    holder.totalStock.setText("库存数量：" + mData.get(position).getTotal_stock());

    ImageUtils.showImage(mContext, holder.imageView, mData.get(position).getImage());

    // A new listener is set on each bind and captures this bind's position, so the reported index
    // is the one the row was last bound at.
    holder.llClick.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (ItemClickListener != null) {
          ItemClickListener.onItemClick(position);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return mData.size();
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.ItemClickListener = listener;
  }

  /**
   * Looks up each view once when the holder is created, so binding only sets values.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    private LinearLayout llClick;
    private TextView tvOriginalPrice;
    private TextView tvOriginalPrice1;
    private ImageView imageView;
    private TextView salesPrice;
    private TextView productName;
    private TextView totalStock;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      llClick = itemView.findViewById(R.id.llClick);
      tvOriginalPrice = itemView.findViewById(R.id.tvOriginalPrice);
      tvOriginalPrice1 = itemView.findViewById(R.id.tvOriginalPrice1);
      imageView = itemView.findViewById(R.id.iv_index_img);
      salesPrice = itemView.findViewById(R.id.salesPrice);
      productName = itemView.findViewById(R.id.productName);
      totalStock = itemView.findViewById(R.id.total_stock);
    }
  }
}
