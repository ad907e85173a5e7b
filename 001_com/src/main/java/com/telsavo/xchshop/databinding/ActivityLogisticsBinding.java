/*
 * Binds the activity_logistics layout into one object holding its LinearLayout root and eight
 * child views. These include two separate RecyclerViews, a YLCircleImageView under the id logo and
 * three TextViews. Either inflate overload produces the tree and calls bind, which looks up each
 * child under the root in turn. bind builds the binding only when all eight are present and
 * otherwise throws with the first missing id's name.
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

import com.android.library.YLCircleImageView;
import com.telsavo.xchshop.R;

public final class ActivityLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expressNo;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final YLCircleImageView logo;

  @NonNull
  public final TextView name;

  /**
   * A RecyclerView distinct from recyclerView below, found by its own id packageRecyclerView, so
   * each list can take its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView packageRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tel;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityLogisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView expressNo,
      @NonNull LinearLayout ll, @NonNull LinearLayout llPackage, @NonNull YLCircleImageView logo,
      @NonNull TextView name, @NonNull RecyclerView packageRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tel) {
    this.rootView = rootView;
    this.expressNo = expressNo;
    this.ll = ll;
    this.llPackage = llPackage;
    this.logo = logo;
    this.name = name;
    this.packageRecyclerView = packageRecyclerView;
    this.recyclerView = recyclerView;
    this.tel = tel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView runs only when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups go express_no, ll, llPackage, logo, name, packageRecyclerView, recyclerView, tel; if
    // packageRecyclerView is missing, id holds its constant at the break and the later ids are
    // never looked up.
    missingId: {
      id = R.id.express_no;
      TextView expressNo = rootView.findViewById(id);
      if (expressNo == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llPackage;
      LinearLayout llPackage = rootView.findViewById(id);
      if (llPackage == null) {
        break missingId;
      }

      id = R.id.logo;
      YLCircleImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.packageRecyclerView;
      RecyclerView packageRecyclerView = rootView.findViewById(id);
      if (packageRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = rootView.findViewById(id);
      if (tel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or it throws ClassCastException
      // before any binding exists.
      return new ActivityLogisticsBinding((LinearLayout) rootView, expressNo, ll, llPackage, logo,
          name, packageRecyclerView, recyclerView, tel);
    }
    // Resolves the remembered id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
