/*
 * Callbacks for selecting a store and recalculating the total price in a cart.
 */
package com.telsavo.xchshop.ui.adapter;

/**
 * 回掉接口
 */
public interface GoodsCallback {

    void checkedStore(String storeName, boolean isAll);//选中店铺

    void calculationPrice();//计算总价
}
