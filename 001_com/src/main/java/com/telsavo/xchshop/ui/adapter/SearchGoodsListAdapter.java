/*
 * A plain RecyclerView adapter for search result goods. Each row shows price, title and image, and
 * a tap on the llClick container reports the row's position to an optional listener. The
 * constructor stores the caller's list by reference, so the caller must call the notify methods
 * after changing it. The stored context inflates rows and is handed to image loading.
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
import com.telsavo.xchshop.entity.SearchGoodsBean;
import com.telsavo.xchshop.util.ImageUtils;

import java.util.List;

public class SearchGoodsListAdapter extends RecyclerView.Adapter<SearchGoodsListAdapter.ViewHolder> {

    /**
     * Read directly by getItemCount and onBindViewHolder, so its size sets the row count.
     */
    private List<SearchGoodsBean.DataDataX.DataData> mData;
    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored until then.
     */
    private OnItemClickListener ItemClickListener;
    private Context mContext;

    public SearchGoodsListAdapter(Context mContext, List<SearchGoodsBean.DataDataX.DataData> mData) {
        this.mData = mData;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false for attach because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_goods_list_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.salesPrice.setText(mData.get(position).getPrice());
        holder.productName.setText(mData.get(position).getTitle());
        ImageUtils.showImage(mContext, holder.imageView, mData.get(position).getImage());
        // A new listener is attached on each bind, replacing the one a recycled holder carried. It
        // captures the position given to that bind.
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

    /**
     * Looks up the four child views once per inflated row so that binding does not search the
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llClick;
        private ImageView imageView;
        private TextView salesPrice, productName;

        public ViewHolder(View view) {
            super(view);
            llClick = (LinearLayout) view.findViewById(R.id.llClick);
            imageView = (ImageView) view.findViewById(R.id.iv_index_img);
            salesPrice = (TextView) view.findViewById(R.id.salesPrice);
            productName = (TextView) view.findViewById(R.id.productName);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.ItemClickListener = listener;
    }

    /**
     * Receives the adapter position of the tapped row, which indexes the list given to the
     * constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
