/*
 * Two round trips through GsonUtil are checked here. A goods-detail reply string is parsed into
 * GoodsDetailBean, and its nested lists and objects are read back through their getters. Request
 * beans are built with setters, serialized, and reparsed with Gson's JsonParser so their wire keys
 * can be checked. An order row is parsed, serialized again and searched as text, and jsonToList is
 * checked on empty objects. Each test builds its own input, so the tests share no state and can
 * run in any order.
 */
package com.telsavo.xchshop.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telsavo.xchshop.entity.AddOrder;
import com.telsavo.xchshop.entity.GoodsDetailBean;
import com.telsavo.xchshop.entity.OrderAllListBean;
import com.telsavo.xchshop.entity.SubEvaluateBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GsonUtilTest {

    @Test
    public void goodsDetailReplyFillsTheNestedListsTheScreenReads() {
        // The reply sends id as the number 12 and stock as the number 5, yet the assertions expect
        // the strings "12" and "5". The bean therefore reads those fields as text.
        String reply = "{\"code\":1,\"msg\":\"ok\",\"data\":{\"id\":12,\"title\":\"Tea\",\"price\":\"9.90\",\"follow\":true,"
                + "\"images\":[\"/a.png\",\"/b.png\"],\"spu\":[{\"name\":\"Size\"}],"
                + "\"sku\":[{\"id\":\"31\",\"price\":\"9.90\",\"stock\":5,\"difference\":[\"L\"]}],"
                + "\"shop\":{\"city\":\"Zhejiang/Hangzhou/Xihu\",\"shopname\":\"Shop\"},"
                + "\"freight\":{\"delivery_support\":\"1\",\"price\":\"6.00\"},"
                + "\"comment_list\":{\"data\":[{\"user\":{\"nickname\":\"Ann\"},\"content\":\"good\",\"score\":\"5\"}]}}}";

        GoodsDetailBean.DataData data = GsonUtil.GsonToBean(reply, GoodsDetailBean.class).getData();

        assertEquals("12", data.getId());
        assertTrue(data.isFollow());
        assertEquals(2, data.getImages().size());
        assertEquals("Size", data.getSpu().get(0).getName());
        assertEquals("5", data.getSku().get(0).getStock());
        assertEquals("L", data.getSku().get(0).getDifference().get(0));
        // The freight object's "price" key is expected through getPriceX, and comment content
        // through getContentX, so these beans map the plain JSON keys onto fields with other
        // names.
        assertEquals("6.00", data.getFreight().getPriceX());
        assertEquals("Ann", data.getComment_list().getData().get(0).getUser().getNickname());
        assertEquals("good", data.getComment_list().getData().get(0).getContentX());
    }

    @Test
    public void requestBeansAndOrderRowsKeepTheServersKeys() {
        AddOrder.OrderData.ListsData.ProductsData product = new AddOrder.OrderData.ListsData.ProductsData();
        product.setGoods_id("12");
        product.setSku_id("31");
        product.setNumber("2");
        AddOrder.OrderData.ListsData shop = new AddOrder.OrderData.ListsData();
        shop.setShop_id("1");
        shop.setProducts(Collections.singletonList(product));
        AddOrder.OrderData order = new AddOrder.OrderData();
        order.setAddress_id("4");
        order.setLists(Collections.singletonList(shop));
        AddOrder addOrder = new AddOrder();
        addOrder.setToken("t");
        addOrder.setOrder(order);

        // Serializing and reparsing, rather than comparing text, makes key order and spacing
        // irrelevant. Only the nesting token, order.lists[0].products[0].sku_id is checked.
        JsonObject body = JsonParser.parseString(GsonUtil.GsonString(addOrder)).getAsJsonObject();
        assertEquals("t", body.get("token").getAsString());
        assertEquals("31", body.getAsJsonObject("order").getAsJsonArray("lists").get(0).getAsJsonObject()
                .getAsJsonArray("products").get(0).getAsJsonObject().get("sku_id").getAsString());

        SubEvaluateBean review = new SubEvaluateBean();
        // setSwitchX must come out under the key "switch", which is a Java keyword and cannot be a
        // field name.
        review.setSwitchX("1");
        review.setGoodsList(new ArrayList<>());
        body = JsonParser.parseString(GsonUtil.GsonString(review)).getAsJsonObject();
        assertEquals("1", body.get("switch").getAsString());
        // has("goodsList") checks that the empty list is still written as a key rather than
        // dropped.
        assertTrue(body.has("goodsList"));

        // an order row goes to the review screen as JSON and must keep what that screen reads
        String rows = "{\"data\":{\"data\":[{\"id\":\"8\",\"shop_id\":\"1\",\"state\":\"4\","
                + "\"goods\":[{\"id\":\"81\",\"goods_id\":\"12\",\"score\":\"5\",\"title\":\"Tea\"}]}]}}";
        OrderAllListBean.DataDataX.DataData row = GsonUtil.GsonToBean(rows, OrderAllListBean.class).getData().getData().get(0);
        String forReview = GsonUtil.GsonString(row);
        // The assertion message is the serialized text itself, so a failure shows what was
        // written. Matching the quoted values also checks that they stay strings.
        assertTrue(forReview, forReview.contains("\"shop_id\":\"1\"") && forReview.contains("\"goods_id\":\"12\"")
                && forReview.contains("\"score\":\"5\""));

        // Two empty objects still give two list entries, so jsonToList keeps one element per array
        // item even when no field is set.
        List<SubEvaluateBean.GoodsListData> none = GsonUtil.jsonToList("[{},{}]", SubEvaluateBean.GoodsListData.class);
        assertEquals(2, none.size());
    }
}
