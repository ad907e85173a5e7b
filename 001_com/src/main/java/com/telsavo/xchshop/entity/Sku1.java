/*
 * Represents one purchasable SKU for the SKU picker: its id, prices, stock, thumbnail and other
 * values as strings, plus a list of spec name and value pairs. attributes and difference are set
 * separately, so nothing here checks that they describe the same specs.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** One SKU for the SKU picker, built from the goods detail. */
public class Sku1 {
    /**
     * setAttributes stores the list it is given. Each entry pairs a spec name with its value, for
     * example key "Color" and value "Red".
     */
    private List<SkuAttribute1> attributes;
    private String id;
    private String price;
    private String thumbnail;
    private String market_price;
    private String stock;
    private String state;
    private String weigh;
    private String sn;
    private String sales;
    private List<String> difference;

    public List<SkuAttribute1> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<SkuAttribute1> attributes) {
        this.attributes = attributes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * price and market_price are strings, so parse them before any comparison or arithmetic.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    /**
     * stock is a string, so parse it before comparing it with a chosen quantity.
     */
    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getState() {
        return state;
    }

    public String getWeigh() {
        return weigh;
    }

    public void setWeigh(String weigh) {
        this.weigh = weigh;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public List<String> getDifference() {
        return difference;
    }

    public void setDifference(List<String> difference) {
        this.difference = difference;
    }
}
