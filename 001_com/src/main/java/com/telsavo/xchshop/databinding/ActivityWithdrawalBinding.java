/*
 * Binds the activity_withdrawal layout to nine typed fields under a LinearLayout root. These give
 * the withdrawal screen direct access to its amount input, its buttons, its fee and tip texts and
 * its bank selection row. Callers get an instance from inflate, which inflates activity_withdrawal
 * and hands the root to bind, or from bind on a view they inflated themselves. bind searches the
 * root's subtree for each id in declaration order. It either returns a binding whose fields are
 * all non-null or throws.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * 提现记录
   */
  public final AppCompatButton btnRecord;

  /**
   * 提交
   */
  public final AppCompatButton btnSubmit;

  /**
   * 手续费
   */
  public final TextView chargeForTrouble;

  /**
   * 添加银行卡
   */
  public final LinearLayout llAddCard;

  /**
   * 提现金额
   */
  public final EditText money;

  /**
   * 选择提现方式
   */
  public final RelativeLayout rlSelectBank;

  public final TextView servicefee;

  public final TextView tips;

  public final TextView tvAliPay;

  private ActivityWithdrawalBinding(LinearLayout rootView, AppCompatButton btnRecord,
      AppCompatButton btnSubmit, TextView chargeForTrouble, LinearLayout llAddCard, EditText money,
      RelativeLayout rlSelectBank, TextView servicefee, TextView tips, TextView tvAliPay) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.btnSubmit = btnSubmit;
    this.chargeForTrouble = chargeForTrouble;
    this.llAddCard = llAddCard;
    this.money = money;
    this.rlSelectBank = rlSelectBank;
    this.servicefee = servicefee;
    this.tips = tips;
    this.tvAliPay = tvAliPay;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWithdrawalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachment off lets the inflater size the root from parent's layout
    // params without adding it. The addView below does the adding, and only on request.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWithdrawalBinding bind(View rootView) {
    int id;
    missingId: {
      // R.id values are app-wide, so an id that exists in another layout still compiles here. If
      // activity_withdrawal lacks that id, bind breaks out at this check at run time.
      id = R.id.btnRecord;
      AppCompatButton btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chargeForTrouble;
      TextView chargeForTrouble = rootView.findViewById(id);
      if (chargeForTrouble == null) {
        break missingId;
      }

      id = R.id.llAddCard;
      LinearLayout llAddCard = rootView.findViewById(id);
      if (llAddCard == null) {
        break missingId;
      }

      id = R.id.money;
      EditText money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.rlSelectBank;
      RelativeLayout rlSelectBank = rootView.findViewById(id);
      if (rlSelectBank == null) {
        break missingId;
      }

      id = R.id.servicefee;
      TextView servicefee = rootView.findViewById(id);
      if (servicefee == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tvAliPay;
      TextView tvAliPay = rootView.findViewById(id);
      if (tvAliPay == null) {
        break missingId;
      }

      return new ActivityWithdrawalBinding((LinearLayout) rootView, btnRecord, btnSubmit,
          chargeForTrouble, llAddCard, money, rlSelectBank, servicefee, tips, tvAliPay);
    }
    // Built only after a break. For a layout with no money view, the message would end in the
    // resource name of R.id.money, of the form package:id/money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
