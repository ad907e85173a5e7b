/*
 * Drives the order screens under Robolectric against the server from ShopTestBase. Each test first
 * builds its orders through the same endpoints the checkout, cashier and seller console use. It
 * then launches the screens, taps rows, and reads the server's order, refund and ledger areas back
 * to check the result. The server helpers send the token kept under "token", and order() also
 * reads the user's address, so tests call loggedInUser and addAddress before anything else. The
 * screen helpers lay each RecyclerView out at a fixed width so every row is a child, and advance
 * the main looper so spaced taps and delayed loads go through.
 */
package com.telsavo.xchshop.ui.fragment.mine.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chaychan.library.BottomBarLayout;
import com.google.gson.JsonObject;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.ShopTestBase;
import com.telsavo.xchshop.ui.activity.HomeActivity;
import com.telsavo.xchshop.ui.fragment.cart.activity.CashierActivity;
import com.telsavo.xchshop.ui.fragment.cart.activity.CashierBehaviorActivity;
import com.telsavo.xchshop.ui.fragment.home.activity.EvaluateListActivity;
import com.telsavo.xchshop.ui.fragment.mine.MineFragment;
import com.telsavo.xchshop.ui.fragment.mine.activity.AfterSalesActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.LogisticsActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.OrderActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.OrderDetailActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.ReapplyRefundActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.RefundDetailActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.RequestRefundActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.SubmitEvaluateActivity;
import com.telsavo.xchshop.util.MMKVUtils;
import com.willy.ratingbar.BaseRatingBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.Duration;

import stub.shop.CatalogArea;
import stub.shop.OrderArea;
import stub.shop.RefundArea;
import stub.shop.User;
import stub.shop.WelfareArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J20-J28: the order lists from Mine, paying, cancelling, detail, logistics, receipt, reviews, refunds and after-sales. */
public class OrderJobsTest extends ShopTestBase {

    /** J20: Mine counts the orders by state; its entries open the order list on their tabs, each listing its state. */
    @Test
    public void listOrdersByStatusFromMine() throws IOException {
        User user = loggedInUser();
        // order() reads the preview's addressData id, which is missing without a saved address, so
        // the address must come first.
        addAddress();
        // Three orders in three states (pending, shipped and paid), so each of the first three
        // Mine badges counts exactly one.
        OrderArea.Order pending = order("1", "101", 1);
        ship(paid(order("3", "301", 2)));
        OrderArea.Order paid = paid(order("2", "201", 1));
        View mine = mineTab();
        // The badges fill in asynchronously after the tab shows, so the test polls the first one
        // before reading the other two.
        waitFor("the counts", () -> "1".equals(text(mine, R.id.cartNum1)));
        assertEquals("1|1", text(mine, R.id.cartNum2) + "|" + text(mine, R.id.cartNum3));

        // open() also asserts the tab index carried in the intent's "id" extra, here 1 for the
        // pending tab.
        OrderActivity orders = open(mine, R.id.llOrder1, 1);
        RecyclerView rows = rows(orders, Order1Fragment.class, 1);
        // Goods 1 with SKU 101, number 1, shows 64.00; the same figure reaches the cashier in J21.
        assertEquals("待付款|￥|64.00|有机绿茶 250g|规格：罐装", String.join("|", text(rows, 0, R.id.tvType),
                text(rows, 0, R.id.payType), text(rows, 0, R.id.orderPrice), text(rows, 0, R.id.tvTitle), text(rows, 0, R.id.tv_good_color)));
        assertTrue(row(rows, 0, R.id.tvPay).isShown() && row(rows, 0, R.id.tvCancel).isShown());
        assertEquals("待收货", text(rows(open(mine, R.id.llOrder2, 3), Order3Fragment.class, 1), 0, R.id.tvType));
        // the entry labelled 已完成 opens the tab the code names, 待发货 (its badge counts those orders too)
        assertEquals(paid.goods.get(0).title, text(rows(open(mine, R.id.llOrder3, 2), Order2Fragment.class, 1), 0, R.id.tvTitle));
        // The all tab lists the newest order first: the paid order created last, then the shipped
        // one, then the pending one created first.
        RecyclerView all = rows(open(mine, R.id.rlOrderAll, 0), OrderAllFragment.class, 3);
        assertEquals("待发货|待收货|待付款", text(all, 0, R.id.tvType) + "|" + text(all, 1, R.id.tvType) + "|" + text(all, 2, R.id.tvType));
        // The server's own list keeps the same newest-first order, so index 2 is the first order
        // created.
        assertEquals(pending.id, OrderArea.of(user).get(2).id);
    }

    /** J21: pay from the pending tab; a value-zone order goes to the value cashier and is paid from the balance. */
    @Test
    public void payAPendingOrderFromTheList() throws IOException {
        User user = loggedInUser();
        addAddress();
        OrderArea.Order cash = order("1", "101", 1);
        OrderArea.Order voucher = order("10", "1001", 1);
        // Newest first again: row 0 is the voucher order, and row 1 is the cash order created
        // before it.
        RecyclerView rows = rows(launch(OrderActivity.class, new Intent(app, OrderActivity.class).putExtra("id", 1)), Order1Fragment.class, 2);
        tap(row(rows, 1, R.id.tvPay));
        // A cash order goes to the plain cashier with its price, number and id as string extras.
        Intent intent = waitForStart(CashierActivity.class);
        assertEquals("64.00|" + cash.orderNo + "|" + cash.id, intent.getStringExtra("price") + "|" + intent.getStringExtra("order_no")
                + "|" + intent.getStringExtra("id"));
        tap(row(rows, 0, R.id.tvPay));
        // The value-zone order goes instead to the value cashier with type "5".
        intent = waitForStart(CashierBehaviorActivity.class);
        assertEquals("5|" + voucher.id, intent.getStringExtra("type") + "|" + intent.getStringExtra("id"));
        CashierBehaviorActivity cashier = launch(CashierBehaviorActivity.class, intent);
        assertEquals("购物券：86.00", text(cashier, R.id.amount));
        // The balance is set only after the cashier has loaded, so what counts is the balance when
        // the payment is confirmed: 100 − 86.00 leaves 14.00.
        user.score = new BigDecimal("100");
        click(cashier, R.id.ConfirmPay);
        // Paying from the balance asks for confirmation first; the dialog's enter button sends the
        // payment.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        waitForToast("支付成功");
        // Paying one order leaves the other still pending.
        assertEquals("14.00|" + OrderArea.PAID + "|" + OrderArea.PENDING, user.score + "|" + voucher.state + "|" + cash.state);
    }

    /** J22: cancel a pending order: it closes and its goods go back to stock; a list gone stale is refused. */
    @Test
    public void cancelAPendingOrder() throws IOException {
        loggedInUser();
        addAddress();
        // Both orders take SKU 302, and the stock is read after both were placed, so it already
        // lacks their three units.
        OrderArea.Order stale = order("3", "302", 1);
        OrderArea.Order order = order("3", "302", 2);
        int stock = sku("302").stock;
        RecyclerView rows = rows(launch(OrderActivity.class, new Intent(app, OrderActivity.class).putExtra("id", 1)), Order1Fragment.class, 2);
        // Row 0 is the newer order, the one of two units.
        tap(row(rows, 0, R.id.tvCancel));
        waitFor("the closed row", () -> "订单已关闭".equals(text(rows, 0, R.id.tvType)));
        assertFalse(row(rows, 0, R.id.tvPay).isShown());
        // Cancelling returns exactly that order's 2 units to stock.
        assertEquals(OrderArea.CLOSED + "|" + (stock + 2), order.state + "|" + sku("302").stock);
        // paid meanwhile (on the Alipay page): cancelling it now is refused
        paid(stale);
        tap(row(rows, 1, R.id.tvCancel));
        waitForToast("只能取消待付款的订单");
        // The refused cancel returns nothing: stock stays at the earlier stock + 2, and the order
        // stays paid.
        assertEquals(OrderArea.PAID + "|" + (stock + 2), stale.state + "|" + sku("302").stock);
    }

    /** J23: a row opens the order's detail: address, goods, prices, numbers and times. */
    @Test
    public void viewOrderDetail() throws IOException {
        loggedInUser();
        addAddress();
        // Two units of SKU 301 cost 79.80; with 6.00 freight, 79.80 + 6.00 = 85.80 is paid, the
        // figure the refund screen offers in J27.
        OrderArea.Order order = paid(order("3", "301", 2));
        RecyclerView rows = rows(launch(OrderActivity.class, new Intent(app, OrderActivity.class).putExtra("id", 0)), OrderAllFragment.class, 1);
        tap(row(rows, 0, R.id.llClick));
        Intent intent = waitForStart(OrderDetailActivity.class);
        // The row passes the order id and type "1" to the detail screen.
        assertEquals(order.id + "|1", intent.getStringExtra("id") + "|" + intent.getStringExtra("type"));
        OrderDetailActivity detail = launch(OrderDetailActivity.class, intent);
        waitFor("the detail", () -> order.orderNo.equals(text(detail, R.id.order_no)));
        assertEquals("张三|浙江省杭州市西湖区路1号|￥79.80|￥6.00|￥85.80|" + order.payNo, String.join("|", text(detail, R.id.tv_name),
                text(detail, R.id.tv_address), text(detail, R.id.order_price), text(detail, R.id.freight_price),
                text(detail, R.id.order_price1), text(detail, R.id.pay_no)));
        // layout() measures the goods list so its rows exist as children to read.
        RecyclerView goods = layout(detail.findViewById(R.id.recyclerView));
        assertEquals("规格：蓝色 大号|实付款 ￥79.80", text(goods, 0, R.id.tv_good_color) + "|" + text(goods, 0, R.id.actual_payment));
        // Only the payment time's presence is checked, since its value depends on when the test
        // runs.
        assertFalse(text(detail, R.id.paymenttime_text).isEmpty());
    }

    /** J24: once the seller ships, the order's logistics button shows the express company, number and steps. */
    @Test
    public void trackLogistics() throws IOException {
        loggedInUser();
        addAddress();
        OrderArea.Order order = ship(paid(order("2", "201", 1)));
        // Tab 3 lists shipped orders, the same tab that Mine's second entry opens.
        RecyclerView rows = rows(launch(OrderActivity.class, new Intent(app, OrderActivity.class).putExtra("id", 3)), Order3Fragment.class, 1);
        tap(row(rows, 0, R.id.logistics));
        LogisticsActivity logistics = launch(LogisticsActivity.class, waitForStart(LogisticsActivity.class));
        waitFor("the package", () -> ("顺丰速运 " + order.expressNo).equals(text(logistics, R.id.express_no)));
        assertEquals("官方电话95338", text(logistics, R.id.tel));
        RecyclerView steps = layout(logistics.findViewById(R.id.recyclerView));
        // The step at position 0 names the express number that the seller's ship call created.
        assertEquals("示例自营店已发货，顺丰速运已揽收，运单号 " + order.expressNo, text(steps, 0, R.id.stepContext));
    }

    /** J25: confirm receipt of a shipped order: it waits for a review, and its tracking ends signed for. */
    @Test
    public void confirmReceipt() throws IOException {
        loggedInUser();
        addAddress();
        OrderArea.Order order = ship(paid(order("2", "201", 1)));
        RecyclerView rows = rows(launch(OrderActivity.class, new Intent(app, OrderActivity.class).putExtra("id", 3)), Order3Fragment.class, 1);
        tap(row(rows, 0, R.id.tvConfirm));
        waitFor("the received row", () -> "待评论".equals(text(rows, 0, R.id.tvType)));
        assertTrue(row(rows, 0, R.id.tvEvaluate).isShown());
        // After receipt, the first track (index 0) carries the signed-for text in its second
        // field.
        assertEquals(OrderArea.RECEIVED + "|已签收，感谢使用顺丰速运", order.state + "|" + order.tracks.get(0)[1]);
    }

    /** J26: review each goods of a received order (stars and text, anonymous); the reviews join the goods' reviews. */
    @Test
    public void reviewAnOrder() throws IOException {
        loggedInUser();
        addAddress();
        // One order of two goods, goods 1 and goods 3, taken through pay, ship and receive so it
        // waits for a review.
        OrderArea.Order order = receive(ship(paid(order("1", "101", 1, "3", "301", 1))));
        // Tab 4, held by OrderCancelFragment, lists the received orders waiting for a review.
        RecyclerView rows = rows(launch(OrderActivity.class, new Intent(app, OrderActivity.class).putExtra("id", 4)), OrderCancelFragment.class, 1);
        tap(row(rows, 0, R.id.tvEvaluate));
        SubmitEvaluateActivity review = launch(SubmitEvaluateActivity.class, waitForStart(SubmitEvaluateActivity.class));
        RecyclerView goods = layout(review.findViewById(R.id.recyclerView));
        assertEquals(2, goods.getChildCount());
        // Only the first goods gets text, so the first submit is refused because the second row is
        // still empty.
        type(goods.getChildAt(0), "茶很香");
        click(review, R.id.tvSubmit);
        waitForToast("请填写评论内容");
        // two stars for the second goods
        ((BaseRatingBar) row(goods, 1, R.id.baseRatingBar)).getChildAt(1).performClick();
        type(goods.getChildAt(1), "颜色偏暗");
        // The checkbox makes the reviews anonymous, which is why the list shows the anonymous
        // name.
        click(review, R.id.checkBox);
        click(review, R.id.tvSubmit);
        waitForToast("评价成功");
        assertTrue(review.isFinishing());
        assertEquals(OrderArea.DONE, order.state);

        // Goods 3 is the second goods, so its list holds only the two-star review.
        EvaluateListActivity list = launch(EvaluateListActivity.class, new Intent(app, EvaluateListActivity.class).putExtra("id", "3"));
        RecyclerView reviews = list.findViewById(R.id.recyclerView);
        waitFor("the reviews", () -> reviews.getAdapter().getItemCount() == 1);
        assertEquals("颜色偏暗|匿名用户", text(layout(reviews), 0, R.id.tvContent) + "|" + text(reviews, 0, R.id.tvName));
        // && binds tighter than ||, so this counts the two-star review of goods 3 plus the
        // five-star review with the first text: 1 + 1 = 2.
        assertEquals(2, CatalogArea.of(server.state).comments.stream().filter(x -> x.goodsId.equals("3") && x.score == 2
                || x.content.equals("茶很香") && x.score == 5).count());
    }

    /** J27: the refund entry of a paid order (hidden in every state) opens the request; a reason must be chosen. */
    @Test
    public void requestARefund() throws IOException {
        loggedInUser();
        addAddress();
        // The refund screen shows the bound Alipay account; without one the request is refused, as
        // the last test shows.
        bindAlipay();
        OrderArea.Order order = paid(order("3", "301", 2));
        // Tab 2 lists paid orders waiting for shipment.
        RecyclerView rows = rows(launch(OrderActivity.class, new Intent(app, OrderActivity.class).putExtra("id", 2)), Order2Fragment.class, 1);
        assertFalse(row(rows, 0, R.id.tvRefund).isShown());
        // performClick runs the listener even on a hidden view, so the hidden entry still opens
        // the request.
        tap(row(rows, 0, R.id.tvRefund));
        Intent intent = waitForStart(RequestRefundActivity.class);
        assertEquals(order.id, intent.getStringExtra("id"));
        RequestRefundActivity request = launch(RequestRefundActivity.class, intent);
        // The offered refund is the whole 85.80 paid, freight included, for the same two units as
        // J23.
        waitFor("the refund", () -> "85.80".equals(text(request, R.id.refundMoney)));
        assertEquals("zs@example.com", text(request, R.id.account));
        click(request, R.id.tvSubmit);
        waitForToast("请选择退款类型");
        // The stored reason is the picked position plus one: position 3 stores "4", as the final
        // check shows.
        chooseReason(request, 3);
        assertEquals("未按约定时间发货", text(request, R.id.select));
        type(request, R.id.refund_content, "等太久了");
        click(request, R.id.tvSubmit);
        waitForToast("申请成功，请等待商家处理");
        assertTrue(request.isFinishing());
        RefundArea.Refund refund = RefundArea.of(order);
        // Applying moves the order to refunding and the refund to applied, keeping the typed
        // content.
        assertEquals("4|等太久了|" + RefundArea.APPLIED + "|" + OrderArea.REFUNDING, refund.reason + "|" + refund.content
                + "|" + refund.state + "|" + order.state);
    }

    /** J28: Mine's after-sales list, a refused refund's detail, re-apply; the seller's refund returns the voucher paid. */
    @Test
    public void afterSalesDetailAndReapply() throws IOException {
        User user = loggedInUser();
        addAddress();
        bindAlipay();
        // A voucher balance of 100 against an 86.00 order leaves 14 after the score payment below.
        user.score = new BigDecimal("100");
        OrderArea.Order order = order("10", "1001", 1);
        // The order is paid and its refund applied with reason "1" directly through the server, so
        // the screens start from a refund the seller then refuses.
        call("POST", "/wanlshop/pay/payment", token(), "{\"order_id\":\"" + order.id + "\",\"type\":\"score_pay\"}");
        call("POST", "/wanlshop/refund/addApply", token(), "{\"order_type\":\"goods\",\"order_id\":\"" + order.id
                + "\",\"refund_content\":\"\",\"reason\":\"1\"}");
        String id = RefundArea.of(order).id;
        // The seller console refuses with URL-encoded content, which the detail later shows as its
        // refusal text.
        call("GET", "/shop/refund/refuse?id=" + id + "&content=%E5%B7%B2%E5%8F%91%E8%B4%A7", null, null);
        View mine = mineTab();
        // cartNum4 is the after-sales badge, and it counts this one refund.
        waitFor("the after-sales count", () -> "1".equals(text(mine, R.id.cartNum4)));
        mine.findViewById(R.id.llOrder4).performClick();
        AfterSalesActivity list = launch(AfterSalesActivity.class, waitForStart(AfterSalesActivity.class));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor("the refund", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("商家拒绝退款|仅退款", text(layout(rows), 0, R.id.state_text) + "|" + text(rows, 0, R.id.tvType));
        tap(rows.getChildAt(0));
        Intent shown = waitForStart(RefundDetailActivity.class);
        RefundDetailActivity detail = launch(RefundDetailActivity.class, shown);
        waitFor("the detail", () -> "已发货".equals(text(detail, R.id.refuse_content)));
        // Reason "1" shows as the first reason's text, and the refund is the 86.00 voucher price.
        assertEquals("拍错/多拍/不想要|￥86.00", text(detail, R.id.reason_text) + "|" + text(detail, R.id.refund_money));
        click(detail, R.id.tvSubmit);
        Intent intent = waitForStart(ReapplyRefundActivity.class);
        // Reapplying carries both the order id and the refund id.
        assertEquals(order.id + "|" + id, intent.getStringExtra("order_id") + "|" + intent.getStringExtra("id"));
        ReapplyRefundActivity reapply = launch(ReapplyRefundActivity.class, intent);
        waitFor("the order's refund", () -> "86.00".equals(text(reapply, R.id.refundMoney)));
        // Position 2 stores reason "3".
        chooseReason(reapply, 2);
        click(reapply, R.id.tvSubmit);
        waitForToast("重新申请成功，请等待商家处理");
        assertEquals("3|" + OrderArea.REFUNDING, RefundArea.of(order).reason + "|" + order.state);

        call("GET", "/shop/refund/agree?id=" + id, null, null);
        // The same intent is launched again so the detail reloads after the seller agrees.
        RefundDetailActivity again = launch(RefundDetailActivity.class, shown);
        waitFor("the refunded detail", () -> "退款成功".equals(text(again, R.id.state_text)));
        assertEquals(View.GONE, again.findViewById(R.id.tvSubmit).getVisibility());
        // Agreement returns the 86.00: 14 + 86 = 100.00, and the order ends refunded.
        assertEquals("100.00|" + OrderArea.REFUNDED, user.score + "|" + order.state);
        // The score ledger's newest row names the order refund.
        assertEquals("订单退款", call("POST", "/wanlshop/user/scoreLog", token(), "{}").getAsJsonObject("data")
                .getAsJsonObject("list").getAsJsonArray("data").get(0).getAsJsonObject().get("type_text").getAsString());
    }

    /** A behaviour-value order's refund entry refunds at once, after a confirm: the value and its ledger row come back. */
    @Test
    public void behaviourValueOrdersRefundAtOnce() throws IOException {
        User user = loggedInUser();
        addAddress();
        // The order below is paid from this 130, and the later check expects all 130.00 back.
        user.rewardPoint = new BigDecimal("130");
        OrderArea.Order order = order("9", "901", 1);
        call("POST", "/wanlshop/pay/payment", token(), "{\"order_id\":\"" + order.id + "\",\"type\":\"behavior\"}");
        RecyclerView rows = rows(launch(OrderActivity.class, new Intent(app, OrderActivity.class).putExtra("id", 0)), OrderAllFragment.class, 1);
        tap(row(rows, 0, R.id.tvRefund));
        // The refund entry asks for confirmation before refunding.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        waitForToast("退款成功，行为值已退回");
        waitFor("the refunded row", () -> "退款完成".equals(text(rows, 0, R.id.tvType)));
        // A 126.00 ledger row in the refund category brings the balance from 4 back to 130.00.
        assertEquals("130.00|" + OrderArea.REFUNDED, user.rewardPoint + "|" + order.state);
        WelfareArea.PointLog log = WelfareArea.ledger(user).get(0);
        assertEquals(WelfareArea.REFUND + "|126.00", log.category + "|" + log.point);
    }

    /** Without an Alipay account the refund screen says so and the server refuses the request; nothing changes. */
    @Test
    public void aRefundNeedsTheAlipayAccount() throws IOException {
        loggedInUser();
        addAddress();
        OrderArea.Order order = paid(order("2", "201", 1));
        RequestRefundActivity request = launch(RequestRefundActivity.class, new Intent(app, RequestRefundActivity.class).putExtra("id", order.id));
        // The screen checks for the account when it opens, before any submit.
        waitForToast("请先绑定支付宝账号");
        // The full paid amount is still offered: 31.00 for one unit of SKU 201.
        assertEquals("31.00", text(request, R.id.refundMoney));
        chooseReason(request, 0);
        // Clearing toasts makes the second wait see only a toast raised by the submit, not the one
        // from opening.
        ShadowToast.reset();
        click(request, R.id.tvSubmit);
        waitForToast("请先绑定支付宝账号");
        assertFalse(request.isFinishing());
        assertEquals(OrderArea.PAID, order.state);
        // No refund record is created, so the lookup gives null.
        assertEquals(null, RefundArea.of(order));
    }

    // ---- the user's part through the server, as the other screens do it

    private static String token() {
        return MMKVUtils.getString("token");
    }

    private static CatalogArea.Sku sku(String id) {
        // Reads the SKU straight from the server's catalog state rather than through the API, so
        // stock checks see the server's own count.
        return CatalogArea.of(server.state).sku(id);
    }

    private static void addAddress() throws IOException {
        String json = "{\"type\":\"add\",\"data\":{\"name\":\"张三\",\"mobile\":\"13800000002\",\"country\":\"中国\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"default\":\"1\","
                + "\"formatted_address\":\"浙江省杭州市西湖区\",\"address\":\"路1号\"}}";
        // The address is saved as the default, and code 1 confirms the server kept it.
        assertEquals(1, call("POST", "/wanlshop/address/address", token(), json).get("code").getAsInt());
    }

    private static void bindAlipay() throws IOException {
        // The card code becomes the account the refund screen shows; the response is not checked.
        call("POST", "/wanlshop/pay/addPayAccount", token(), "{\"username\":\"张三\",\"cardCode\":\"zs@example.com\"}");
    }

    /** Previews and submits an order of the lines (goods id, SKU id, number...), as the checkout does. */
    private static OrderArea.Order order(Object... lines) throws IOException {
        // Lines come as triples of goods id, SKU id and number, so a count not divisible by 3
        // fails with an index error; order("1","101",1,"3","301",1) gives two products.
        StringBuilder json = new StringBuilder();
        for (int i = 0; i < lines.length; i += 3) {
            // Commas go only between products, so the array body reads [{...},{...}].
            json.append(i == 0 ? "" : ",").append("{\"goods_id\":\"").append(lines[i]).append("\",\"sku_id\":\"").append(lines[i + 1])
                    .append("\",\"number\":\"").append(lines[i + 2]).append("\"}");
        }
        // The preview returns a token that the submit must echo, and the id of the user's address.
        JsonObject preview = call("POST", "/wanlshop/order/getOrderGoodsList", token(), "{\"data\":[" + json + "]}").getAsJsonObject("data");
        // Every product is put in one list for shop "1" with no coupon, reusing the same product
        // JSON as the preview.
        String add = "{\"token\":\"" + preview.get("token").getAsString() + "\",\"order\":{\"address_id\":\""
                + preview.getAsJsonObject("addressData").get("id").getAsString() + "\",\"lists\":[{\"shop_id\":\"1\","
                + "\"coupon_id\":\"0\",\"products\":[" + json + "]}]}}";
        // Only the first list's order number is read, so each call yields one order.
        String no = call("POST", "/wanlshop/order/addOrder", token(), add).getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("order_no").getAsString();
        // The order is looked up in the server's area by number, and later tests read state
        // changes through this same object.
        return OrderArea.byNo(no);
    }

    /** Pays a cash order on the Alipay page the cashier hands to the device. */
    private static OrderArea.Order paid(OrderArea.Order order) throws IOException {
        // The h-alipay payment answers with a page URL on the server.
        String url = call("POST", "/wanlshop/pay/payment", token(), "{\"order_id\":\"" + order.id + "\",\"type\":\"h-alipay\"}")
                .getAsJsonObject("data").get("qr_code").getAsString();
        // Cutting the server's base URL off turns that page into a path call, which completes the
        // payment as visiting the page would.
        call("GET", url.substring(server.apiUrl().length()), null, null);
        return order;
    }

    /** The seller ships it (the stand-in console). */
    private static OrderArea.Order ship(OrderArea.Order order) throws IOException {
        // Code 1 means the seller's ship call was accepted.
        assertEquals(1, call("GET", "/shop/order/ship?order_no=" + order.orderNo, null, null).get("code").getAsInt());
        return order;
    }

    private static OrderArea.Order receive(OrderArea.Order order) throws IOException {
        // Confirms receipt as the buyer; the response is not checked.
        call("POST", "/wanlshop/order/confirmOrder", token(), "{\"id\":\"" + order.id + "\"}");
        return order;
    }

    // ---- the screens

    private View mineTab() {
        MMKVUtils.putString("getHas_address", "1");
        HomeActivity home = launch(HomeActivity.class);
        ((BottomBarLayout) home.findViewById(R.id.bbl)).setCurrentItem(3);
        // Runs the queued tab switch so the Mine fragment exists and has a view before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // requireView throws if the fragment has no view yet.
        return home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().requireView();
    }

    /** Taps a Mine order entry; the order list opens on the tab given. */
    private OrderActivity open(View mine, int entry, int tab) {
        // Lets pending main-thread work run and moves the clock a second past any earlier click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        mine.findViewById(entry).performClick();
        Intent intent = waitForStart(OrderActivity.class);
        // The -1 default stands for a missing extra, so the assertion also fails when the entry
        // passes no tab.
        assertEquals(tab, intent.getIntExtra("id", -1));
        return launch(OrderActivity.class, intent);
    }

    /** The list of the order tab's fragment, once it holds n orders, laid out. */
    private static RecyclerView rows(OrderActivity orders, Class<? extends Fragment> tab, int n) {
        // Takes the first fragment of the tab's class among those the activity holds.
        Fragment fragment = orders.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get();
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        // Waits for exactly n rows, so a list that holds more never matches and the wait fails.
        waitFor(n + " orders", () -> list.getAdapter().getItemCount() == n);
        return layout(list);
    }

    /** The list laid out in full, so each row is a child. */
    private static RecyclerView layout(RecyclerView list) {
        // The width is exactly 720 and the height is unspecified, so the list measures as tall as
        // all its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        // Laying out at the measured height keeps every row attached, so a child's index equals
        // its adapter position.
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list;
    }

    private static View row(RecyclerView list, int position, int id) {
        // Lays the list out again before each read, because a refresh may have changed its rows.
        layout(list);
        return list.getChildAt(position).findViewById(id);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position, id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Types into a review row's text. */
    private static void type(View reviewRow, String text) {
        ((TextView) reviewRow.findViewById(R.id.edContent)).setText(text);
    }

    /** Taps a view a moment after any earlier tap (the lists drop taps closer than 3 s). */
    private static void tap(View view) {
        // The idle also runs any delayed work queued by the previous tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        view.performClick();
    }

    /** Opens the reason picker once the reasons are in, picks the one at position and confirms. */
    private static void chooseReason(android.app.Activity screen, int position) {
        // The reasons arrive asynchronously, so each try opens the picker and, while the list is
        // empty, closes it and tries again.
        waitFor("the reasons", () -> {
            click(screen, R.id.clickType);
            Dialog dialog = ShadowDialog.getLatestDialog();
            ListView wheel = dialog.findViewById(R.id.my_wheelview);
            if (wheel.getAdapter().getCount() > 0) return true;
            dialog.dismiss();
            return false;
        });
        // The picker left open by the last successful try is the latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView wheel = dialog.findViewById(R.id.my_wheelview);
        // The item click selects the reason, and the confirm button then hands it to the screen.
        wheel.performItemClick(null, position, position);
        dialog.findViewById(R.id.tvConfirm).performClick();
    }
}
