/*
 * Binds the search layout's views to typed fields. The inflate overloads build the tree and pass
 * its root to bind, which finds nine required children by id and stops at the first one missing,
 * reporting its resource name. Several lookups use view classes that are not framework widgets
 * (ClearEditText and TagFlowLayout), so the layout must declare matching types under those ids, or
 * the lookup fails with a ClassCastException.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.widget.view.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the LinearLayout type that bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearAllRecords;

  @NonNull
  public final ClearEditText edSearch;

  /**
   * flSearchList and flSearchRecords share one type and differ only by id. If the two ids were
   * swapped in the layout, each field would bind to the other list and no error would be raised.
   */
  @NonNull
  public final TagFlowLayout flSearchList;

  @NonNull
  public final TagFlowLayout flSearchRecords;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivReturn;

  /**
   * findViewById searches all descendants, so this LinearLayout, like the other children, can sit
   * at any depth under the root.
   */
  @NonNull
  public final LinearLayout llHistoryContent;

  @NonNull
  public final TextView tvHistoryHint;

  @NonNull
  public final TextView tvSearch;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearAllRecords, @NonNull ClearEditText edSearch,
      @NonNull TagFlowLayout flSearchList, @NonNull TagFlowLayout flSearchRecords,
      @NonNull ImageView ivArrow, @NonNull ImageView ivReturn,
      @NonNull LinearLayout llHistoryContent, @NonNull TextView tvHistoryHint,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clearAllRecords = clearAllRecords;
    this.edSearch = edSearch;
    this.flSearchList = flSearchList;
    this.flSearchRecords = flSearchRecords;
    this.ivArrow = ivArrow;
    this.ivReturn = ivReturn;
    this.llHistoryContent = llHistoryContent;
    this.tvHistoryHint = tvHistoryHint;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attachment, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built for the root. Attachment is done
    // below, so this call always returns the layout's own root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Asking for attachment with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Ids are checked in field order, from clear_all_records to tvSearch, and the first absent one
    // ends the block with id still set to it.
    missingId: {
      id = R.id.clear_all_records;
      ImageView clearAllRecords = rootView.findViewById(id);
      if (clearAllRecords == null) {
        break missingId;
      }

      id = R.id.edSearch;
      ClearEditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.fl_search_list;
      TagFlowLayout flSearchList = rootView.findViewById(id);
      if (flSearchList == null) {
        break missingId;
      }

      id = R.id.fl_search_records;
      TagFlowLayout flSearchRecords = rootView.findViewById(id);
      if (flSearchRecords == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = rootView.findViewById(id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ll_history_content;
      LinearLayout llHistoryContent = rootView.findViewById(id);
      if (llHistoryContent == null) {
        break missingId;
      }

      id = R.id.tv_history_hint;
      TextView tvHistoryHint = rootView.findViewById(id);
      if (tvHistoryHint == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Runs only after all nine views are found. The cast throws a ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, clearAllRecords, edSearch,
          flSearchList, flSearchRecords, ivArrow, ivReturn, llHistoryContent, tvHistoryHint,
          tvSearch);
    }
    // Resolves the missing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
