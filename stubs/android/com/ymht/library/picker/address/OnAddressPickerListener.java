// Stand-in for the address picker (com.ymht.library.picker.address).
package com.ymht.library.picker.address;

/** The picker asks for each level's places and reports the final choice. */
public interface OnAddressPickerListener {
    /** The province list is shown. */
    void onProvinceStart();

    /** A province was picked; answer with citySuccess. */
    void onCityStart(int provincePosition);

    /** A city was picked; answer with districtSuccess. */
    void onDistrictStart(int cityPosition);

    /** A district was picked; answer with streetSuccess when streets are on. */
    void onStreetStart(int districtPosition);

    /** The last level was picked; streetPosition is -1 and street "" when streets are off. */
    void onEnsure(int streetPosition, String province, String city, String district, String street);
}
