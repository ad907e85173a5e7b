/*
 * A RecyclerView adapter that lists the comments on a goods detail page, each row showing the
 * user's nickname, the SKU text, the comment content and a star rating. It inflates
 * item_goods_detail_rating_bar_lsit with the supplied context and reads the given list directly
 * for both the item count and binding. The adapter also holds a click listener and a
 * selected-position field.
 */
package com.telsavo.xchshop.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.GoodsDetailBean;
import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

public class GoodsDetailRatingBarListAdapter extends RecyclerView.Adapter<GoodsDetailRatingBarListAdapter.ViewHolder> {

    private Context mContext;
    private List<GoodsDetailBean.DataData.CommentListData.DataDatax> mData;
    private GoodsDetailRatingBarListAdapter.OnItemClickListener ItemClickListener;
    /**
     * This field starts at -1, a value that no row position can take.
     */
    private int selected = -1;

    public GoodsDetailRatingBarListAdapter(Context context, List<GoodsDetailBean.DataData.CommentListData.DataDatax> data) {
        mData = data;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_detail_rating_bar_lsit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // getUser() must not return null. This adapter shows the nickname, where
        // DetailRatingBarListAdapter shows the username.
        holder.tvName.setText(mData.get(position).getUser().getNickname());

        holder.tvSku.setText(mData.get(position).getSuk());
        holder.tvContent.setText(mData.get(position).getContentX());

        // The score string goes through Integer.parseInt, so "4" gives four stars, while "4.5", an
        // empty string or null throws NumberFormatException during binding.
        holder.baseRatingBar.setRating(Integer.parseInt(mData.get(position).getScore()));

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the views looked up once per inflated row. image and edContent are found here but are
     * not written by onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView tvSku;
        TextView tvContent;
        BaseRatingBar baseRatingBar;
        EditText edContent;
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            tvSku = view.findViewById(R.id.tvSku);
            tvContent = view.findViewById(R.id.tvContent);
            baseRatingBar = view.findViewById(R.id.baseRatingBar);
            edContent = view.findViewById(R.id.edContent);
            tvName = view.findViewById(R.id.tvName);
        }
    }

    public void setOnItemClickListener(GoodsDetailRatingBarListAdapter.OnItemClickListener listener) {
        this.ItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
