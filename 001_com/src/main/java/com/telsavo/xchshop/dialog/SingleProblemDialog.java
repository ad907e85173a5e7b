/*
 * Shows a cancelable single-column list of strings and reports the tapped row's index to an
 * OnListener before closing. The constructor builds a SingleListAdapter around mData. setData
 * refills that same list object, and setItem passes a selected index to the adapter.
 */
package com.telsavo.xchshop.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.action.SingleClick;
import com.telsavo.xchshop.app.base.BaseDialog;
import com.telsavo.xchshop.ui.adapter.SingleListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题选择
 */
public final class SingleProblemDialog {

    public interface OnListener {

        void onItemClick(int index);
    }
    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private SingleListAdapter mGridAdapter;
        private List<String> mData = new ArrayList<>();

        /**
         * Starts at -1 until setItem or a row tap stores an index.
         */
        private int item = -1;

        private RecyclerView recyclerView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_problem_select);
            setAnimStyle(-1);
            setCancelable(true);

            recyclerView = findViewById(R.id.recyclerView);
            // A staggered grid with one span laid out vertically acts as a plain one-column list.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            mGridAdapter = new SingleListAdapter(getContext(), mData);
            recyclerView.setAdapter(mGridAdapter);



            mGridAdapter.setOnItemClickListener(new SingleListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int index) {
                    // On a tap, the listener hears the index first; the row is then recorded and
                    // highlighted, and the dialog closes, so every pick ends the dialog.
                    mListener.onItemClick(index);
                    item = index;
                    mGridAdapter.setSelection(index);
                    dismiss();
                }
            });
        }
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
        public Builder setItem(int index){
            item = index;
            mGridAdapter.setSelection(index);
            return this;
        }

        public Builder setData(List<String> data){
            // The list is cleared and refilled in place rather than replaced, because the adapter
            // was built around this object.
            mData.clear();
            mData.addAll(data);
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {

        }


    }
}
