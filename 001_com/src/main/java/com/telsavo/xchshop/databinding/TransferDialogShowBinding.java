/*
 * Gives typed access to the transfer_dialog_show layout, a RelativeLayout root with four
 * TextViews. The inflate overloads create the tree and pass it to bind, which looks the views up
 * in order: tvCancel, tv_content, tv_note, tvSure. It constructs the binding only after all four
 * lookups succeed, so every field is non-null on an instance. At the first failed lookup it throws
 * a NullPointerException carrying that view's resource name.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

/**
 * Only bind creates instances, and all fields are final.
 */
public final class TransferDialogShowBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView tvCancel;

    public final TextView tvContent;

    public final TextView tvNote;

    public final TextView tvSure;

    private TransferDialogShowBinding(RelativeLayout rootView, TextView tvCancel, TextView tvContent,
            TextView tvNote, TextView tvSure) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvNote = tvNote;
        this.tvSure = tvSure;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static TransferDialogShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TransferDialogShowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflated RelativeLayout, not the parent, is returned and
        // later cast in bind.
        View root = inflater.inflate(R.layout.transfer_dialog_show, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TransferDialogShowBinding bind(View rootView) {
        // Track the id being looked up so a missing view can be reported by its resource name.
        int id;
        // Example: if tv_note is absent, the first two lookups succeed, the third breaks with id
        // equal to R.id.tv_note, and tvSure is never looked up.
        missingId: {
            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView tvNote = rootView.findViewById(id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; anything else throws ClassCastException.
            return new TransferDialogShowBinding((RelativeLayout) rootView, tvCancel, tvContent,
                    tvNote, tvSure);
        }
        // id here is always the id whose lookup returned null, because it is reassigned before
        // each lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
