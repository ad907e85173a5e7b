/*
 * Binds the exchange_result_dialog_show layout to seven typed, non-null view fields under a
 * LinearLayout root. inflate creates the tree without attaching it, optionally adds it to a
 * parent, and then delegates to bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. A binding object therefore exists only
 * when every field can be filled.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class ExchangeResultDialogShowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnEnter;

    @NonNull
    public final TextView btnToApp;

    @NonNull
    public final LinearLayout layoutToDo;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llTo;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNote;

    private ExchangeResultDialogShowBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView btnEnter,
        @NonNull TextView btnToApp,
        @NonNull LinearLayout layoutToDo,
        @NonNull View line,
        @NonNull LinearLayout llTo,
        @NonNull TextView tvContent,
        @NonNull TextView tvNote
    ) {
        this.rootView = rootView;
        this.btnEnter = btnEnter;
        this.btnToApp = btnToApp;
        this.layoutToDo = layoutToDo;
        this.line = line;
        this.llTo = llTo;
        this.tvContent = tvContent;
        this.tvNote = tvNote;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExchangeResultDialogShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the returned root has no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExchangeResultDialogShowBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with attach false keeps the return value equal to the layout root; the parent,
        // if given, only supplies layout params.
        View root = inflater.inflate(R.layout.exchange_result_dialog_show, parent, false);
        // If attachToParent is true with a null parent, addView throws a NullPointerException
        // after inflation has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExchangeResultDialogShowBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the error path can report exactly which id stopped the
        // binding.
        int id;
        missingId: {
            id = R.id.btn_enter;
            // The lookup covers rootView and its descendants. Breaking out of the labeled block
            // skips all later lookups and the constructor.
            TextView btnEnter = rootView.findViewById(id);
            if (btnEnter == null) {
                break missingId;
            }

            id = R.id.btnToApp;
            TextView btnToApp = rootView.findViewById(id);
            if (btnToApp == null) {
                break missingId;
            }

            id = R.id.layout_to_do;
            LinearLayout layoutToDo = rootView.findViewById(id);
            if (layoutToDo == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.llTo;
            LinearLayout llTo = rootView.findViewById(id);
            if (llTo == null) {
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

            // The cast succeeds only if the layout's root element is a LinearLayout. Otherwise a
            // ClassCastException is thrown even though every child was found.
            return new ExchangeResultDialogShowBinding((LinearLayout) rootView, btnEnter, btnToApp,
                layoutToDo, line, llTo, tvContent, tvNote);
        }
        // getResourceName turns the int id into a readable "package:id/name" string. If tv_note
        // alone were missing, the message would end in "id/tv_note".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
