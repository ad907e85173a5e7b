/*
 * Pairs one spec name, the key, with its value for a SKU; both are plain strings and null until
 * set. equals is not overridden, so two pairs with the same text are not equal under equals.
 */
package com.telsavo.xchshop.entity;

/** One spec of a SKU: the spu name and its value. */
public class SkuAttribute1 {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
