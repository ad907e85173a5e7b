/*
 * Gives typed access to the update_dialog layout, whose CardView root holds a ProgressBar and four
 * AppCompatTextViews. Both inflate overloads inflate detached, optionally add the root to parent,
 * and then call bind. bind looks up the five children in declaration order and builds the instance
 * only if all are present, so every field is non-null on an instance. Otherwise the first missing
 * child ends the lookups with a NullPointerException naming it.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

/**
 * Instances come only from bind, so every public field refers to a view that was found in the
 * root.
 */
public final class UpdateDialogBinding implements ViewBinding {
    private final CardView rootView;

    public final ProgressBar pbUpdateProgress;

    public final AppCompatTextView tvUpdateClose;

    public final AppCompatTextView tvUpdateContent;

    public final AppCompatTextView tvUpdateName;

    public final AppCompatTextView tvUpdateUpdate;

    private UpdateDialogBinding(CardView rootView, ProgressBar pbUpdateProgress,
            AppCompatTextView tvUpdateClose, AppCompatTextView tvUpdateContent,
            AppCompatTextView tvUpdateName, AppCompatTextView tvUpdateUpdate) {
        this.rootView = rootView;
        this.pbUpdateProgress = pbUpdateProgress;
        this.tvUpdateClose = tvUpdateClose;
        this.tvUpdateContent = tvUpdateContent;
        this.tvUpdateName = tvUpdateName;
        this.tvUpdateUpdate = tvUpdateUpdate;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static UpdateDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static UpdateDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the return value is the inflated CardView itself, which is
        // what bind expects.
        View root = inflater.inflate(R.layout.update_dialog, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UpdateDialogBinding bind(View rootView) {
        // Track the id being looked up so a missing view can be reported by its resource name.
        int id;
        // Example: if pb_update_progress is missing, the very first lookup breaks, id equals
        // R.id.pb_update_progress, and none of the four text views are searched.
        missingId: {
            id = R.id.pb_update_progress;
            ProgressBar pbUpdateProgress = rootView.findViewById(id);
            if (pbUpdateProgress == null) {
                break missingId;
            }

            id = R.id.tv_update_close;
            AppCompatTextView tvUpdateClose = rootView.findViewById(id);
            if (tvUpdateClose == null) {
                break missingId;
            }

            id = R.id.tv_update_content;
            AppCompatTextView tvUpdateContent = rootView.findViewById(id);
            if (tvUpdateContent == null) {
                break missingId;
            }

            id = R.id.tv_update_name;
            AppCompatTextView tvUpdateName = rootView.findViewById(id);
            if (tvUpdateName == null) {
                break missingId;
            }

            id = R.id.tv_update_update;
            AppCompatTextView tvUpdateUpdate = rootView.findViewById(id);
            if (tvUpdateUpdate == null) {
                break missingId;
            }

            // The root is cast to CardView; a layout with a different root type fails here with
            // ClassCastException.
            return new UpdateDialogBinding((CardView) rootView, pbUpdateProgress, tvUpdateClose,
                    tvUpdateContent, tvUpdateName, tvUpdateUpdate);
        }
        // Reached only by a break from the block above, so id names the view whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
