/*
 * Binds the dialog_sku layout: a LinearLayout root holding eleven required views, among them an
 * ImageButton, a SkuSelectScrollView and nine TextViews. inflate creates the view tree and passes
 * the root to bind. bind looks up the eleven ids one by one in field order and calls the private
 * constructor only after all of them are found. Every field is final and set once, so a binding
 * always reflects the tree it was built from.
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

public final class DialogSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id for this field is btnAdd in camelCase, while every other id here uses underscores.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnSkuQuantityMinus;

  @NonNull
  public final TextView btnSkuQuantityPlus;

  @NonNull
  public final TextView btnSubmit;

  /**
   * The field is declared as TextView, so callers get only the TextView API; a subclass such as an
   * EditText in the layout still passes the cast.
   */
  @NonNull
  public final TextView etSkuQuantityInput;

  @NonNull
  public final ImageButton ibSkuClose;

  /**
   * SkuSelectScrollView is a custom view; the cast in bind fails if the view with this id is of
   * another class.
   */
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

  private DialogSkuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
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

  @NonNull
  public static DialogSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout params from it before any
    // attachment. When attachToParent is true the root is added below, and a null parent is not
    // allowed then.
    View root = inflater.inflate(R.layout.dialog_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkuBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so at the break id always names the view that failed.
    // The search stops at the first miss. For example, if both ib_sku_close and tv_sku_info are
    // absent, only ib_sku_close is reported, because it is checked sixth and tv_sku_info eighth.
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = (TextView) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_sku_quantity_minus;
      TextView btnSkuQuantityMinus = (TextView) rootView.findViewById(id);
      if (btnSkuQuantityMinus == null) {
        break missingId;
      }

      id = R.id.btn_sku_quantity_plus;
      TextView btnSkuQuantityPlus = (TextView) rootView.findViewById(id);
      if (btnSkuQuantityPlus == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = (TextView) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_sku_quantity_input;
      TextView etSkuQuantityInput = (TextView) rootView.findViewById(id);
      if (etSkuQuantityInput == null) {
        break missingId;
      }

      id = R.id.ib_sku_close;
      ImageButton ibSkuClose = (ImageButton) rootView.findViewById(id);
      if (ibSkuClose == null) {
        break missingId;
      }

      id = R.id.scroll_sku_list;
      SkuSelectScrollView scrollSkuList = (SkuSelectScrollView) rootView.findViewById(id);
      if (scrollSkuList == null) {
        break missingId;
      }

      id = R.id.tv_sku_info;
      TextView tvSkuInfo = (TextView) rootView.findViewById(id);
      if (tvSkuInfo == null) {
        break missingId;
      }

      id = R.id.tv_sku_quantity;
      TextView tvSkuQuantity = (TextView) rootView.findViewById(id);
      if (tvSkuQuantity == null) {
        break missingId;
      }

      id = R.id.tv_sku_quantity_label;
      TextView tvSkuQuantityLabel = (TextView) rootView.findViewById(id);
      if (tvSkuQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tv_sku_selling_price;
      TextView tvSkuSellingPrice = (TextView) rootView.findViewById(id);
      if (tvSkuSellingPrice == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, so a new view must be added in the
      // same position to the fields, the parameters, the assignments and this call.
      return new DialogSkuBinding((LinearLayout) rootView, btnAdd, btnSkuQuantityMinus,
          btnSkuQuantityPlus, btnSubmit, etSkuQuantityInput, ibSkuClose, scrollSkuList, tvSkuInfo,
          tvSkuQuantity, tvSkuQuantityLabel, tvSkuSellingPrice);
    }
    // Example: a missing tv_sku_selling_price is the eleventh check, so it is only reported when
    // all the views before it were found, with a message ending in "id/tv_sku_selling_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
