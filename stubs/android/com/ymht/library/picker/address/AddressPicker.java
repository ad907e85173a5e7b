// Stand-in for the address picker (com.ymht.library.picker.address).
package com.ymht.library.picker.address;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A dialog listing one level at a time (province, city, district, then street when streets are on); the caller
 * supplies each level's places.
 */
public class AddressPicker extends Dialog {
    private static final int PROVINCE = 0, CITY = 1, DISTRICT = 2, STREET = 3;
    private final List<List<AddressBean>> levels = new ArrayList<>();
    private final int[] picked = new int[4];
    private final TextView header;
    private final ArrayAdapter<String> names;
    private int level;
    private boolean openStreet = true;
    private OnAddressPickerListener listener;

    public AddressPicker(Context context) {
        super(context);
        for (int i = 0; i < 4; i++) {
            levels.add(new ArrayList<>());
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        header = new TextView(context);
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        header.setPadding(pad, pad, pad, pad);
        root.addView(header);
        ListView list = new ListView(context);
        names = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(names);
        list.setOnItemClickListener((parent, view, position, id) -> pick(position));
        root.addView(list);
        setContentView(root);
    }

    public void setOnAddressPickerListener(OnAddressPickerListener listener) {
        this.listener = listener;
    }

    public void setOpenStreet(boolean openStreet) {
        this.openStreet = openStreet;
    }

    public void provinceSuccess(ArrayList<AddressBean> list) {
        fill(PROVINCE, list);
    }

    public void citySuccess(ArrayList<AddressBean> list) {
        fill(CITY, list);
    }

    public void districtSuccess(ArrayList<AddressBean> list) {
        fill(DISTRICT, list);
    }

    public void streetSuccess(ArrayList<AddressBean> list) {
        fill(STREET, list);
    }

    /** Starts again at the provinces. */
    @Override
    public void show() {
        showLevel(PROVINCE);
        if (listener != null) {
            listener.onProvinceStart();
        }
        super.show();
    }

    private void fill(int at, List<AddressBean> list) {
        levels.get(at).clear();
        if (list != null) {
            levels.get(at).addAll(list);
        }
        if (at == level) {
            showLevel(at);
        }
    }

    private void showLevel(int at) {
        level = at;
        Arrays.fill(picked, at, picked.length, -1);
        names.clear();
        for (AddressBean place : levels.get(at)) {
            names.add(place.getName());
        }
        StringBuilder path = new StringBuilder();
        for (int i = 0; i < at; i++) {
            path.append(name(i)).append(" › ");
        }
        header.setText(path.append("请选择"));
    }

    private String name(int at) {
        return picked[at] >= 0 ? levels.get(at).get(picked[at]).getName() : "";
    }

    private void pick(int position) {
        picked[level] = position;
        if (level == STREET || (level == DISTRICT && !openStreet)) {
            if (level == DISTRICT && listener != null) {
                listener.onStreetStart(position);
            }
            dismiss();
            if (listener != null) {
                listener.onEnsure(openStreet ? position : -1, name(PROVINCE), name(CITY), name(DISTRICT),
                        openStreet ? name(STREET) : "");
            }
            return;
        }
        // the next level waits for the caller's xxxSuccess
        int next = level + 1;
        levels.get(next).clear();
        showLevel(next);
        if (listener == null) {
            return;
        }
        if (next == CITY) {
            listener.onCityStart(position);
        } else if (next == DISTRICT) {
            listener.onDistrictStart(position);
        } else {
            listener.onStreetStart(position);
        }
    }
}
