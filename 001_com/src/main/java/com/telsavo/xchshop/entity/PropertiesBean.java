/*
 * Holds one SKU property entry; only attributeValue is mapped, and it is null when the entry lacks
 * that key.
 */
package com.telsavo.xchshop.entity;

/** One SKU property of a GoodsCartBean line (its properties JSON array). */
public class PropertiesBean {
    private String attributeValue;

    public String getAttributeValue() {
        return attributeValue;
    }
}
