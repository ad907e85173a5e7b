/*
 * A plain RecyclerView adapter that lists evaluation comments, each row showing the commenter's
 * username, a star rating, the SKU text and the comment content. Rows are inflated with the
 * context passed in. The adapter reads the given list directly, so getItemCount and every bind
 * follow that list's current contents. A click listener can be stored through
 * setOnItemClickListener.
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
import com.telsavo.xchshop.entity.EvaluateListBean;
import com.telsavo.xchshop.util.LogUtils;
import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

public class DetailRatingBarListAdapter extends RecyclerView.Adapter<DetailRatingBarListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * This field holds the caller's list by reference, so callers that change the list must notify
     * the adapter.
     */
    private List<EvaluateListBean.DataDataX.CommentData.DataData> mData;
    private DetailRatingBarListAdapter.OnItemClickListener ItemClickListener;

    public DetailRatingBarListAdapter(Context context, List<EvaluateListBean.DataDataX.CommentData.DataData> data) {
        mData = data;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_detail_rating_bar_lsit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvName.setText(mData.get(position).getUser().getUsername());
        // getScore() is a string parsed with Integer.parseInt, so "4" gives four stars, while
        // "4.5", an empty string or null throws NumberFormatException during binding.
        holder.baseRatingBar.setRating(Integer.parseInt(mData.get(position).getScore()));

        holder.tvSku.setText(mData.get(position).getSuk());
        holder.tvContent.setText(mData.get(position).getContent());
        // Logs the raw score string each time a row is bound.
        LogUtils.e("ratingBar ", "score  " + mData.get(position).getScore());

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binds avoid repeated findViewById
     * calls. image and edContent are found here but are not set by onBindViewHolder.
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

    public void setOnItemClickListener(DetailRatingBarListAdapter.OnItemClickListener listener) {
        this.ItemClickListener = listener;
    }

    /**
     * A callback that receives the position of a row.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
