/*
 * Wraps the item_after_sales_list layout, a CardView root with four TextViews, two LinearLayouts
 * and a RecyclerView, in a holder of typed fields. Either inflate overload inflates that layout
 * and forwards the root to bind, which can also be called directly. bind finds the seven children
 * by id in a fixed order and throws with the missing id's name rather than return a partly filled
 * binding.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class ItemAfterSalesListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llYf;

  /**
   * Nothing here sets an adapter or layout manager on it; the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView tvType;

  private ItemAfterSalesListBinding(@NonNull CardView rootView, @NonNull TextView infoText,
      @NonNull LinearLayout llClick, @NonNull LinearLayout llYf,
      @NonNull RecyclerView recyclerView, @NonNull TextView stateText, @NonNull TextView storeName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.llClick = llClick;
    this.llYf = llYf;
    this.recyclerView = recyclerView;
    this.stateText = stateText;
    this.storeName = storeName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSalesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSalesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false; a non-null parent only lends layout params, and the addView below attaches
    // when asked.
    View root = inflater.inflate(R.layout.item_after_sales_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSalesListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      // Example: on a root that lacks ll_yf, info_text and llClick resolve, id becomes R.id.ll_yf,
      // the break fires, and the message names ll_yf; the children after it are never looked up.
      id = R.id.info_text;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.llClick;
      LinearLayout llClick = rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.ll_yf;
      LinearLayout llYf = rootView.findViewById(id);
      if (llYf == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so the RecyclerView may sit at any
      // depth inside the card.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a CardView.
      return new ItemAfterSalesListBinding((CardView) rootView, infoText, llClick, llYf,
          recyclerView, stateText, storeName, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
