/*
 * Shows a list of strings as pill-style options with at most one highlighted. The selected index
 * starts at -1, and setSelection replaces it and rebinds every row. The selected row gets
 * color_ff4d00 text on the ff4d00_10 rounded background, and the others get color_666666 on the
 * eeeeee background. Taps only report the position, so the caller decides whether to call
 * setSelection. The nested StoresBannerAdapter loads each banner string with Glide into a banner
 * page.
 */
package com.telsavo.xchshop.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telsavo.xchshop.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

public class SinglePackageListAdapter extends RecyclerView.Adapter<SinglePackageListAdapter.ViewHolder> {

    private List<String> mData;
    private OnItemClickListener ItemClickListener;
    private Context mContext;
    /**
     * -1 matches no position, so every option starts in the unselected style.
     */
    private int selected = -1;

    public SinglePackageListAdapter(Context mContext, List<String> mData) {
        this.mData = mData;
        this.mContext = mContext;
    }

    /**
     * Rebinding all rows through notifyDataSetChanged restyles both the newly selected row and the
     * previously selected one. A value outside the list leaves every row unselected.
     */
    public void setSelection(int pos) {
        selected = pos;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_single_package_lsit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvText.setText(mData.get(position));
        // Both text color and background are set in each branch, since a recycled holder keeps
        // whatever style its last row had.
        if (selected == position) {
            holder.tvText.setTextColor(mContext.getColor(R.color.color_ff4d00));
            holder.tvText.setBackground(mContext.getDrawable(R.drawable.bg_round_50dp_theme_ff4d00_10));
        } else {
            holder.tvText.setTextColor(mContext.getColor(R.color.color_666666));
            holder.tvText.setBackground(mContext.getDrawable(R.drawable.bg_round_50dp_theme_eeeeee));
        }
        // The listener is recreated per bind with that bind's position and does not touch
        // selected.
        holder.tvText.setOnClickListener(new View.OnClickListener() {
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
     * Holds the single TextView that carries the label, the colors and the click.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvText;

        public ViewHolder(View view) {
            super(view);
            tvText = (TextView) view.findViewById(R.id.tvText);
        }
    }

    /**
     * Banner page adapter that uses item_banner_layout and loads each string with Glide into
     * banner_image.
     */
    public static class StoresBannerAdapter extends BaseBannerAdapter<String> {
        @Override
        protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
            ImageView imageView = holder.findViewById(R.id.banner_image);
            RequestOptions options = new RequestOptions();
            Glide.with(imageView).load(data).apply(options).into(imageView);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_banner_layout;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.ItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
