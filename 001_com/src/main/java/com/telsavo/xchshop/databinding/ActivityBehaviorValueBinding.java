/*
 * Gives typed access to the views of the activity_behavior_value layout. Either inflate overload
 * builds the layout and passes its root to bind, or a caller hands an existing root to bind
 * directly. bind looks up four required children by id and stops at the first one it cannot find.
 * On success it returns a holder whose final fields point at the LinearLayout root, an empty-state
 * layout, a RecyclerView, a SmartRefreshLayout and a TextView.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBehaviorValueBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout rlStatusRefresh;

    @NonNull
    public final TextView tvContent;

    private ActivityBehaviorValueBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layEmpty,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout rlStatusRefresh,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.layEmpty = layEmpty;
        this.recyclerView = recyclerView;
        this.rlStatusRefresh = rlStatusRefresh;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBehaviorValueBinding inflate(@NonNull LayoutInflater inflater) {
        // Form with no parent: the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBehaviorValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, because with true the inflater returns parent
        // instead of the layout root, and bind would then search and cast the wrong view; parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.activity_behavior_value, parent, false);
        // A non-null parent is required whenever attachToParent is true, since addView is called
        // on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBehaviorValueBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.lay_empty;
            LinearLayout layEmpty = rootView.findViewById(id);
            if (layEmpty == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_status_refresh;
            SmartRefreshLayout rlStatusRefresh = rootView.findViewById(id);
            if (rlStatusRefresh == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast throws ClassCastException if
            // the given root is not a LinearLayout.
            return new ActivityBehaviorValueBinding((LinearLayout) rootView, layEmpty, recyclerView,
                    rlStatusRefresh, tvContent);
        }
        // The lookup order decides which name is reported: with both lay_empty and tvContent
        // absent, id still holds R.id.lay_empty, so the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
