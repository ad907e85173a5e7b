/*
 * Lets the user pick a province, city, district and street through a cascading AddressPicker and
 * submit them with a typed detail address through LModule.addAddress. getData loads each level on
 * demand: it fetches the children of a parent id, stores them in that level's list and passes them
 * to the picker. The picker callbacks record each level's code as the user moves down and read the
 * lists by position. onEnsure then fills in the street code and all four names. sub needs a
 * confirmed street; on success it stores a flag in MMKV, posts a BusHomeEvent and closes the
 * screen.
 */
package com.telsavo.xchshop.ui.fragment.home.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.AddressFourBean;
import com.telsavo.xchshop.entity.BusHomeEvent;
import com.telsavo.xchshop.entity.GetAreasBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.telsavo.xchshop.util.MMKVUtils;
import com.ymht.library.picker.address.AddressBean;
import com.ymht.library.picker.address.AddressPicker;
import com.ymht.library.picker.address.OnAddressPickerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//绑定地址
public class BindingAddressActivity extends AppActivity {
    private TextView btnSubmit;
    private EditText content;
    private TextView tv_address;
    private LinearLayout llClick;
    private AddressPicker addressPicker;
    /**
     * One list per level, each rebuilt from the latest getAreas response; the picker callbacks
     * read them by position, so each list must match what the picker currently shows.
     */
    private ArrayList<AddressBean> provinceList = new ArrayList<AddressBean>();
    private ArrayList<AddressBean> cityList = new ArrayList<AddressBean>();
    private ArrayList<AddressBean> districtList = new ArrayList<AddressBean>();
    private ArrayList<AddressBean> streetList = new ArrayList<AddressBean>();
    //选中省市区街道位置
    private int provinceInt = -1;
    private int cityInt = -1;
    private int districtInt = -1;
    private AddressFourBean addressFourBean;

    //选中各级地址
    private String provinceStr = "";
    /**
     * Codes are filled one step at a time: province in onCityStart, city in onDistrictStart,
     * district in onStreetStart and street in onEnsure. The four names are filled only in
     * onEnsure.
     */
    private String province_code = "";
    private String cityStr = "";
    private String city_code = "";
    private String districtStr = "";
    private String district_code = "";
    private String streetStr = "";
    private String street_code = "";

    private LModule module = new LModule();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_address;
    }

    @Override
    protected void initView() {
        btnSubmit = findViewById(R.id.btnSubmit);
        content = findViewById(R.id.content);
        tv_address = findViewById(R.id.tv_address);
        llClick = findViewById(R.id.llClick);

        // Created once and reused by every click on llClick; onDestroy dismisses it.
        addressPicker = new AddressPicker(this);

        // onSingleClick ignores rapid repeat taps, so one burst of taps sends at most one
        // addAddress request or opens the picker once.
        SingleClickUtil.onSingleClick(btnSubmit, view -> sub());
        SingleClickUtil.onSingleClick(llClick, view -> pickerAddress());

    }

    private void sub() {
        // streetStr is assigned only in onEnsure, so an empty value means the picker has never
        // been confirmed.
        if (TextUtils.isEmpty(streetStr)) {
            toast("请选择地址");
            return;
        }
        // Only the street is validated; the trimmed detail text from address() is sent even when
        // it is empty.
        module.addAddress(provinceStr, province_code, cityStr, city_code, districtStr, district_code, streetStr, street_code,
                address(), new MCallback() {
                    @Override
                    public void onSuccess(String o) {
                        toast("绑定成功");
                        // The flag and the event are written before finish(), so they take effect
                        // even though the activity closes immediately afterwards.
                        MMKVUtils.putString("getHas_address", "1");
                        EventBus.getDefault().post(new BusHomeEvent("1"));
                        finish();
                    }

                    @Override
                    public void onError(String errMsg, String errCode) {
                        toast(errMsg);
                    }

                    @Override
                    public void onFailed(Exception e) {

                    }
                });
    }

    @Override
    protected void initData() {
        // Level 1 uses "0" as the parent id to load the provinces, which pickerAddress needs
        // before it will open the picker.
        getData(1, "0");
    }

    //联动 getAreas
    private void getData(int type, String pid) {
        // type selects the level (1 province, 2 city, 3 district, 4 street) and pid is the parent
        // id. Each returned row becomes an AddressBean built from its id, pid and name, and the
        // level's list goes to the matching picker success method.
        module.getAreas(pid, new MCallback() {
            @Override
            public void onSuccess(String o) {
                LogUtils.i("BindingAddressActivity", "getAreas  : " + o);
                List<GetAreasBean.DataData> data = GsonUtil.GsonToBean(o, GetAreasBean.class).getData();
                if (data != null) {
                    // The type checks are independent, and exactly one matches for the values 1 to
                    // 4; any other type parses the response and then does nothing.
                    if (type == 1) {
                        // Provinces are cleared first so a repeated request does not duplicate
                        // them.
                        provinceList.clear();
                        for (int i = 0; i < data.size(); i++) {
                            provinceList.add(new AddressBean(data.get(i).getId(), data.get(i).getPid(), data.get(i).getName(), ""));
                        }
                        addressPicker.provinceSuccess(provinceList);
                    }
                    if (type == 2) {
                        // Cleared before refilling so that choosing another province replaces the
                        // cities instead of adding to them; the district and street levels follow
                        // the same rule.
                        cityList.clear();
                        for (int i = 0; i < data.size(); i++) {
                            cityList.add(new AddressBean(data.get(i).getId(), data.get(i).getPid(), data.get(i).getName(), ""));
                        }
                        addressPicker.citySuccess(cityList);
                    }
                    if (type == 3) {
                        districtList.clear();
                        for (int i = 0; i < data.size(); i++) {
                            districtList.add(new AddressBean(data.get(i).getId(), data.get(i).getPid(), data.get(i).getName(), ""));
                        }
                        addressPicker.districtSuccess(districtList);
                    }
                    if (type == 4) {
                        streetList.clear();
                        for (int i = 0; i < data.size(); i++) {
                            streetList.add(new AddressBean(data.get(i).getId(), data.get(i).getPid(), data.get(i).getName(), ""));
                        }
                        addressPicker.streetSuccess(streetList);
                    }
                }
            }

            @Override
            public void onError(String errMsg, String errCode) {
                // Errors only show a toast; the picker gets no data for that level.
                toast(errMsg);
            }

            @Override
            public void onFailed(Exception e) {
                toast("网络异常，请重试");
            }
        });
    }

    //定义地址选中后位置
    private void pickerAddress() {
        // The picker opens only after provinces have arrived; until then the click requests them again.
        if (provinceList != null && provinceList.size() > 0) {
            // The listener is set again on every click, and its callbacks read the current lists
            // and code fields.
            addressPicker.setOnAddressPickerListener(new OnAddressPickerListener() {
                @Override
                public void onProvinceStart() {
                    LogUtils.i("BindingAddressActivity", "onProvinceStart   onProvinceStart  : ");
                }

                @Override
                public void onCityStart(int provincePosition) {
                    // The chosen province's id is both saved as its code and sent as the parent id
                    // for the city request; for example, a province with id "11" leads to
                    // getData(2, "11").
                    province_code = provinceList.get(provincePosition).getId();
                    getData(2, provinceList.get(provincePosition).getId());
                }

                @Override
                public void onDistrictStart(int cityPosition) {
                    // Same step one level down: the chosen city's id becomes city_code and the
                    // parent id for the districts.
                    city_code = cityList.get(cityPosition).getId();
                    getData(3, cityList.get(cityPosition).getId());
                }

                @Override
                public void onStreetStart(int districtPosition) {
                    // The chosen district's id becomes district_code and the parent id for the
                    // streets.
                    district_code = districtList.get(districtPosition).getId();
                    getData(4, districtList.get(districtPosition).getId());
                }

                @Override
                public void onEnsure(int streetPosition, String provinceName, String cityName, String districtName, String streetName) {
                    //省市区街道
                    tv_address.setText(provinceName + cityName + districtName + streetName);

                    // streetPosition indexes the list from the last level-4 response, while the
                    // four names come from the picker's arguments rather than from the lists.
                    street_code = streetList.get(streetPosition).getId();
                    provinceStr = provinceName;
                    cityStr = cityName;
                    districtStr = districtName;
                    streetStr = streetName;

                    LogUtils.i("BindingAddressActivity", " address  code " + province_code + "   " + city_code + "   " + district_code + "   " + street_code);
                    LogUtils.i("BindingAddressActivity", " address " + provinceStr + cityStr + districtStr + streetStr);

                }
            });
            addressPicker.show();

            //全部数据，有无街道
            addressPicker.setOpenStreet(true);
        } else {
            // Without provinces the click only requests them again, and the user must tap once
            // more after they arrive to open the picker.
            getData(1, "0");
        }
    }

    private String address() {
        // Trimmed, so a detail address made only of spaces is sent as an empty string.
        String text = content.getText().toString().trim();
        return text;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the picker together with the activity in case it is still showing.
        if (addressPicker != null) {
            addressPicker.dismiss();
        }
    }
}
