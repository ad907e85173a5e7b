/*
 * Holds typed references to the views of the stepview_time_adapter layout: a LinearLayout root, a
 * nested LinearLayout, a RelativeLayout and five TextViews. Both inflate overloads end in bind,
 * and bind also accepts a root that was inflated elsewhere. bind looks up each child by id in a
 * fixed order and builds the instance only when all seven are found, so every public field is
 * non-null once an instance exists. Otherwise it throws a NullPointerException that names the
 * first id it could not find.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

/**
 * Every field is final and is set only by the private constructor, which only bind calls, so an
 * instance never changes after it is built.
 */
public final class StepviewTimeAdapterBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout rlCenter;

    public final RelativeLayout rlTimeline;

    public final TextView stepContext;

    public final TextView stepTvTime;

    public final TextView tvDot;

    public final TextView tvLine;

    public final TextView tvTopLine;

    private StepviewTimeAdapterBinding(LinearLayout rootView, LinearLayout rlCenter,
            RelativeLayout rlTimeline, TextView stepContext, TextView stepTvTime, TextView tvDot,
            TextView tvLine, TextView tvTopLine) {
        this.rootView = rootView;
        this.rlCenter = rlCenter;
        this.rlTimeline = rlTimeline;
        this.stepContext = stepContext;
        this.stepTvTime = stepTvTime;
        this.tvDot = tvDot;
        this.tvLine = tvLine;
        this.tvTopLine = tvTopLine;
    }

    /**
     * The return type is narrowed from View to LinearLayout, which is safe because bind casts the
     * root to LinearLayout before construction.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StepviewTimeAdapterBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToParent is false here, so the null parent is never
        // dereferenced and the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static StepviewTimeAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is the literal false, so the inflater uses parent only to build layout
        // params and returns the inflated view itself rather than the parent; attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.stepview_time_adapter, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StepviewTimeAdapterBinding bind(View rootView) {
        // Track the id being looked up so a missing view can be reported by its resource name.
        int id;
        // A failed lookup breaks out of this block to the error path, with id still holding the id
        // that failed; the block ends in a return, so the code after it runs only after such a
        // break.
        missingId: {
            id = R.id.rlCenter;
            LinearLayout rlCenter = rootView.findViewById(id);
            if (rlCenter == null) {
                break missingId;
            }

            id = R.id.rlTimeline;
            RelativeLayout rlTimeline = rootView.findViewById(id);
            if (rlTimeline == null) {
                break missingId;
            }

            id = R.id.stepContext;
            TextView stepContext = rootView.findViewById(id);
            if (stepContext == null) {
                break missingId;
            }

            id = R.id.step_tv_time;
            TextView stepTvTime = rootView.findViewById(id);
            if (stepTvTime == null) {
                break missingId;
            }

            id = R.id.tvDot;
            TextView tvDot = rootView.findViewById(id);
            if (tvDot == null) {
                break missingId;
            }

            id = R.id.tvLine;
            TextView tvLine = rootView.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tvTopLine;
            TextView tvTopLine = rootView.findViewById(id);
            if (tvTopLine == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException even though every lookup succeeded.
            return new StepviewTimeAdapterBinding((LinearLayout) rootView, rlCenter, rlTimeline,
                    stepContext, stepTvTime, tvDot, tvLine, tvTopLine);
        }
        // Example: if tvDot is absent, the first four lookups succeed, id equals R.id.tvDot at the
        // break, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
