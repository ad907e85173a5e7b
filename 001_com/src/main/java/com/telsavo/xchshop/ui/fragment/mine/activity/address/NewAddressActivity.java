/*
 * Collects a new shipping address and posts it to the server. initData loads the region tree
 * through getAreaList, which keeps the raw response in data and hands the top level to the
 * AddressPicker. Tapping tvClick opens the picker, whose callbacks fill the city and district
 * levels from data and store the chosen names and codes in fields. Tapping btnAddress checks the
 * inputs, copies those fields and the text boxes into newAddressBean, and sends it through
 * newAddress, which closes the screen on success. The switch decides whether the address is sent
 * as the default.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity.address;

import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.AddressDataBean;
import com.telsavo.xchshop.entity.NewAddressBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.other.AppConfig;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.telsavo.xchshop.widget.view.SwitchButton;
import com.ymht.library.picker.address.AddressBean;
import com.ymht.library.picker.address.AddressPicker;
import com.ymht.library.picker.address.OnAddressPickerListener;

import java.util.ArrayList;
import java.util.List;

public class NewAddressActivity extends AppActivity{

    private EditText name, mobile, etAddress;
    private TextView btnAddress, tvClick;
    private SwitchButton switchButton;
    /**
     * Option lists handed to the picker; cityList and districtList are cleared and refilled
     * whenever a higher level is picked, so they hold the children of the latest choice.
     */
    private ArrayList<AddressBean> provinceList = new ArrayList<>();
    private ArrayList<AddressBean> cityList = new ArrayList<>();
    private ArrayList<AddressBean> districtList = new ArrayList<>();
    /**
     * Raw region tree from the last successful area request, null until then; the picker callbacks
     * index into it by the positions they receive.
     */
    private List<AddressDataBean.DataData> data;
    private AddressPicker addressPicker;
    /**
     * Positions saved by the picker callbacks, -1 before any pick; onDistrictStart reads
     * provinceInt to find the province that its city position belongs to.
     */
    private int provinceInt = -1;
    private int cityInt = -1;
    private int districtInt = -1;
    /**
     * istacitly tracks the switch state and isDefault is the matching value sent as defaultX; both
     * start as "on", which matches setToggleOn(true) in initView.
     */
    private boolean istacitly = true;
    private String isDefault = "1";

    private String provinceStr = "";
    private String cityStr = "";
    private String districtStr = "";
    /**
     * Set only by the picker callbacks; an empty formatted_address means no region has been
     * confirmed, and that blocks saving.
     */
    private String formatted_address = "", citycode = "", adcode = "";

    private LModule module = new LModule();

    private NewAddressBean newAddressBean = new NewAddressBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_address;
    }

    @Override
    protected void initView() {
        name = findViewById(R.id.name);
        mobile = findViewById(R.id.mobile);
        etAddress = findViewById(R.id.etAddress);
        btnAddress = findViewById(R.id.btnAddress);
        tvClick = findViewById(R.id.tvClick);

        switchButton = findViewById(R.id.switchButton);
        switchButton.setOnClickListener(this);
        switchButton.setToggleOn(true);

        tvClick.setOnClickListener(this);
        btnAddress.setOnClickListener(this);
        //选择地址
        addressPicker = new AddressPicker(this);

        // Each tap flips the switch and both flags together, so "1" is sent while the switch is on
        // and "0" while it is off.
        SingleClickUtil.onSingleClick(switchButton, v -> {
            if (istacitly) {
                switchButton.setToggleOff(true);
                istacitly = false;
                isDefault = "0";
                LogUtils.e("switchButton", " switchButton 1--- " + istacitly);
            } else {
                switchButton.setToggleOn(true);
                istacitly = true;
                isDefault = "1";
                LogUtils.e("switchButton", " switchButton 2--- " + istacitly);
            }
        });

        SingleClickUtil.onSingleClick(tvClick, v -> pickerAddress());

        // Checks run in order and stop with a toast at the first failure: name, mobile against
        // AppConfig.RegexMOBILE, a confirmed region, then the detail address.
        SingleClickUtil.onSingleClick(btnAddress, v -> {
            if (TextUtils.isEmpty(name())) {
                toast("姓名不能为空");
                return;
            }
            if (!mobile().matches(AppConfig.RegexMOBILE)) {
                toast("请输入有效的手机号码");
                return;
            }
            if (TextUtils.isEmpty(formatted_address)) {
                toast("请选择收货地址");
                return;
            }
            if (TextUtils.isEmpty(address())) {
                toast("请输入详细地址");
                return;
            }

            // The same newAddressBean instance is reused, so a retry after a failed request
            // overwrites its data with the current inputs.
            newAddressBean.setType("add");
            NewAddressBean.DataData dataData = new NewAddressBean.DataData();
            dataData.setName(name());
            dataData.setMobile(mobile());
            // The country is fixed; province, city and district are the names from onEnsure, while
            // citycode and adcode come from the earlier picker callbacks.
            dataData.setCountry("中国");
            dataData.setProvince(provinceStr);
            dataData.setCity(cityStr);
            dataData.setCitycode(citycode);

            dataData.setDistrict(districtStr);
            dataData.setAdcode(adcode);
            dataData.setDefaultX(isDefault);

            dataData.setFormatted_address(formatted_address);
            dataData.setAddress(address());
            newAddressBean.setData(dataData);
            newAddress();
        });

    }

    //添加地址
    private void newAddress() {
        LogUtils.e("newAddressBean", "newAddressBean  -- " + " " + GsonUtil.GsonString(newAddressBean));

        // Sends the bean as a JSON string; only success finishes the activity, so on an error the
        // form stays filled for another attempt.
        module.address(GsonUtil.GsonString(newAddressBean), new MCallback() {
            @Override
            public void onSuccess(String json) {
                toast("添加地址成功");
                finish();
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            @Override
            public void onFailed(Exception error) {
                toast(error.getMessage());
            }
        });
    }

    @Override
    protected void initData() {
        // Starts loading the region tree when the screen opens; pickerAddress requests it again if
        // it has not arrived.
        getAreaList();
    }

    //地址选择
    private void pickerAddress() {
        // Until getAreaList has filled provinceList, a tap requests the area list again instead
        // of opening the picker.
        if (null == provinceList || provinceList.size() <= 0) {
            getAreaList();
            return;
        }
        // A new listener is set on every opening; the callbacks depend on the order province,
        // city, district, because each level reads the position or list saved by the one before.
        addressPicker.setOnAddressPickerListener(new OnAddressPickerListener() {
            @Override
            public void onProvinceStart() {
                LogUtils.e("MainActivity", "onProvinceStart   onProvinceStart  : ");
            }

            @Override
            public void onCityStart(int provincePosition) {
                // Rebuilds the city options from the chosen province; for example,
                // provincePosition 2 reads data.get(2).getCity().
                cityList.clear();
                provinceInt = provincePosition;
                provinceInt = provincePosition;
                List<AddressDataBean.DataData.CityData> cityList1 = data.get(provincePosition).getCity();

                for (int i = 0; i < cityList1.size(); i++) {
                    cityList.add(new AddressBean(cityList1.get(i).getId(), cityList1.get(i).getCode(), cityList1.get(i).getName(), cityList1.get(i).getLevel()));
                }

                // The list is passed to the picker 200 ms later through a Handler on the current
                // thread's looper, not immediately.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addressPicker.citySuccess(cityList);
                    }
                }, 200);
            }

            @Override
            public void onDistrictStart(int cityPosition) {
                districtList.clear();
                LogUtils.e("MainActivity", "onDistrictStart 2  onDistrictStart  : " + cityPosition);
                districtInt = cityPosition;
                // The city position is saved in districtInt and combined with provinceInt from
                // onCityStart to reach that city's area list.
                List<AddressDataBean.DataData.CityData.AreaData> cityList1 = data.get(provinceInt).getCity().get(districtInt).getArea();

                for (int i = 0; i < cityList1.size(); i++) {
                    districtList.add(new AddressBean(cityList1.get(i).getId(), cityList1.get(i).getCode(), cityList1.get(i).getName(), cityList1.get(i).getLevel()));
                }

                // citycode is first taken from the chosen city here, then replaced in
                // onStreetStart once a district is chosen.
                citycode = cityList.get(cityPosition).getPid();

                LogUtils.e("MainActivity", "citycode 2  citycode  : " + citycode);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addressPicker.districtSuccess(districtList);
                    }
                }, 200);
            }

            @Override
            public void onStreetStart(int districtPosition) {
                // citycode and adcode are both taken from the same district entry's getPid().
                cityInt = districtPosition;
                citycode = districtList.get(districtPosition).getPid();
                adcode = districtList.get(districtPosition).getPid();

                LogUtils.e("MainActivity", "citycode 3  citycode  : " + citycode);

                LogUtils.e("MainActivity", "onStreetStart 3  districtPosition  : " + districtPosition);
            }

            @Override
            public void onEnsure(int streetPosition, String provinceValue, String cityValue, String districtValue, String streetValue) {
                provinceStr = provinceValue;
                cityStr = cityValue;
                districtStr = districtValue;
                // formatted_address joins the three names with no separators, so "A", "B" and "C"
                // give "ABC"; the visible label also appends streetValue.
                formatted_address = provinceValue + cityValue + districtValue;
                tvClick.setText(provinceValue + cityValue + districtValue + streetValue);
            }
        });
        addressPicker.show();
        addressPicker.setOpenStreet(false);
    }

    //地址列表
    private void getAreaList() {

        module.area(new MCallback() {
            @Override
            public void onSuccess(String json) {
                // Replaces data and the province list with the new response; provinceList is
                // cleared first so a repeated request does not duplicate entries.
                AddressDataBean addressBean = GsonUtil.GsonToBean(json, AddressDataBean.class);
                data = addressBean.getData();
                provinceList.clear();
                for (int i = 0; i < data.size(); i++) {
                    // Province entries take getPid() as their second argument, while city and
                    // district entries take getCode().
                    provinceList.add(new AddressBean(data.get(i).getId(), data.get(i).getPid(), data.get(i).getName(), data.get(i).getLevel()));
                }
                addressPicker.provinceSuccess(provinceList);
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            // A failed request is silent and leaves provinceList as it was; if the list is still
            // empty, the next tap on tvClick triggers another request.
            @Override
            public void onFailed(Exception error) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //业务退出关闭
        if (null != addressPicker) {
            addressPicker.dismiss();
        }
    }

    /**
     * 获取姓名
     *
     * @return
     */
    private String name() {
        // Trimmed, so input made only of spaces counts as empty and fails the name check.
        return name.getText().toString().trim();
    }

    private String address() {
        // Trimmed the same way, so a blank detail address is rejected.
        return etAddress.getText().toString().trim();
    }

    /**
     * 获取mobile
     *
     * @return
     */
    private String mobile() {
        // Trimmed before matching RegexMOBILE, so spaces around the number do not cause a
        // rejection.
        return mobile.getText().toString().trim();
    }
}
