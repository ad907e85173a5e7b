/*
 * Builds a popup whose content is a vertical RecyclerView of one text row per string given to
 * setList. Tapping a row's click area closes the popup first and then hands the row's position and
 * text to the OnListener set by setListener, together with the window from getPopupWindow. The
 * adapter reads mList only when it binds rows, so the list and listener can be set after
 * construction but before the popup is shown.
 */
package com.telsavo.xchshop.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.base.BasePopupWindow;

import java.util.Arrays;
import java.util.List;

/**
 * 列表弹窗: a drop-down list of texts; picking one reports its position and text.
 */
public final class ListPopup {

    /**
     * Generic over the picked value; Builder fixes T to String, so data is always the tapped row's
     * text.
     */
    public interface OnListener<T> {

        /** 选择条目时回调 */
        void onSelected(BasePopupWindow popupWindow, int position, T data);

        /** 点击取消时回调 */
        default void onCancel(BasePopupWindow popupWindow) {
        }
    }

    public static final class Builder
            extends BasePopupWindow.Builder<Builder> {

        /**
         * Null until setList is called; getItemCount treats null as an empty list, so a popup
         * shown without data has no rows rather than failing.
         */
        private List<String> mList;
        private OnListener<String> mListener;

        public Builder(Context context) {
            super(context);
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(new ItemAdapter());
            // setList does not notify the adapter, so the texts must be set before the popup first
            // lays out its rows.
            setContentView(recyclerView);
        }

        public Builder setList(String... list) {
            // Arrays.asList wraps the varargs array in a fixed-size list; calling setList() with
            // no arguments gives an empty list, not null.
            mList = Arrays.asList(list);
            return this;
        }

        public Builder setListener(OnListener<String> listener) {
            mListener = listener;
            return this;
        }

        private final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_popup_list_layout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.title)).setText(mList.get(position));
                // The whole row area is the tap target; position comes from the bind call, so
                // setList must not change while the popup is open.
                holder.itemView.findViewById(R.id.llClick).setOnClickListener(v -> {
                    // The popup is closed before onSelected runs, so a listener that opens another
                    // popup or dialog does so after this one is gone.
                    dismiss();
                    if (mListener != null) {
                        mListener.onSelected(getPopupWindow(), position, mList.get(position));
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Null-safe count: no list means zero rows, so onBindViewHolder never calls
                // mList.get on null.
                return mList == null ? 0 : mList.size();
            }
        }
    }
}
