/*
 * Supplies the string rows of a wheel picker: a row view is inflated from item_wheel_list only
 * when none is recycled, is reused through a tag-held ViewHolder, and gets its item_name text from
 * the base adapter's mList.
 */
package com.telsavo.xchshop.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsavo.xchshop.R;
import com.wx.wheelview.adapter.BaseWheelAdapter;

public class MyWheelAdapter extends BaseWheelAdapter<String> {

    private Context mContext;

    public MyWheelAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        // A fresh row is inflated only when no view is recycled, and its holder is stored as the
        // tag so the else branch can fetch the TextView without another lookup.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the root layout params from the XML are not applied.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_wheel_list, null);
            holder.textView = (TextView) view.findViewById(R.id.item_name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // mList comes from the base adapter and must hold an entry at this position.
        holder.textView.setText(mList.get(position));
        return view;
    }

    static class ViewHolder {
        TextView textView;
    }
}
