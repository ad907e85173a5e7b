/*
 * Plain RecyclerView adapter for the home product list: each ShopData item inflates
 * item_health_home_layout, gets its price, title and image filled in, and shows one of two extra
 * labels depending on its zone type. The list passed in is kept by reference, so the caller's
 * changes to it show up only after a notify call. Row taps go through the nested
 * OnItemClickListener, which the owner sets with setOnItemClickListener; until one is set, taps do
 * nothing.
 */
package com.telsavo.xchshop.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.HomeProductsBean;
import com.telsavo.xchshop.util.ImageUtils;

import java.util.List;

public class HomeNewsAdapter extends RecyclerView.Adapter<HomeNewsAdapter.ViewHolder> {

    /**
     * Shared with the caller; getItemCount and every bind read it directly, so it must not be
     * null.
     */
    private List<HomeProductsBean.DataData.ShopData> mData;
    private Context mContext;

    public HomeNewsAdapter(Context context, List<HomeProductsBean.DataData.ShopData> data) {
        this.mData = data;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row its layout params from
        // the RecyclerView without adding it to the parent here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_health_home_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both labels are reset to hidden first because holders are recycled; without this a label
        // left over from another zone type would stay visible on the reused row.
        holder.tvOriginalPrice.setVisibility(View.GONE);
        holder.tvOriginalPrice1.setVisibility(View.GONE);
        // Zone types "1", "2" and "3" show tvOriginalPrice only, while "4", "5" and "7" show
        // tvOriginalPrice1 with their own caption. Any other value, null included, leaves both
        // hidden; for example "5" shows "(购物券)".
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
            holder.tvOriginalPrice1.setText( "(行为值)");
        }
        if ("5".equals(mData.get(position).getZone_type())) {
            holder.tvOriginalPrice1.setVisibility(View.VISIBLE);
            holder.tvOriginalPrice1.setText( "(购物券)");
        }
        if ("7".equals(mData.get(position).getZone_type())) {
            holder.tvOriginalPrice1.setVisibility(View.VISIBLE);
            holder.tvOriginalPrice1.setText( "(消费券)");
        }
        holder.salesPrice.setText(mData.get(position).getPrice());
        holder.productName.setText(mData.get(position).getTitle());
        ImageUtils.showImage(mContext, holder.imageView, mData.get(position).getImage());
        // A new listener is attached on every bind and reads ItemClickListener at click time, so a
        // listener set after binding still gets taps; the index passed on is the position the row
        // had at bind time.
        holder.llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ItemClickListener!= null){
                    ItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the row's views once per holder so that binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvOriginalPrice, tvOriginalPrice1;
        private ImageView imageView;
        private TextView salesPrice, productName;
        private LinearLayout llClick;

        public ViewHolder(View itemView) {
            super(itemView);
            llClick = itemView.findViewById(R.id.llClick);
            tvOriginalPrice = itemView.findViewById(R.id.tvOriginalPrice);
            tvOriginalPrice1 = itemView.findViewById(R.id.tvOriginalPrice1);
            imageView = itemView.findViewById(R.id.iv_index_img);
            salesPrice = itemView.findViewById(R.id.salesPrice);
            productName = itemView.findViewById(R.id.productName);
        }
    }

    /**
     * 点击事件
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Replaces any earlier listener; passing null turns row taps off.
        ItemClickListener = listener;
    }

    /**
     * Null until setOnItemClickListener is called; the click handler in onBindViewHolder checks it
     * before use.
     */
    private OnItemClickListener ItemClickListener;

    //方法回调
    public interface OnItemClickListener {
        /**
         * Receives the position the row had when it was bound.
         */
        void onItemClick(int pos);
    }


}
