/*
 * Exercises the add-to-cart, cart, checkout and cashier screens against the shared in-process
 * server. The helpers at the bottom seed state by calling the server's JSON endpoints with the
 * stored token, creating cart lines, addresses and whole orders. Each test then drives only the
 * screens under study and checks the server's cart, orders, stock and balances. Nested
 * RecyclerViews are laid out by hand so their rows exist as children. Balances and stock are set
 * directly on the server's objects, and a changed stock is put back because the catalog is shared
 * server state.
 */
package com.telsavo.xchshop.ui.fragment.cart;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chaychan.library.BottomBarLayout;
import com.google.gson.JsonObject;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.ShopTestBase;
import com.telsavo.xchshop.ui.activity.HomeActivity;
import com.telsavo.xchshop.ui.fragment.cart.activity.CashierActivity;
import com.telsavo.xchshop.ui.fragment.cart.activity.CashierBehaviorActivity;
import com.telsavo.xchshop.ui.fragment.cart.activity.SubmitBehaviorOrderActivity;
import com.telsavo.xchshop.ui.fragment.cart.activity.SubmitOrderActivity;
import com.telsavo.xchshop.ui.fragment.home.activity.CouponGoodsDetailActivity;
import com.telsavo.xchshop.ui.fragment.home.activity.GoodsDetailActivity1;
import com.telsavo.xchshop.ui.fragment.home.activity.GoodsDetailActivity2;
import com.telsavo.xchshop.ui.fragment.mine.activity.address.AddressManageActivity;
import com.telsavo.xchshop.util.MMKVUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.Duration;

import stub.shop.CatalogArea;
import stub.shop.OrderArea;
import stub.shop.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J15-J19: add to cart, the cart, checkout from the cart and by buy now, paying by Alipay and with in-app value. */
public class CartJobsTest extends ShopTestBase {

    /**
     * Looks up a SKU in the server's live catalog, so changing its fields changes what the server
     * sees.
     */
    private static CatalogArea.Sku sku(String id) {
        return CatalogArea.of(server.state).sku(id);
    }

    /** J15: pick a SKU and quantity on the detail screen, add; the badge counts the server's cart lines. */
    @Test
    public void addToCartFromTheGoodsDetail() throws IOException {
        loggedInUser();
        GoodsDetailActivity1 detail = launch(GoodsDetailActivity1.class,
                new Intent(app, GoodsDetailActivity1.class).putExtra("id", "3"));
        waitForReplies();
        assertEquals("竹纤维毛巾 三条装", text(detail, R.id.productName));
        assertEquals("0", text(detail, R.id.cartNum));
        click(detail, R.id.AddCart);
        // Row 0 of the SKU list is the first spec group; its child 1 is the second option, which
        // the server records as SKU 302.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) ((ViewGroup) dialog.findViewById(R.id.scroll_sku_list)).getChildAt(0)).getChildAt(1).performClick();
        // Working the quantities from the assertion below: the plus button makes this add 2 units.
        // The second add reuses the dialog's choice and is merged into the same line, giving 2 + 2
        // = 4 units at 39.90.
        dialog.findViewById(R.id.btn_sku_quantity_plus).performClick();
        dialog.findViewById(R.id.btnAdd).performClick();
        waitForToast("已加入购物车");
        // the dialog keeps the choice: the same SKU again is one line of 4
        ShadowToast.reset();
        click(detail, R.id.AddCart);
        dialog.findViewById(R.id.btnAdd).performClick();
        waitForToast("已加入购物车");
        // The badge counts cart lines, not units, so two adds of the same SKU show 1.
        waitFor("the badge", () -> "1".equals(text(detail, R.id.cartNum)));
        JsonObject line = cart().get(0).getAsJsonObject();
        assertEquals("302|4|39.90", line.get("sku_id").getAsString() + "|" + line.get("number").getAsString() + "|"
                + line.getAsJsonObject("sku").get("price").getAsString());
    }

    /** J16: the Home cart tab lists the lines by store; selection and quantity make the total; delete removes lines. */
    @Test
    public void viewAndEditTheCart() throws IOException {
        loggedInUser();
        addToCart("1", "101", 1);
        addToCart("3", "301", 2);
        // reached by the cart icon of a goods detail
        MMKVUtils.putString("getHas_address", "1");
        HomeActivity home = launch(HomeActivity.class);
        GoodsDetailActivity1 detail = launch(GoodsDetailActivity1.class,
                new Intent(app, GoodsDetailActivity1.class).putExtra("id", "1"));
        // The cart icon starts Home and finishes the detail screen. The checks then run on the
        // Home launched earlier, whose cart fragment must now be the one shown.
        click(detail, R.id.llCart);
        waitForStart(HomeActivity.class);
        assertTrue(detail.isFinishing());
        // A short idle lets the tab switch commit before the fragment's hidden state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(cartFragment(home).isHidden());
        View cart = cartFragment(home).requireView();
        RecyclerView stores = cart.findViewById(R.id.rv_store);
        waitFor("the cart", () -> stores.getAdapter().getItemCount() == 1);
        assertEquals("示例自营店", text(layout(stores).getChildAt(0), R.id.tv_store_name));
        // Both lines belong to the same store, so the single store row holds two goods rows.
        assertEquals(2, goods(stores).getChildCount());
        View towels = goods(stores).getChildAt(0);
        assertEquals("竹纤维毛巾 三条装|规格：蓝色大号|￥39.90|2", String.join("|", text(towels, R.id.tv_good_name),
                text(towels, R.id.tv_good_color), text(towels, R.id.tv_goods_price), text(towels, R.id.tv_goods_num)));

        // Worked totals: the towels line alone is 2 × 39.90 = 79.80, and one more unit makes
        // 119.70. Ticking the store adds SKU 101's single 58.00, giving 177.70 for 2 lines. The
        // select-all box, pressed with everything ticked, clears every selection and the total
        // drops to 0.00.
        towels.findViewById(R.id.iv_checked_goods).performClick();
        assertEquals("￥79.80", text(cart, R.id.tv_total));
        goods(stores).getChildAt(0).findViewById(R.id.tv_increase_goods_num).performClick();
        assertEquals("￥119.70", text(cart, R.id.tv_total));
        assertEquals("结算(1)", text(cart, R.id.tv_settlement));
        layout(stores).getChildAt(0).findViewById(R.id.iv_checked_store).performClick();
        assertEquals("￥177.70", text(cart, R.id.tv_total));
        assertEquals("结算(2)", text(cart, R.id.tv_settlement));
        cart.findViewById(R.id.iv_checked_all).performClick();
        assertEquals("￥0.00", text(cart, R.id.tv_total));

        // With only the towels line ticked, edit mode's delete and the dialog's positive button
        // remove that line on the server. The other line stays, and the edit label returns to its
        // normal text.
        goods(stores).getChildAt(0).findViewById(R.id.iv_checked_goods).performClick();
        cart.findViewById(R.id.tv_edit).performClick();
        cart.findViewById(R.id.tv_delete_goods).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("one line left", () -> goods(stores).getChildCount() == 1);
        assertEquals("有机绿茶 250g", text(goods(stores).getChildAt(0), R.id.tv_good_name));
        assertEquals(1, cart().size());
        assertEquals("编辑", text(cart, R.id.tv_edit));
    }

    /** J17 from the cart: settle, the preview, choose another address, submit; the order is made and the lines go. */
    @Test
    public void checkOutTheCart() throws IOException {
        User user = loggedInUser();
        // The first address is the default and is the one shown in the preview; the second is the
        // one picked later.
        addAddress("张三", "1");
        addAddress("李四", "0");
        addToCart("1", "101", 2);
        addToCart("2", "201", 1);
        // The stock is taken before submitting, to show that the submit deducts the 2 units
        // ordered.
        int stock = sku("101").stock;
        View cart = cartTab();
        RecyclerView stores = cart.findViewById(R.id.rv_store);
        waitFor("the cart", () -> stores.getAdapter().getItemCount() == 1);
        // Select-all then settle sends both lines to the preview, which shows 3 units and 147.00
        // in total.
        cart.findViewById(R.id.iv_checked_all).performClick();
        cart.findViewById(R.id.tv_settlement).performClick();
        SubmitOrderActivity submit = launch(SubmitOrderActivity.class, waitForStart(SubmitOrderActivity.class));
        waitFor("the preview", () -> "￥147.00".equals(text(submit, R.id.allPrice)));
        assertEquals("共3件", text(submit, R.id.num));
        assertEquals("张三", text(submit, R.id.tv_name));

        click(submit, R.id.llOnclick);
        Intent choose = waitForStart(AddressManageActivity.class);
        // `choiceId` true makes the address list return the tapped row as its result.
        assertTrue(choose.getBooleanExtra("choiceId", false));
        AddressManageActivity list = launch(AddressManageActivity.class, choose);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor("the addresses", () -> rows.getAdapter().getItemCount() == 2);
        layout(rows).getChildAt(1).findViewById(R.id.llOnclick).performClick();
        // Robolectric does not route results between activities by itself, so the list's result is
        // handed to the submit screen by hand.
        shadowOf(submit).receiveResult(choose, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        waitFor("the chosen address", () -> "李四".equals(text(submit, R.id.tv_name)));

        click(submit, R.id.btn_commit);
        Intent cashier = waitForStart(CashierActivity.class);
        // This user has only this one order, and the cashier intent carries its total, number and
        // id.
        OrderArea.Order order = OrderArea.of(user).get(0);
        assertEquals("147.00|" + order.orderNo + "|" + order.id, cashier.getStringExtra("price") + "|"
                + cashier.getStringExtra("order_no") + "|" + cashier.getStringExtra("id"));
        // The order is in state 1 with the second address's name and two goods lines, and the cart
        // is emptied after submission.
        assertEquals("1|李四|2", order.state + "|" + order.name + "|" + order.goods.size());
        assertEquals(stock - 2, sku("101").stock);
        waitFor("the cart emptied", submit::isFinishing);
        assertEquals(0, cart().size());
    }

    /** J17 by buy now: without an address the server's message opens the address list; with one, the order is made. */
    @Test
    public void buyNowFromTheGoodsDetail() throws IOException {
        User user = loggedInUser();
        GoodsDetailActivity1 detail = launch(GoodsDetailActivity1.class,
                new Intent(app, GoodsDetailActivity1.class).putExtra("id", "2"));
        waitFor("the detail", () -> "手工红糖 500g".equals(text(detail, R.id.productName)));
        click(detail, R.id.BuyNow);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        // With no address, the server refuses the preview. The app shows the server's message and
        // opens the address list without `choiceId`.
        assertFalse(waitForStart(AddressManageActivity.class).getBooleanExtra("choiceId", false));
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());

        // An address added on the server is enough; the same detail screen is used again.
        addAddress("王五", "0");
        click(detail, R.id.BuyNow);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        SubmitOrderActivity submit = launch(SubmitOrderActivity.class, waitForStart(SubmitOrderActivity.class));
        waitFor("the preview", () -> "￥31.00".equals(text(submit, R.id.allPrice)));
        assertEquals("王五", text(submit, R.id.tv_name));
        click(submit, R.id.btn_commit);
        assertEquals("31.00", waitForStart(CashierActivity.class).getStringExtra("price"));
        assertTrue(submit.isFinishing());
        // The order's only line is SKU 201.
        assertEquals("201", OrderArea.of(user).get(0).goods.get(0).skuId);
    }

    /** J18: the cashier asks the server for the order's Alipay page and hands it to the device; paying there pays the order. */
    @Test
    public void payACashOrder() throws IOException {
        User user = loggedInUser();
        addAddress("张三", "1");
        // The order is placed through the server so only the cashier is on screen. Its 64.00 is
        // one SKU 101 at 58.00 plus the 6.00 postage that goods 1 shows on its detail.
        JsonObject made = placeOrder("1", "101", 1);
        CashierActivity cashier = launch(CashierActivity.class, new Intent(app, CashierActivity.class)
                .putExtra("price", made.get("price").getAsString()).putExtra("order_no", made.get("order_no").getAsString())
                .putExtra("id", made.get("order_id").getAsString()));
        assertEquals("￥64.00", text(cashier, R.id.amount));
        click(cashier, R.id.ConfirmPay);
        // The cashier finishes once it hands the pay page to the device, so the page intent is
        // then the next started one.
        waitFor("the pay page", cashier::isFinishing);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        String url = page.getDataString();
        assertTrue(url, url.startsWith(server.apiUrl() + "/"));

        OrderArea.Order order = OrderArea.of(user).get(0);
        assertEquals(OrderArea.PENDING, order.state);
        // the user pays on the page the device opened
        assertEquals(1, call("GET", url.substring(server.apiUrl().length()), null, null).get("code").getAsInt());
        assertEquals(OrderArea.PAID, order.state);
        assertEquals("1", refreshCounts().get("delive").getAsString());
    }

    /** J19: a behaviour-value goods bought now, paid from the user's behaviour value; refused while it is short. */
    @Test
    public void buyWithInAppValue() throws IOException {
        User user = loggedInUser();
        addAddress("张三", "1");
        GoodsDetailActivity2 detail = launch(GoodsDetailActivity2.class,
                new Intent(app, GoodsDetailActivity2.class).putExtra("id", "9"));
        waitFor("the detail", () -> "自动雨伞".equals(text(detail, R.id.productName)));
        click(detail, R.id.BuyNow);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        // Behaviour-value goods reach the submit screen with type 4; the other value zones below
        // use 5 and 7.
        Intent intent = waitForStart(SubmitBehaviorOrderActivity.class);
        assertEquals("4", intent.getStringExtra("type"));
        SubmitBehaviorOrderActivity submit = launch(SubmitBehaviorOrderActivity.class, intent);
        waitFor("the preview", () -> "行为值：126.00".equals(text(submit, R.id.allPrice)));
        click(submit, R.id.btn_commit);
        CashierBehaviorActivity cashier = launch(CashierBehaviorActivity.class, waitForStart(CashierBehaviorActivity.class));
        assertEquals("行为值：126.00", text(cashier, R.id.amount));

        // Worked balance: a 126.00 order against 100 is refused and the cashier stays open.
        // Against 130 it pays, leaving 130 − 126 = 4.00.
        user.rewardPoint = new BigDecimal("100");
        confirmPay(cashier);
        waitForToast("行为值不足");
        assertFalse(cashier.isFinishing());
        user.rewardPoint = new BigDecimal("130");
        confirmPay(cashier);
        waitForToast("支付成功");
        assertTrue(cashier.isFinishing());
        assertEquals("4.00|" + OrderArea.PAID, user.rewardPoint.toPlainString() + "|" + OrderArea.of(user).get(0).state);
    }

    /** The voucher and coupon zones pay from their own balances, and an order pays only once. */
    @Test
    public void eachValueZonePaysFromItsOwnBalance() throws IOException {
        User user = loggedInUser();
        addAddress("张三", "1");
        // All three balances start at 50, below both prices, so the first payment in each zone is
        // refused.
        user.rewardPoint = user.consumerCoupon = user.score = new BigDecimal("50");
        CouponGoodsDetailActivity detail = launch(CouponGoodsDetailActivity.class,
                new Intent(app, CouponGoodsDetailActivity.class).putExtra("id", "10"));
        waitFor("the detail", () -> "80.00".equals(text(detail, R.id.price)));
        click(detail, R.id.BuyNow);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        assertEquals("5", waitForStart(SubmitBehaviorOrderActivity.class).getStringExtra("type"));

        // Each row holds a goods id, SKU id, pay type and refusal toast. Type 5 draws on `score`
        // and type 7 on `consumerCoupon`, as the balance raised after each refusal shows.
        Object[][] zones = {{"10", "1001", "5", "购物券不足"}, {"12", "1201", "7", "消费券不足"}};
        for (Object[] zone : zones) {
            JsonObject made = placeOrder((String) zone[0], (String) zone[1], 1);
            CashierBehaviorActivity cashier = launch(CashierBehaviorActivity.class, new Intent(app, CashierBehaviorActivity.class)
                    .putExtra("price", made.get("price").getAsString()).putExtra("order_no", made.get("order_no").getAsString())
                    .putExtra("id", made.get("order_id").getAsString()).putExtra("type", (String) zone[2]));
            confirmPay(cashier);
            waitForToast((String) zone[3]);
            if ("5".equals(zone[2])) user.score = new BigDecimal("100"); else user.consumerCoupon = new BigDecimal("100");
            confirmPay(cashier);
            waitForToast("支付成功");
        }
        // Raised to 100, the two payments leave 14.00 and 4.00, so they cost 86.00 and 96.00. The
        // behaviour value `rewardPoint` stays at 50.
        assertEquals("50|14.00|4.00", user.rewardPoint + "|" + user.score + "|" + user.consumerCoupon);

        // Both orders are paid by now, so paying order 0 again is refused and the coupon balance
        // stays 4.00.
        CashierBehaviorActivity again = launch(CashierBehaviorActivity.class, new Intent(app, CashierBehaviorActivity.class)
                .putExtra("price", "96.00").putExtra("id", OrderArea.of(user).get(0).id).putExtra("type", "7"));
        confirmPay(again);
        waitForToast("订单不是待付款状态");
        assertEquals("4.00", user.consumerCoupon.toPlainString());
    }

    /** The server checks stock when the cart is settled and again when the order is submitted. */
    @Test
    public void stockIsCheckedAtSettleAndSubmit() throws IOException {
        User user = loggedInUser();
        addAddress("张三", "1");
        int stock = sku("302").stock;
        // A stock of 2 allows the 2 units in the cart; raising the line to 3 in the cart makes
        // settlement fail.
        sku("302").stock = 2;
        addToCart("3", "302", 2);
        View cart = cartTab();
        RecyclerView stores = cart.findViewById(R.id.rv_store);
        waitFor("the cart", () -> stores.getAdapter().getItemCount() == 1);
        cart.findViewById(R.id.iv_checked_all).performClick();
        goods(stores).getChildAt(0).findViewById(R.id.tv_increase_goods_num).performClick();
        cart.findViewById(R.id.tv_settlement).performClick();
        waitForToast("竹纤维毛巾 三条装库存不足");
        // A refused settlement opens no screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Back at 2 units, the goods cost 2 × 39.90 = 79.80, and the preview shows 85.80, which is
        // 6.00 more.
        goods(stores).getChildAt(0).findViewById(R.id.tv_reduce_goods_num).performClick();
        cart.findViewById(R.id.tv_settlement).performClick();
        SubmitOrderActivity submit = launch(SubmitOrderActivity.class, waitForStart(SubmitOrderActivity.class));
        waitFor("the preview", () -> "￥85.80".equals(text(submit, R.id.allPrice)));
        // someone else buys one meanwhile
        sku("302").stock = 1;
        ShadowToast.reset();
        click(submit, R.id.btn_commit);
        waitForToast("竹纤维毛巾 三条装库存不足");
        // No order is made and no stock is taken, and the original stock is then restored for
        // other tests.
        assertTrue(OrderArea.of(user).isEmpty());
        assertEquals(1, sku("302").stock);
        sku("302").stock = stock;
    }

    /** The Home activity's cart tab. */
    private View cartTab() {
        // The flag keeps Home's region prompt from showing; index 2 of the bottom bar is the cart
        // tab.
        MMKVUtils.putString("getHas_address", "1");
        HomeActivity home = launch(HomeActivity.class);
        ((BottomBarLayout) home.findViewById(R.id.bbl)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        return cartFragment(home).requireView();
    }

    private static Fragment cartFragment(HomeActivity home) {
        return home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SingleStoreCartFragment).findFirst().get();
    }

    /** The list laid out in full, so each row is a child. */
    private static RecyclerView layout(View view) {
        RecyclerView list = (RecyclerView) view;
        // An exact 720 px width and an unspecified height make the RecyclerView lay out every row,
        // so rows past one screen still exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list;
    }

    /** The goods list of the cart's first store, laid out. */
    private static RecyclerView goods(RecyclerView stores) {
        // Lays out the store list, takes its first store row, then lays out that row's nested
        // goods list.
        return layout(layout(stores).getChildAt(0).findViewById(R.id.rv_goods));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void confirmPay(Activity cashier) {
        click(cashier, R.id.ConfirmPay);
        // Toasts are cleared after the pay button but before the confirm dialog's button, so only
        // the payment reply's toast is waited for. The 100 ms idle lets the request go out.
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String token() {
        return MMKVUtils.getString("token");
    }

    /** Adds a cart line through the server, as the detail screen does. */
    private static void addToCart(String goodsId, String skuId, int number) throws IOException {
        // The body is built by hand in the shape the app sends, with `number` as a string; adding
        // the same SKU again merges into its existing line.
        String json = "{\"type\":\"add\",\"data\":{\"goods_id\":\"" + goodsId + "\",\"sku_id\":\"" + skuId + "\",\"number\":\""
                + number + "\"}}";
        assertEquals(1, call("POST", "/wanlshop/cart/storage", token(), json).get("code").getAsInt());
    }

    private static com.google.gson.JsonArray cart() throws IOException {
        // Posting an empty `cart` string returns the server's stored lines under `data`.
        return call("POST", "/wanlshop/cart/synchro", token(), "{\"cart\":\"\"}").getAsJsonArray("data");
    }

    /** Previews and submits an order of one line through the server, as the submit screens do; returns list[0]. */
    private static JsonObject placeOrder(String goodsId, String skuId, int number) throws IOException {
        // The preview returns a token and the default address, and the submit needs both. Without
        // an address the preview is refused, so callers add one first.
        String line = "{\"goods_id\":\"" + goodsId + "\",\"number\":\"" + number + "\",\"sku_id\":\"" + skuId + "\"}";
        JsonObject preview = call("POST", "/wanlshop/order/getOrderGoodsList", token(), "{\"data\":[" + line + "]}")
                .getAsJsonObject("data");
        // `shop_id` is fixed at 1 and no coupon is used. `list[0]` carries the price, `order_no`
        // and `order_id` that the cashier intents need.
        String json = "{\"token\":\"" + preview.get("token").getAsString() + "\",\"order\":{\"address_id\":\""
                + preview.getAsJsonObject("addressData").get("id").getAsString() + "\",\"lists\":[{\"shop_id\":\"1\","
                + "\"coupon_id\":\"0\",\"products\":[" + line + "]}]}}";
        return call("POST", "/wanlshop/order/addOrder", token(), json).getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject();
    }

    private static JsonObject refreshCounts() throws IOException {
        // Reads the order counters from the user refresh reply; `payACashOrder` reads `delive`
        // from them.
        return call("POST", "/wanlshop/user/refresh", token(), null).getAsJsonObject("data")
                .getAsJsonObject("statistics").getAsJsonObject("order");
    }

    /** Adds an address through the server, as the address screens do. */
    private static void addAddress(String name, String isDefault) throws IOException {
        // Every address has the same contact and area; only the name and the default flag differ.
        String json = "{\"type\":\"add\",\"data\":{\"name\":\"" + name + "\",\"mobile\":\"13800000002\",\"country\":\"中国\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"default\":\"" + isDefault + "\","
                + "\"formatted_address\":\"浙江省杭州市西湖区\",\"address\":\"路1号\"}}";
        assertEquals(1, call("POST", "/wanlshop/address/address", token(), json).get("code").getAsInt());
    }
}
