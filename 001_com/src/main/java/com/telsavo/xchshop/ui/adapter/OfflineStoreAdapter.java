/*
 * Renders a vertical timeline of shipment tracking entries from a list of LogisticsBean express
 * records, with one row per entry showing its time and its description text. onCreateViewHolder
 * inflates the stepview row layout. onBindViewHolder fills the texts and shows or hides the
 * connector lines depending on whether the row is first or last, so the lines only join
 * neighbouring entries.
 */
package com.telsavo.xchshop.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.LogisticsBean;

import java.util.List;

public class OfflineStoreAdapter extends RecyclerView.Adapter<OfflineStoreAdapter.ViewHolder> {
    /**
     * Held by reference as passed in. It is read for both the item count and the binding, so any
     * change to the list needs a notify call before it appears.
     */
    private List<LogisticsBean.DataData.PackagesData.ExpressData> mData;
    private Context mContext;

    public OfflineStoreAdapter(Context mContext, List<LogisticsBean.DataData.PackagesData.ExpressData> mData) {
        this.mData = mData;
        this.mContext = mContext;
    }
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.stepview_time_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The first row has nothing above it. INVISIBLE still takes layout space, so the first row
        // keeps the same geometry as the rows below it.
        if (position==0){
            holder.tvTopLine.setVisibility(View.INVISIBLE);
        } else {
            holder.tvTopLine.setVisibility(View.VISIBLE);
        }
        // With 3 entries, row 0 loses its top line and row 2 loses its bottom line; with a single
        // entry both are hidden. Both branches set visibility explicitly because a recycled holder
        // keeps whatever the last bind left.
        if (position == mData.size()-1){
            holder.tvLine.setVisibility(View.GONE);
        }else {
            holder.tvLine.setVisibility(View.VISIBLE);
        }

        holder.step_tv_time.setText(mData.get(position).getTime());
        holder.stepContext.setText(mData.get(position).getContext());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private OnItemClickListener ItemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.ItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recycle_view;
        LinearLayout llClick;
        TextView tvLine,step_tv_time,stepContext,tvTopLine;

        public ViewHolder(View view) {
            super(view);
            tvTopLine=view.findViewById(R.id.tvTopLine);
            tvLine = view.findViewById(R.id.tvLine);
            step_tv_time = view.findViewById(R.id.step_tv_time);
            stepContext = view.findViewById(R.id.stepContext);
        }
    }
}
