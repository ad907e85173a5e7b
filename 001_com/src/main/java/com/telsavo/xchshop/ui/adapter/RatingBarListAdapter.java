/*
 * Lets the user rate and comment on each goods item: every row shows the item's image and title, a
 * rating bar and a comment box, and edits are written straight back into the
 * EvaluateGetBean.GoodsData objects in the list. Code holding the same list can read the scores
 * and comments from those objects afterwards. Each bind first detaches the listeners left over
 * from the holder's earlier item, then loads the stored score and comment, then attaches fresh
 * listeners. As a result, loading values never writes back, and a recycled row only changes its
 * current item.
 */
package com.telsavo.xchshop.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.EvaluateGetBean;
import com.telsavo.xchshop.util.ImageUtils;
import com.telsavo.xchshop.util.LogUtils;
import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

public class RatingBarListAdapter extends RecyclerView.Adapter<RatingBarListAdapter.ViewHolder> {
    private List<EvaluateGetBean.GoodsData> mData;
    private Context mContext;

    private int selected = -1;//正在被选中的position


    public RatingBarListAdapter(Context mContext, List<EvaluateGetBean.GoodsData> mData) {
        this.mData = mData;
        this.mContext = mContext;
    }

    /**
     * Stores the position and rebinds every visible row through notifyDataSetChanged.
     */
    public void setSelection(int position) {
        selected = position;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rating_bar_lsit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageUtils.showImage(mContext, holder.image, mData.get(position).getImage());
        holder.tvTitle.setText(mData.get(position).getTitle());
        // Cleared before setRating so that showing the stored score does not trigger the old
        // listener, which would write into the item this holder was bound to before.
        holder.baseRatingBar.setOnRatingChangeListener(null);
        // The score string must parse as an int; parseInt throws NumberFormatException for null or
        // for text such as "4.5".
        holder.baseRatingBar.setRating(Integer.parseInt(mData.get(position).getScore()));
        LogUtils.e("ratingBar ", "score  " + mData.get(position).getScore());
        holder.baseRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                LogUtils.e("ratingBar ", "ratingBar  " + rating);
                // The float rating is cast to int before being stored as text, so 3.5 becomes "3".
                // The position used here is the one captured at bind time.
                mData.get(position).setScore("" + (int) rating);
            }
        });
        // The previous watcher is removed before the text is reset, so a recycled EditText only
        // writes into the item it is bound to now.
        if (holder.textWatcher != null) {
            holder.edContent.removeTextChangedListener(holder.textWatcher);
        }
        holder.edContent.setText(mData.get(position).getComment());
        // Kept on the holder so the next bind of this view can remove it.
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                LogUtils.e("ratingBar ", "ratingBar  " + editable.toString());
                // Each keystroke stores the whole current text into the item's comment.
                mData.get(position).setComment(editable.toString());

            }
        };
        // Added after setText, so loading the saved comment does not call afterTextChanged and
        // write it back.
        holder.edContent.addTextChangedListener(holder.textWatcher);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        EditText edContent;
        TextWatcher textWatcher;

        BaseRatingBar baseRatingBar;
        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            baseRatingBar = view.findViewById(R.id.baseRatingBar);
            edContent = view.findViewById(R.id.edContent);
            tvTitle = view.findViewById(R.id.tvTitle);
        }
    }
}
