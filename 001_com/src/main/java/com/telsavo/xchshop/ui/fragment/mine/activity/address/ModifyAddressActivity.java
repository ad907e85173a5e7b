/*
 * Edits one existing address. start packs the current values into intent extras; initData copies
 * them into the form and the default switch and fetches the full province, city and area tree.
 * Tapping tvClick opens a cascading picker whose city and district columns are filled from that
 * tree by the positions the picker reports, and confirming stores the chosen names. Tapping
 * btnAddress sends the form, the stored region names and isDefault with the address id, and closes
 * the screen on success. istacitly and isDefault are kept in step: true pairs with "1", false with
 * "0".
 */
package com.telsavo.xchshop.ui.fragment.mine.activity.address;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.AddressDataBean;
import com.telsavo.xchshop.entity.ModifyAddress;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.telsavo.xchshop.widget.view.SwitchButton;
import com.ymht.library.picker.address.AddressBean;
import com.ymht.library.picker.address.AddressPicker;
import com.ymht.library.picker.address.OnAddressPickerListener;

import java.util.ArrayList;
import java.util.List;

public class ModifyAddressActivity extends AppActivity {
    private EditText name, mobile;
    private TextView btnAddress;
    private EditText etAddress;
    private AppCompatCheckBox cbClick;
    private boolean istacitly = true;
    private SwitchButton switchButton;
    /**
     * Sent as-is to addressUpdate; it starts as "1" and becomes "0" only when the extra says "0"
     * or the switch is turned off.
     */
    private String isDefault = "1";
    private TextView tvClick;
    private AddressPicker addressPicker;
    //省市区选中位置
    private int provinceInt = -1;
    /**
     * districtInt receives the city position in onDistrictStart and cityInt the district position
     * in onStreetStart; only provinceInt and districtInt are read, to walk data.
     */
    private int cityInt = -1;
    private int districtInt = -1;
    /**
     * Null until the first area request succeeds; provinceList is filled only from it, so
     * pickerAddress, which needs a non-empty provinceList, does not read data while it is null.
     */
    private List<AddressDataBean.DataData> data; //省份集合
    private ArrayList<AddressBean> provinceList = new ArrayList<>(); //省份集合
    private ArrayList<AddressBean> districtList = new ArrayList<>(); //区集合
    private ArrayList<AddressBean> cityList = new ArrayList<>(); //市集合
    private ArrayList<AddressBean> streetList = new ArrayList<>(); //街道集合
    /**
     * Set from the extras in initData, then replaced by onEnsure; update sends these, so an
     * address saved without using the picker keeps its old region names.
     */
    private String provinceStr = "";
    private String cityStr = "";
    private String districtStr = "";
    private String streetStr = "";
    private String productId = "";
    private String formatted_address = "";


    private LModule module = new LModule();
    private ModifyAddress modifyAddress = new ModifyAddress();


    /**
     * Every value travels as a string extra whose key initData or update reads back with
     * getString; update sends addressId to identify the row being changed.
     */
    public static void start(Context context, String userId, String addressId, String addressName, String addressMobile, String provinceStr, String cityStr, String districtStr, String addressDetail, String isDefault) {
        if (TextUtils.isEmpty(userId)) {
            //没有用户ID 不打开界面
            return;
        }
        Intent intent = new Intent(context, ModifyAddressActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("addressId", addressId);
        intent.putExtra("addressName", addressName);
        intent.putExtra("addressMobile", addressMobile);
        intent.putExtra("provinceStr", provinceStr);
        intent.putExtra("cityStr", cityStr);
        intent.putExtra("districtStr", districtStr);
        intent.putExtra("addressDetail", addressDetail);
        intent.putExtra("isDefault", isDefault);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_address;
    }

    @Override
    protected void initView() {
        name = findViewById(R.id.name);
        mobile = findViewById(R.id.mobile);
        etAddress = findViewById(R.id.etAddress);
        btnAddress = findViewById(R.id.btnAddress);
        tvClick = findViewById(R.id.tvClick);
        tvClick = findViewById(R.id.tvClick);
        tvClick.setOnClickListener(this);
        tvClick.setOnClickListener(this);
        btnAddress.setOnClickListener(this);
        switchButton = findViewById(R.id.switchButton);
        // onClick has no case for the switch; its toggling is handled by the single-click lambda
        // below.
        switchButton.setOnClickListener(this);

        addressPicker = new AddressPicker(this);
        // Each tap flips the pair: starting from true and "1", one tap turns the switch off and
        // sets false and "0", and the next tap turns it back on with true and "1".
        SingleClickUtil.onSingleClick(switchButton, view -> {
            if (istacitly) {
                switchButton.setToggleOff(true);
                istacitly = false;
                isDefault = "0";
                LogUtils.i("switchButton", " switchButton 1--- " + istacitly);
            } else {
                switchButton.setToggleOn(true);
                istacitly = true;
                isDefault = "1";
                LogUtils.i("switchButton", " switchButton 2--- " + istacitly);
            }
        });


    }

    @Override
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.tvClick:

                // pickerAddress needs the area tree; if the tree is not loaded yet, this tap only
                // starts getAreaList and the user has to tap again.
                pickerAddress();
                break;
            case R.id.btnAddress:
                update();
                break;
        }
    }

    private void update() {
        // The region ids, town and town id are not kept here, so they go empty; the server takes the names.
        module.addressUpdate(name(), mobile(), "", provinceStr, cityStr, "", districtStr, "", address(), streetStr, "", isDefault, getString("addressId"), new MCallback() {


            @Override
            public void onSuccess(String result) {
                // finish returns to the list, whose onResume fetches it again; on error the form
                // stays open for another try.
                toast("修改成功");
                finish();
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {
                toast("修改失败");
            }
        });
    }

    @Override
    protected void initData() {
        // Only an explicit "0" turns the default off; any other value leaves istacitly true and
        // isDefault "1", and the switch is drawn on only for "1".
        if ("0".equals(getString("isDefault"))) {
            switchButton.setToggleOff(true);
            istacitly = false;
            isDefault = "0";
        }
        if ("1".equals(getString("isDefault"))) {
            switchButton.setToggleOn(true);
        }
        provinceStr = getString("provinceStr");
        cityStr = getString("cityStr");
        districtStr = getString("districtStr");
        formatted_address = getString("provinceStr") + getString("cityStr") + getString("districtStr");
        name.setText(getString("addressName"));
        mobile.setText(getString("addressMobile"));
        etAddress.setText(getString("addressDetail"));
        tvClick.setText(getString("provinceStr") + getString("cityStr") + getString("districtStr"));
        // The picker gets its provinces only when this request succeeds; before that pickerAddress
        // requests them again because provinceList is empty.
        getAreaList();
    }


    //弹出选择框,省级联动
    private void pickerAddress() {
        if (provinceList != null) {
            if (provinceList.size() > 0) {
                addressPicker.setOnAddressPickerListener(new OnAddressPickerListener() {
                    @Override
                    public void onProvinceStart() {
                        //省份滑轮开始滑动
                        LogUtils.e("MainActivity", "onProvinceStart   onProvinceStart  : ");
                    }

                    @Override
                    public void onCityStart(int provincePosition) {
//市集合cityList赋值
                        cityList.clear();
                        provinceInt = provincePosition;
                        // provincePosition indexes data directly, which works because provinceList
                        // was built from data in the same order.
                        List<AddressDataBean.DataData.CityData> city = data.get(provincePosition).getCity();
                        for (int i = 0; i < city.size(); i++) {
                            cityList.add(new AddressBean(city.get(i).getId(), city.get(i).getPid(), city.get(i).getName(), city.get(i).getLevel()));
                        }
                        // The new list reaches the picker 200 ms later, posted to the looper of
                        // the thread that created this Handler.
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
//区集合List<AddressBean> districtList赋值
                        districtInt = cityPosition;
                        // Uses provinceInt saved by onCityStart, so a province must have been
                        // chosen first; with provinceInt still -1, data.get would throw.
                        List<AddressDataBean.DataData.CityData.AreaData> area = data.get(provinceInt).getCity().get(districtInt).getArea();
                        for (int i = 0; i < area.size(); i++) {
                            districtList.add(new AddressBean(area.get(i).getId(), area.get(i).getPid(), area.get(i).getName(), area.get(i).getLevel()));
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                addressPicker.districtSuccess(districtList);
                            }
                        }, 200);
                    }

                    @Override
                    public void onStreetStart(int districtPosition) {
                        // Only records the position; no street list is built, which matches
                        // setOpenStreet(false) below.
                        cityInt = districtPosition;
                        LogUtils.e("MainActivity", "onStreetStart 3  districtPosition  : " + districtPosition);

                    }

                    // The chosen names replace those from the intent and are what update sends;
                    // the street name reaches only the label, not formatted_address.
                    @Override
                    public void onEnsure(int position, String proName, String cityName, String districtName, String streetName) {
                        //区信息、街道信息都在这里拿到
                        provinceStr = proName;
                        cityStr = cityName;
                        districtStr = districtName;
                        formatted_address = proName + cityName + districtName;
                        tvClick.setText(proName + cityName + districtName + streetName);
                    }
                });
                addressPicker.show();
                addressPicker.setOpenStreet(false);
            } else {
                // Nothing to show yet, so the area request is retried; if it fails again
                // provinceList stays empty, because the error callbacks do nothing.
                getAreaList();
            }
        }

    }


    private void getAreaList() {
        module.area(new MCallback() {
            @Override
            public void onSuccess(String result) {

                AddressDataBean addressDataBean = GsonUtil.GsonToBean(result, AddressDataBean.class);
                data = addressDataBean.getData();
                // Cleared first so that a repeated call, such as the retry from pickerAddress,
                // does not append a second copy of every province.
                provinceList.clear();
                for (int i = 0; i < data.size(); i++) {
                    provinceList.add(new AddressBean(data.get(i).getId(), data.get(i).getPid(), data.get(i).getName(), data.get(i).getLevel()));
                }
                // Only provinces are handed over here; the city and district columns are filled
                // later in the listener callbacks.
                addressPicker.provinceSuccess(provinceList);
            }

            @Override
            public void onError(String msg, String code) {

            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //界面销毁时关闭选择器
        if (addressPicker != null) {
            addressPicker.dismiss();
        }
    }

    /**
     * The text is trimmed, so a field of only spaces goes to addressUpdate as an empty string;
     * address() and mobile() do the same.
     */
    private String name() {
        String id = name.getText().toString().trim();
        return id;
    }

    private String address() {
        String id = etAddress.getText().toString().trim();
        return id;
    }

    private String mobile() {
        String id = mobile.getText().toString().trim();
        return id;
    }


}
