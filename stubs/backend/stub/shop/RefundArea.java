// Stand-in shop server, refunds area: the refund reasons, a refund request per paid order, the after-sales list and
// detail, re-applying after a refusal, the direct refund of behaviour-value orders, and the seller's decision (a
// stand-in step): a refund returns what was paid (yuan orders: the Alipay payment; value zones: the balance).
package stub.shop;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

import static stub.shop.ShopServer.map;
import static stub.shop.ShopServer.money;
import static stub.shop.ShopServer.ok;
import static stub.shop.ShopServer.refuse;

public final class RefundArea {

    /** Refund states: waiting for the seller, refused by the seller (may be re-applied), refunded. */
    public static final String APPLIED = "0", REFUSED = "2", REFUNDED = "4";

    /** The refund of one order (all its goods). */
    public static class Refund {
        public final String id;
        public final OrderArea.Order order;
        /** The state, the reason's value, the user's words and the seller's reason for a refusal. */
        public String state = APPLIED, reason, content, refuseContent = "";
        public final BigDecimal money;
        public final long createtime = System.currentTimeMillis() / 1000;

        Refund(OrderArea.Order order) {
            this.id = String.valueOf(nextId++);
            this.order = order;
            this.money = order.price();
        }

        /** The goods' refund_status as the order detail labels it: 1 refunding, 3 refunded, 5 refused. */
        public String goodsStatus() {
            return APPLIED.equals(state) ? "1" : REFUNDED.equals(state) ? "3" : "5";
        }
    }

    /** order -> its refund */
    private static final Map<OrderArea.Order, Refund> REFUNDS = new WeakHashMap<>();
    private static int nextId = 1;

    private RefundArea() {
    }

    /** The order's refund, or null. */
    public static synchronized Refund of(OrderArea.Order order) {
        return REFUNDS.get(order);
    }

    static void register(ShopServer server) {
        // seed: [{value, name}]
        List<Map<String, String>> reasons = new ArrayList<>();
        for (JsonElement e : server.state.seed.getAsJsonArray("refund_reasons")) {
            reasons.add(Map.of("value", e.getAsJsonObject().get("value").getAsString(), "name", e.getAsJsonObject().get("name").getAsString()));
        }

        server.get("/wanlshop/refund/refundReason", req -> {
            req.user();
            return reasons;
        });

        // RequestRefundBean: what the order paid, its goods and the Alipay account a yuan refund goes back to
        server.post("/wanlshop/refund/initialRefund", req -> {
            OrderArea.Order o = order(req.user(), req.need("id", "订单不存在"));
            if (OrderArea.PENDING.equals(o.state) || OrderArea.CLOSED.equals(o.state)) throw refuse("订单未支付");
            AccountArea.PayAccount bank = AccountArea.of(o.user).bank;
            return map("goods_money", money(o.price()), "bank", bank == null ? null : map("cardCode", bank.cardCode),
                    "goods", o.goods.stream().map(i -> map("title", i.title, "image", i.image, "number", String.valueOf(i.number),
                            "price", money(i.price), "actual_payment", money(i.total()), "difference", OrderArea.difference(i)))
                            .collect(Collectors.toList()));
        });

        // {order_type:"goods", order_id, refund_content, reason}
        server.post("/wanlshop/refund/addApply", req -> {
            OrderArea.Order o = order(req.user(), req.need("order_id", "订单不存在"));
            // as the order list asks: a refund goes through the user's Alipay account
            if (AccountArea.of(o.user).bank == null) throw refuse("请先绑定支付宝账号");
            apply(o, reason(req, reasons), req.param("refund_content"));
            return ok("申请成功，请等待商家处理", null);
        });

        // a behaviour-value order is refunded at once
        server.post("/wanlshop/refund/pointRefund", req -> {
            OrderArea.Order o = order(req.user(), req.need("id", "订单不存在"));
            if (!"4".equals(o.zoneType)) throw refuse("该订单不支持此退款方式");
            refund(apply(o, "", ""));
            return ok("退款成功，行为值已退回", null);
        });

        // AfterSalesBean: the user's refunds, newest first
        server.post("/wanlshop/refund/refundList", req -> {
            User user = req.user();
            List<Refund> mine;
            synchronized (RefundArea.class) {
                mine = REFUNDS.values().stream().filter(r -> r.order.user == user)
                        .sorted((a, b) -> Integer.parseInt(b.id) - Integer.parseInt(a.id)).collect(Collectors.toList());
            }
            return map("data", CatalogArea.slice(mine, req).stream().map(r -> map("id", r.id,
                    "shop", map("shopname", r.order.shop.shopname), "type_text", "仅退款", "state_text", stateText(r),
                    "info_text", infoText(r), "goods", r.order.goods.stream().map(i -> map("title", i.title, "image", i.image,
                            "price", money(i.price), "difference", OrderArea.difference(i))).collect(Collectors.toList())))
                    .collect(Collectors.toList()));
        });

        // RefundDetailBean
        server.get("/wanlshop/refund/getRefundInfo", req -> {
            Refund r = refund(req.user(), req.param("id"));
            String reason = reasons.stream().filter(x -> x.get("value").equals(r.reason)).map(x -> x.get("name")).findFirst().orElse("");
            return map("id", r.id, "order_id", r.order.id, "state", r.state, "state_text", stateText(r), "info_text", infoText(r),
                    "type_text", "仅退款", "reason_text", reason, "refund_content", r.content, "refund_money", money(r.money),
                    "createtime_text", OrderArea.time(r.createtime), "refuse_content", r.refuseContent,
                    "goods", r.order.goods.stream().map(i -> map("title", i.title, "image", i.image, "difference", OrderArea.difference(i)))
                            .collect(Collectors.toList()));
        });

        // {id, refund_content, reason}: a refused refund asked for again
        server.post("/wanlshop/refund/editRefund", req -> {
            Refund r = refund(req.user(), req.param("id"));
            if (!REFUSED.equals(r.state)) throw refuse("当前售后状态不能重新申请");
            r.reason = reason(req, reasons);
            r.content = text(req.param("refund_content"));
            r.refuseContent = "";
            r.state = APPLIED;
            r.order.state = OrderArea.REFUNDING;
            return ok("重新申请成功，请等待商家处理", null);
        });

        // the seller's console (stand-in, outside the app): agree to a refund, or refuse it with a reason
        server.get("/shop/refund/agree", req -> {
            refund(waiting(req.param("id")));
            return ok("已退款", null);
        });
        server.get("/shop/refund/refuse", req -> {
            Refund r = waiting(req.param("id"));
            r.refuseContent = req.need("content", "请填写拒绝理由");
            r.state = REFUSED;
            r.order.state = OrderArea.AFTER_SALE;
            return ok("已拒绝", null);
        });
    }

    private static OrderArea.Order order(User user, String id) {
        OrderArea.Order o = OrderArea.find(user, id);
        if (o == null) throw refuse("订单不存在");
        return o;
    }

    /** A refund is asked for a paid order that isn't under after-sales yet. */
    private static synchronized Refund apply(OrderArea.Order o, String reason, String content) {
        if (!List.of(OrderArea.PAID, OrderArea.SHIPPED, OrderArea.RECEIVED).contains(o.state) || REFUNDS.containsKey(o)) {
            throw refuse("该订单不能申请退款");
        }
        Refund r = new Refund(o);
        r.reason = reason;
        r.content = text(content);
        REFUNDS.put(o, r);
        o.state = OrderArea.REFUNDING;
        return r;
    }

    /** Returns what was paid: a value zone's balance with its ledger row; a yuan payment goes back to Alipay. */
    private static void refund(Refund r) {
        OrderArea.Order o = r.order;
        switch (OrderArea.kind(o.zoneType)) {
            case "4":
                WelfareArea.movePoints(o.user, WelfareArea.REFUND, "订单退款", r.money);
                break;
            case "5":
                WalletArea.move(o.user, WalletArea.SCORE, "1", "订单退款", o.orderNo, r.money);
                break;
            case "7":
                WalletArea.move(o.user, WalletArea.CONSUMER_COUPON, "0", "订单退款", o.orderNo, r.money);
                break;
            default:
        }
        r.state = REFUNDED;
        o.state = OrderArea.REFUNDED;
    }

    private static synchronized Refund refund(User user, String id) {
        for (Refund r : REFUNDS.values()) {
            if (r.id.equals(id) && r.order.user == user) return r;
        }
        throw refuse("售后单不存在");
    }

    private static synchronized Refund waiting(String id) {
        for (Refund r : REFUNDS.values()) {
            if (r.id.equals(id)) {
                if (!APPLIED.equals(r.state)) throw refuse("售后单不是待处理状态");
                return r;
            }
        }
        throw refuse("售后单不存在");
    }

    private static String reason(ShopServer.Req req, List<Map<String, String>> reasons) {
        String value = req.param("reason");
        if (reasons.stream().noneMatch(x -> x.get("value").equals(value))) throw refuse("请选择退款原因");
        return value;
    }

    private static String stateText(Refund r) {
        return APPLIED.equals(r.state) ? "退款申请中" : REFUSED.equals(r.state) ? "商家拒绝退款" : "退款成功";
    }

    private static String infoText(Refund r) {
        if (APPLIED.equals(r.state)) return "请等待商家处理";
        if (REFUSED.equals(r.state)) return "您可以修改退款原因后重新申请";
        return "cash".equals(OrderArea.kind(r.order.zoneType)) ? "退款已原路退回" : "退款已退回账户余额";
    }

    private static String text(String s) {
        return s == null ? "" : s.trim();
    }
}
