/*
 * Wraps a Sku1 list. When no list is set, getSkus returns a new empty list, so anything added to
 * that list is not kept.
 */
package com.telsavo.xchshop.entity;

import java.util.ArrayList;
import java.util.List;

public class ProductData1 {
    private List<Sku1> skus;

    public List<Sku1> getSkus() {
        return skus == null ? new ArrayList<Sku1>() : skus;
    }

    public void setSkus(List<Sku1> skus) {
        this.skus = skus;
    }
}
