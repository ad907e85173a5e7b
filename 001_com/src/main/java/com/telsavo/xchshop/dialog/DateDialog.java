/*
 * Builds a date picker inside the shared ui_dialog frame, with year, month and day columns that
 * are each a RecyclerView driven by a Column adapter. Each Column keeps its own selected value,
 * clamped to its range. Picking a year or month reruns updateDays, which resizes the day column to
 * that month's length and clamps the picked day into it. The cancel and confirm views both go to
 * onClick, which dismisses the dialog and then, if a listener is set, reports the three selected
 * values or the cancel.
 */
package com.telsavo.xchshop.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.action.SingleClick;
import com.telsavo.xchshop.app.base.BaseDialog;

import java.util.Calendar;

/**
 * 日期选择对话框: year, month (1-based) and day columns; tap a row to pick it.
 */
public final class DateDialog {

    /**
     * Callbacks run after the dialog is dismissed; onCancel has an empty default, so only
     * onSelected must be implemented.
     */
    public interface OnListener {

        /** 选择完日期后回调 (month is 1-based) */
        void onSelected(BaseDialog dialog, int year, int month, int day);

        /** 点击取消时回调 */
        default void onCancel(BaseDialog dialog) {
        }
    }

    public static class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final TextView mCancelView;
        private final TextView mConfirmView;
        /**
         * Kept apart from mDay so that setIgnoreDay can hide the day list.
         */
        private final RecyclerView mDayView;
        private final Column mYear;
        private final Column mMonth;
        private final Column mDay;

        private OnListener mListener;

        public Builder(Context context) {
            this(context, R.layout.date_dialog);
        }

        /** The picker columns come from pickerLayout, inside the shared ui_dialog frame. */
        protected Builder(Context context, int pickerLayout) {
            super(context);
            setContentView(R.layout.ui_dialog);
            setAnimStyle(R.style.BottomAnimStyle);

            mTitleView = findViewById(R.id.tv_ui_title);
            mCancelView = findViewById(R.id.tv_ui_cancel);
            mConfirmView = findViewById(R.id.tv_ui_confirm);
            mCancelView.setOnClickListener(this);
            mConfirmView.setOnClickListener(this);

            LinearLayout container = findViewById(R.id.ll_ui_container);
            // The picker is inflated against the container for its layout params but not attached
            // (false), then added once by addView. pickerLayout must contain rv_date_year,
            // rv_date_month and rv_date_day, since each Column calls setLayoutManager on the view
            // found.
            View picker = LayoutInflater.from(context).inflate(pickerLayout, container, false);
            container.addView(picker);
            mDayView = picker.findViewById(R.id.rv_date_day);

            // Years from a hundred years back to this year; today is picked at first
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // With this year Y, the year column runs from Y - 100 to Y, which is 101 rows; later
            // years are never offered.
            mYear = new Column(picker.findViewById(R.id.rv_date_year), year - 100, 101, "年");
            mMonth = new Column(picker.findViewById(R.id.rv_date_month), 1, 12, "月");
            mDay = new Column(mDayView, 1, 31, "日");
            // Calendar.MONTH is 0-based, so one is added to match the 1-based month column.
            setDate(year, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        }

        public Builder setTitle(String title) {
            mTitleView.setText(title);
            return this;
        }

        public Builder setConfirm(String text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setCancel(String text) {
            mCancelView.setText(text);
            return this;
        }

        /** Hides the day column (month pickers). */
        public Builder setIgnoreDay() {
            // Only hides the list; mDay still holds a day, and onSelected still receives it.
            mDayView.setVisibility(View.GONE);
            return this;
        }

        /** Picks the date of a "yyyy-MM-dd" text. */
        public Builder setDate(String date) {
            // The text must split on "-" into at least three integer parts. Fewer parts throw
            // ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
            // Out-of-range values are clamped by Column.select rather than rejected, e.g. month 13
            // becomes 12.
            String[] parts = date.split("-");
            setDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            return this;
        }

        private void setDate(int year, int month, int day) {
            mYear.select(year);
            mMonth.select(month);
            // The day list is resized for the new year and month before the day is picked, so the
            // day is clamped against the right month length rather than the old one.
            updateDays();
            mDay.select(day);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /** The day column holds the days of the picked month. */
        private void updateDays() {
            Calendar calendar = Calendar.getInstance();
            // clear() drops the current time fields, and set(year, month - 1, 1) uses the 0-based
            // Calendar month and day 1. getActualMaximum therefore sees only the picked month,
            // e.g. a leap-year February gives 29 and a common one 28.
            calendar.clear();
            calendar.set(mYear.selected, mMonth.selected - 1, 1);
            mDay.setCount(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Dismisses on either view first, so a tap always closes the dialog even with no
            // listener.
            dismiss();
            if (mListener == null) {
                return;
            }
            if (view == mConfirmView) {
                mListener.onSelected(getDialog(), mYear.selected, mMonth.selected, mDay.selected);
            } else if (view == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }

        /** One column of numbers from first on; the picked one is highlighted. */
        private final class Column extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            private final RecyclerView mView;
            private final int mFirst;
            private final String mUnit;
            private int mCount;
            /**
             * Holds the chosen value itself, not its row; the row is selected - mFirst.
             */
            private int selected;

            Column(RecyclerView view, int first, int count, String unit) {
                mView = view;
                mFirst = first;
                mCount = count;
                mUnit = unit;
                view.setLayoutManager(new LinearLayoutManager(view.getContext()));
                view.setAdapter(this);
            }

            void select(int value) {
                // Clamps into mFirst..mFirst + mCount - 1, e.g. a day column of count 30 turns 31
                // into 30. It then redraws every row so the highlight moves, and scrolls the
                // picked row into view.
                selected = Math.max(mFirst, Math.min(value, mFirst + mCount - 1));
                notifyDataSetChanged();
                mView.scrollToPosition(selected - mFirst);
            }

            void setCount(int count) {
                mCount = count;
                // Reselecting the current value clamps it to the new count, e.g. day 31 becomes 28
                // when the month shrinks to 28 days.
                select(selected);
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty anonymous subclass wraps picker_item. Its
                // root must be a TextView, since onBindViewHolder casts itemView.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.picker_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Position maps to value mFirst + position. The selected row gets white text on
                // the highlight colour; the rest are dark grey on transparent.
                int value = mFirst + position;
                TextView textView = (TextView) holder.itemView;
                textView.setText(value + mUnit);
                textView.setTextColor(value == selected ? Color.WHITE : Color.DKGRAY);
                textView.setBackgroundColor(value == selected ? 0xFFE5484D : Color.TRANSPARENT);
                // Each bind replaces the row's listener, capturing the value that row shows, and
                // notifyDataSetChanged rebinds every row so the old highlight clears. Only year
                // and month taps rerun updateDays, since a day change never alters the month
                // length.
                textView.setOnClickListener(v -> {
                    selected = value;
                    notifyDataSetChanged();
                    if (this != mDay) {
                        updateDays();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mCount;
            }
        }
    }
}
