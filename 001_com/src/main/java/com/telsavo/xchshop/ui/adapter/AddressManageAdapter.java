/*
 * Binds each saved address into item_address_list: name, phone, one line of full address, and a
 * checked or unchecked icon for the default address. Taps on the default, edit, delete and row
 * views are registered as child clicks for the owning screen to handle.
 */
package com.telsavo.xchshop.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.AddressListBean;

import java.util.List;

public class AddressManageAdapter extends BaseQuickAdapter<AddressListBean.DataDataX.DataData,
  BaseViewHolder> {

  public AddressManageAdapter(List<AddressListBean.DataDataX.DataData> dataItems) {
    super(R.layout.item_address_list, dataItems);
    addChildClickViewIds(R.id.llDefault, R.id.tvEdit, R.id.tvDel, R.id.llOnclick);
  }

  @Override
  protected void convert(BaseViewHolder helper, AddressListBean.DataDataX.DataData item) {
    TextView name = helper.getView(R.id.tv_name);
    name.setText(item.getName());
    helper.setText(R.id.tv_phone, item.getMobile());
    TextView tv_address = helper.getView(R.id.tv_address);
    // The four parts are joined with no separator; a null part appears as the text "null".
    tv_address.setText(item.getProvince() + item.getCity() + item.getDistrict() + item.getAddress());

    ImageView iv_checked = helper.getView(R.id.iv_checked);
    helper.setText(R.id.tv_phone, item.getMobile());
    // Only the exact string "1" marks the default address; any other value, null included, shows
    // the unchecked icon.
    if ("1".equals(item.getDefaultX())) {
      iv_checked.setImageDrawable(getContext().getDrawable(R.drawable.ic_checked));
    } else {
      iv_checked.setImageDrawable(getContext().getDrawable(R.drawable.ic_check));
    }
  }
}
