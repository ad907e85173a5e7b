/*
 * Nests SkuListData two levels deep, with no fields outside it. Each entry holds only a pic
 * string.
 */
package com.telsavo.xchshop.entity;

/** Goods detail with SKU images (GoodsDetailsTypeImgAdapter). */
public class GoodsDetailsBean {

    public static class DataData {

        public static class SkuListData {
            private String pic;

            public String getPic() {
                return pic;
            }
        }
    }
}
