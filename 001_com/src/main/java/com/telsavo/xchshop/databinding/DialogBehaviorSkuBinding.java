/*
 * Holds direct references to the eleven views of the dialog_behavior_sku layout so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind, and bind can also be
 * given a root that was inflated elsewhere. bind looks up each view by id in a fixed order and
 * builds the holder only when all of them are found; otherwise it throws a NullPointerException
 * that names the first id it could not find. After construction the fields never change, and
 * getRoot returns the top LinearLayout.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.widget.view.SkuSelectScrollView;

public final class DialogBehaviorSkuBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnSkuQuantityMinus;

  @NonNull
  public final TextView btnSkuQuantityPlus;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView etSkuQuantityInput;

  @NonNull
  public final ImageButton ibSkuClose;

  @NonNull
  public final SkuSelectScrollView scrollSkuList;

  @NonNull
  public final TextView tvSkuInfo;

  @NonNull
  public final TextView tvSkuQuantity;

  @NonNull
  public final TextView tvSkuQuantityLabel;

  @NonNull
  public final TextView tvSkuSellingPrice;

  /**
   * Private, so instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private DialogBehaviorSkuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnSkuQuantityMinus, @NonNull TextView btnSkuQuantityPlus,
      @NonNull TextView btnSubmit, @NonNull TextView etSkuQuantityInput,
      @NonNull ImageButton ibSkuClose, @NonNull SkuSelectScrollView scrollSkuList,
      @NonNull TextView tvSkuInfo, @NonNull TextView tvSkuQuantity,
      @NonNull TextView tvSkuQuantityLabel, @NonNull TextView tvSkuSellingPrice) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSkuQuantityMinus = btnSkuQuantityMinus;
    this.btnSkuQuantityPlus = btnSkuQuantityPlus;
    this.btnSubmit = btnSubmit;
    this.etSkuQuantityInput = etSkuQuantityInput;
    this.ibSkuClose = ibSkuClose;
    this.scrollSkuList = scrollSkuList;
    this.tvSkuInfo = tvSkuInfo;
    this.tvSkuQuantity = tvSkuQuantity;
    this.tvSkuQuantityLabel = tvSkuQuantityLabel;
    this.tvSkuSellingPrice = tvSkuSellingPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout params by a container.
   */
  @NonNull
  public static DialogBehaviorSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBehaviorSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies layout params for the
    // root, and the addView below does the attaching. That call needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_behavior_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root itself, not on the parent, and only after any attaching.
    return bind(root);
  }

  @NonNull
  public static DialogBehaviorSkuBinding bind(@NonNull View rootView) {
    // id holds the id of the most recent lookup, so after a break it is exactly the view that was
    // not found.
    int id;
    // The first null lookup breaks out of this labeled block, and the lookups run in the order
    // below. If both btnAdd and tvSkuInfo are missing, only btnAdd is reported.
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_sku_quantity_minus;
      TextView btnSkuQuantityMinus = rootView.findViewById(id);
      if (btnSkuQuantityMinus == null) {
        break missingId;
      }

      id = R.id.btn_sku_quantity_plus;
      TextView btnSkuQuantityPlus = rootView.findViewById(id);
      if (btnSkuQuantityPlus == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_sku_quantity_input;
      TextView etSkuQuantityInput = rootView.findViewById(id);
      if (etSkuQuantityInput == null) {
        break missingId;
      }

      id = R.id.ib_sku_close;
      ImageButton ibSkuClose = rootView.findViewById(id);
      if (ibSkuClose == null) {
        break missingId;
      }

      id = R.id.scroll_sku_list;
      SkuSelectScrollView scrollSkuList = rootView.findViewById(id);
      if (scrollSkuList == null) {
        break missingId;
      }

      id = R.id.tv_sku_info;
      TextView tvSkuInfo = rootView.findViewById(id);
      if (tvSkuInfo == null) {
        break missingId;
      }

      id = R.id.tv_sku_quantity;
      TextView tvSkuQuantity = rootView.findViewById(id);
      if (tvSkuQuantity == null) {
        break missingId;
      }

      id = R.id.tv_sku_quantity_label;
      TextView tvSkuQuantityLabel = rootView.findViewById(id);
      if (tvSkuQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tv_sku_selling_price;
      TextView tvSkuSellingPrice = rootView.findViewById(id);
      if (tvSkuSellingPrice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new DialogBehaviorSkuBinding((LinearLayout) rootView, btnAdd, btnSkuQuantityMinus,
          btnSkuQuantityPlus, btnSubmit, etSkuQuantityInput, ibSkuClose, scrollSkuList, tvSkuInfo,
          tvSkuQuantity, tvSkuQuantityLabel, tvSkuSellingPrice);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
