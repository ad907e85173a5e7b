/*
 * Groups a single cart line type; the outer class has no state of its own.
 */
package com.telsavo.xchshop.entity;

/** A cart line of the older cart adapter (GoodsAdapter). */
public class GoodsCartBean {

    /**
     * One cart row, with counts and prices kept as strings. isChecked starts false and nothing in
     * this class can change it, so a true value can only come from deserialization.
     */
    public static class CartlistData {
        private String properties;
        private String prodCount;
        private String salesPrice;
        private String skuName;
        private String skuPic;
        private boolean isChecked;

        public String getProperties() {
            return properties;
        }

        public String getProdCount() {
            return prodCount;
        }

        public String getSalesPrice() {
            return salesPrice;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getSkuPic() {
            return skuPic;
        }

        public boolean getIsChecked() {
            return isChecked;
        }
    }
}
