/*
 * Shows a list of strings as tab chips with at most one highlighted. The selected index starts at
 * -1, and setSelection replaces it and rebinds every row. The selected chip gets white text on the
 * ff4e02 rounded background, and the others get color_333333 text on the f1eb background. A tap on
 * the chip container reports its position to an optional listener and leaves the highlight to the
 * caller. The nested StoresBannerAdapter is an independent banner page adapter that loads strings
 * with Glide.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telsavo.xchshop.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

public class SingleTabAdapter extends RecyclerView.Adapter<SingleTabAdapter.ViewHolder> {

    private List<String> mData;
    private OnItemClickListener ItemClickListener;
    private Context mContext;
    /**
     * -1 matches no position, so all chips start unselected.
     */
    private int selected = -1;

    public SingleTabAdapter(Context mContext, List<String> mData) {
        this.mData = mData;
        this.mContext = mContext;
    }

    /**
     * notifyDataSetChanged rebinds every chip, so the old chip loses its highlight as the new one
     * gains it. An index outside the list highlights none.
     */
    public void setSelection(int pos) {
        selected = pos;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_single_tab_lsit with attach set to false because RecyclerView attaches the
        // row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_single_tab_lsit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvText.setText(mData.get(position));
        // The text color goes on tvText while the background goes on the llBackground container.
        // Both are reset in the else branch for recycled holders.
        if (selected == position) {
            holder.tvText.setTextColor(mContext.getColor(R.color.white));
            holder.llBackground.setBackgroundResource(R.drawable.bg_round_3dp_theme_ff4e02);
        } else {
            holder.tvText.setTextColor(mContext.getColor(R.color.color_333333));
            holder.llBackground.setBackgroundResource(R.drawable.bg_round_3dp_theme_f1eb);
        }
        // The click is taken on the container, not the text, so the whole chip area reports the
        // position captured at bind time.
        holder.llBackground.setOnClickListener(new View.OnClickListener() {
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
     * Declared static, so it holds no reference to the adapter and caches only the container and
     * the label.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llBackground;
        TextView tvText;

        public ViewHolder(View view) {
            super(view);
            llBackground = (LinearLayout) view.findViewById(R.id.llBackground);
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

    /**
     * Replaces any earlier listener. Passing null makes taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.ItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
