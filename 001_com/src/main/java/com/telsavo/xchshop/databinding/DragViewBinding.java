/*
 * Gives typed access to the views of the drag_view layout, so callers don't repeat id lookups.
 * Both inflate overloads build the view tree and hand its root to bind. bind looks up each of
 * seven required children by id and builds the binding only if all of them are found. If one is
 * missing it throws a NullPointerException that names that id. After construction every public
 * field is final and non-null, and getRoot returns the LinearLayout the lookups started from.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.widget.DiyStyleTextView;

public final class DragViewBinding implements ViewBinding {
    /**
     * The root is kept private and exposed only through getRoot, the ViewBinding contract method
     * that callers use to put the whole layout on screen.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout dragFlContent;

    @NonNull
    public final ImageView dragIvBlock;

    @NonNull
    public final ImageView dragIvCover;

    @NonNull
    public final SeekBar dragSb;

    @NonNull
    public final DiyStyleTextView dragTvTips;

    @NonNull
    public final TextView dragTvTips2;

    @NonNull
    public final View dragVFlash;

    private DragViewBinding(
        @NonNull LinearLayout rootView,
        @NonNull FrameLayout dragFlContent,
        @NonNull ImageView dragIvBlock,
        @NonNull ImageView dragIvCover,
        @NonNull SeekBar dragSb,
        @NonNull DiyStyleTextView dragTvTips,
        @NonNull TextView dragTvTips2,
        @NonNull View dragVFlash
    ) {
        this.rootView = rootView;
        this.dragFlContent = dragFlContent;
        this.dragIvBlock = dragIvBlock;
        this.dragIvCover = dragIvCover;
        this.dragSb = dragSb;
        this.dragTvTips = dragTvTips;
        this.dragTvTips2 = dragTvTips2;
        this.dragVFlash = dragVFlash;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DragViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and comes back detached,
        // so the caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DragViewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is passed only so the inflater can build layout params that fit it, and
        // attach is always false: attaching here would make inflate return the parent instead of
        // the layout root that bind needs.
        View root = inflater.inflate(R.layout.drag_view, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DragViewBinding bind(@NonNull View rootView) {
        // id always holds the id most recently searched, so after any break it still names the
        // view that was not found.
        int id;
        missingId: {
            id = R.id.drag_fl_content;
            // findViewById searches the whole subtree under rootView, and the assignment casts the
            // result to FrameLayout, so a view of another class with this id would throw
            // ClassCastException.
            FrameLayout dragFlContent = rootView.findViewById(id);
            if (dragFlContent == null) {
                break missingId;
            }

            id = R.id.drag_iv_block;
            ImageView dragIvBlock = rootView.findViewById(id);
            if (dragIvBlock == null) {
                break missingId;
            }

            id = R.id.drag_iv_cover;
            ImageView dragIvCover = rootView.findViewById(id);
            if (dragIvCover == null) {
                break missingId;
            }

            id = R.id.drag_sb;
            SeekBar dragSb = rootView.findViewById(id);
            if (dragSb == null) {
                break missingId;
            }

            id = R.id.drag_tv_tips;
            DiyStyleTextView dragTvTips = rootView.findViewById(id);
            if (dragTvTips == null) {
                break missingId;
            }

            id = R.id.drag_tv_tips2;
            TextView dragTvTips2 = rootView.findViewById(id);
            if (dragTvTips2 == null) {
                break missingId;
            }

            id = R.id.drag_v_flash;
            View dragVFlash = rootView.findViewById(id);
            if (dragVFlash == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The cast requires the view passed to
            // bind to be a LinearLayout itself.
            return new DragViewBinding((LinearLayout) rootView, dragFlContent, dragIvBlock,
                dragIvCover, dragSb, dragTvTips, dragTvTips2, dragVFlash);
        }
        // For example, if drag_iv_cover is absent, the first three lookups pass, the third breaks
        // out, and the message ends with a name in "package:id/drag_iv_cover" form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
