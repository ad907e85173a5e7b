// Stand-in shop server, cart and orders area: each user's cart, the order preview (stock, SKU totals, address),
// orders by shop, and payment: the Alipay handoff for cash orders, the user's balance for the value zones; then the
// order lists, cancel, detail, the seller's shipment (a stand-in step) and its tracking, receipt and reviews.
package stub.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

import static stub.shop.ShopServer.map;
import static stub.shop.ShopServer.money;
import static stub.shop.ShopServer.ok;
import static stub.shop.ShopServer.refuse;

/** The orders of every user; other areas (order list, refunds, bargain) reach them through the lookups here. */
public final class OrderArea {

    /** Order states as the app's order list codes them. */
    public static final String PENDING = "1", PAID = "2", SHIPPED = "3", RECEIVED = "4", AFTER_SALE = "5",
            DONE = "6", CLOSED = "7", REFUNDED = "8", REFUNDING = "9";

    /** One goods line of an order. */
    public static class Item {
        /** Set when its order is made. */
        public String id;
        public final String goodsId, skuId, title, image;
        public final List<String> difference;
        /** The unit price, in the order's currency. */
        public final BigDecimal price;
        public final int number;
        final transient CatalogArea.Sku sku;

        public Item(CatalogArea.Sku sku, int number, BigDecimal price) {
            this.sku = sku;
            this.goodsId = sku.goods.id;
            this.skuId = sku.id;
            this.title = sku.goods.title;
            this.image = sku.goods.image();
            this.difference = sku.difference;
            this.price = price;
            this.number = number;
        }

        public BigDecimal total() {
            return price.multiply(BigDecimal.valueOf(number));
        }
    }

    /** One order: the goods of one shop, paid in one currency (yuan, or the balance of its value zone). */
    public static class Order {
        public final String id, orderNo;
        public final User user;
        public final CatalogArea.Shop shop;
        /** The zone of its goods: "4", "5", "7" pay from a balance (see {@link #BALANCE_TYPES}); any other in yuan. */
        public final String zoneType;
        public String state = PENDING;
        /** The address as it was when ordered. */
        public final String name, mobile, province, city, district, address;
        public final List<Item> goods;
        public final BigDecimal freightPrice, handingPrice = BigDecimal.ZERO;
        /** Seconds since the epoch; paymenttime 0 until paid. */
        public final long createtime = System.currentTimeMillis() / 1000;
        public long paymenttime;
        /** How it was paid ("h-alipay", "behavior", "score_pay", "consumer_coupon") and the payment's number. */
        public String payType = "", payNo = "";
        /** The seller's express number ("" until shipped) and the tracking steps, newest first: {time, context}. */
        public String expressNo = "";
        public final List<String[]> tracks = new ArrayList<>();

        Order(User user, AddressArea.Address a, List<Item> goods, BigDecimal freightPrice) {
            this.id = String.valueOf(nextOrderId++);
            this.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id;
            this.user = user;
            this.shop = goods.get(0).sku.goods.shop;
            this.zoneType = goods.get(0).sku.goods.zoneType;
            this.name = a.name;
            this.mobile = a.mobile;
            this.province = a.province;
            this.city = a.city;
            this.district = a.district;
            this.address = a.address;
            this.goods = goods;
            this.freightPrice = freightPrice;
        }

        /** The goods' total. */
        public BigDecimal orderPrice() {
            return goods.stream().map(Item::total).reduce(BigDecimal.ZERO, BigDecimal::add);
        }

        /** What the user pays: goods, freight and handling. */
        public BigDecimal price() {
            return orderPrice().add(freightPrice).add(handingPrice);
        }
    }

    /** The payment type of each value zone: zone -> type. */
    public static final Map<String, String> BALANCE_TYPES = Map.of("4", "behavior", "5", "score_pay", "7", "consumer_coupon");

    /** One cart line. */
    private static class Line {
        final String skuId;
        int number;

        Line(String skuId, int number) {
            this.skuId = skuId;
            this.number = number;
        }
    }

    private static final Map<User, List<Order>> ORDERS = new WeakHashMap<>();
    private static final Map<User, List<Line>> CARTS = new WeakHashMap<>();
    /** user -> the tokens of its order previews, each spent by one addOrder */
    private static final Map<User, Set<String>> PREVIEWS = new WeakHashMap<>();
    private static int nextOrderId = 1, nextItemId = 1, nextPayNo = 1, nextExpressNo = 1;

    private OrderArea() {
    }

    /** The user's orders, newest first. */
    public static synchronized List<Order> of(User user) {
        List<Order> list = new ArrayList<>(ORDERS.getOrDefault(user, List.of()));
        Collections.reverse(list);
        return list;
    }

    /** The user's order with this id, or null (also for another user's order). */
    public static synchronized Order find(User user, String id) {
        for (Order o : ORDERS.getOrDefault(user, List.of())) {
            if (o.id.equals(id)) return o;
        }
        return null;
    }

    /** Any user's order with this number, or null. */
    public static synchronized Order byNo(String orderNo) {
        for (List<Order> list : ORDERS.values()) {
            for (Order o : list) {
                if (o.orderNo.equals(orderNo)) return o;
            }
        }
        return null;
    }

    /** How many of the user's orders are in one of these states. */
    public static synchronized String count(User user, String... states) {
        return String.valueOf(ORDERS.getOrDefault(user, List.of()).stream()
                .filter(o -> List.of(states).contains(o.state)).count());
    }

    /**
     * Creates a pending order of one shop's goods to the address, taking their stock: refused, with nothing taken,
     * when a SKU is short. The goods must share one currency (see {@link #kind}).
     */
    public static synchronized Order create(User user, AddressArea.Address address, List<Item> goods, BigDecimal freight) {
        for (Item item : goods) {
            if (item.sku.stock < item.number) throw refuse(item.title + "库存不足");
        }
        for (Item item : goods) {
            item.id = String.valueOf(nextItemId++);
            item.sku.stock -= item.number;
            item.sku.sales += item.number;
        }
        Order order = new Order(user, address, goods, freight);
        ORDERS.computeIfAbsent(user, u -> new ArrayList<>()).add(order);
        return order;
    }

    /** The currency of a zone's goods: the value zone itself, or "cash". */
    public static String kind(String zoneType) {
        return BALANCE_TYPES.containsKey(zoneType) ? zoneType : "cash";
    }

    static void register(ShopServer server) {
        CatalogArea c = CatalogArea.of(server.state);

        // ShoppingCartBean: the cart's lines with their goods and SKU as they are now
        server.post("/wanlshop/cart/synchro", req -> {
            List<Object> rows = new ArrayList<>();
            for (Line line : cart(req.user())) {
                CatalogArea.Sku s = c.sku(line.skuId);
                CatalogArea.Goods g = s.goods;
                rows.add(map("shop_id", g.shopId, "shop_name", g.shop.shopname, "goods_id", g.id, "title", g.title,
                        "image", g.image(), "number", String.valueOf(line.number), "sku_id", s.id,
                        "sum", money(s.price.multiply(BigDecimal.valueOf(line.number))), "checked", false,
                        "sku", map("id", s.id, "goods_id", g.id, "thumbnail", g.image(), "price", money(s.price),
                                "market_price", money(s.marketPrice), "stock", String.valueOf(s.stock),
                                "weigh", String.valueOf(g.weigh), "sn", "SN" + s.id, "sales", String.valueOf(s.sales),
                                "state", "0", "difference", s.difference)));
            }
            return rows;
        });

        // AddGoodsBean {type:"add", data:{goods_id, sku_id, number...}} or CartGoodsBean {type:"del", data:[{sku_id...}]}
        server.post("/wanlshop/cart/storage", req -> {
            List<Line> cart = cart(req.user());
            JsonElement data = req.body().get("data");
            if ("add".equals(req.param("type")) && data != null && data.isJsonObject()) {
                CatalogArea.Sku s = sku(c, data.getAsJsonObject());
                if (!"cash".equals(kind(s.goods.zoneType))) throw refuse("该商品不能加入购物车");
                int number = number(data.getAsJsonObject());
                Line line = cart.stream().filter(l -> l.skuId.equals(s.id)).findFirst().orElse(null);
                if ((line == null ? 0 : line.number) + number > s.stock) throw refuse("库存不足");
                if (line == null) {
                    cart.add(0, new Line(s.id, number));
                } else {
                    line.number += number;
                }
                return ok("已加入购物车", null);
            }
            if ("del".equals(req.param("type")) && data != null && data.isJsonArray()) {
                for (JsonElement e : data.getAsJsonArray()) {
                    String skuId = text(e.getAsJsonObject(), "sku_id");
                    cart.removeIf(l -> l.skuId.equals(skuId));
                }
                return ok("删除成功", null);
            }
            throw refuse("不支持的操作");
        });

        // SubmitOrderBean: CheckSubOrder {data:[{goods_id, number, sku_id}], address_id} priced by shop, with a token for addOrder
        server.post("/wanlshop/order/getOrderGoodsList", req -> {
            User user = req.user();
            AddressArea.Address address = address(user, req.param("address_id"));
            List<Item> items = new ArrayList<>();
            JsonElement data = req.body().get("data");
            if (data == null || !data.isJsonArray() || data.getAsJsonArray().size() == 0) throw refuse("请选择商品");
            // a lottery prize the user holds is free (PrizeConfirmOrderActivity): only its freight is paid, through
            // addLotteryOrder; a won bargain not yet redeemed (BargainConfirmOrderActivity) costs nothing, freight
            // included, through addBargainOrder; so neither preview gives a token for addOrder
            String only = data.getAsJsonArray().size() == 1
                    ? data.getAsJsonArray().get(0).getAsJsonObject().get("sku_id").getAsString() : null;
            boolean prize = only != null && WelfareArea.holds(user, only);
            boolean bargain = only != null && BargainArea.of(server.state).won(user, only);
            for (JsonElement e : data.getAsJsonArray()) {
                CatalogArea.Sku s = sku(c, e.getAsJsonObject());
                items.add(new Item(s, number(e.getAsJsonObject()), prize || bargain ? BigDecimal.ZERO : s.price));
            }
            Map<CatalogArea.Shop, List<Item>> shops = byShop(items);
            List<Object> lists = new ArrayList<>();
            BigDecimal all = BigDecimal.ZERO;
            int count = 0;
            for (Map.Entry<CatalogArea.Shop, List<Item>> shop : shops.entrySet()) {
                CatalogArea.Freight freight = shop.getKey().freight;
                BigDecimal goods = BigDecimal.ZERO;
                int number = 0;
                List<Object> products = new ArrayList<>();
                for (Item item : shop.getValue()) {
                    goods = goods.add(item.total());
                    number += item.number;
                    products.add(map("id", item.goodsId, "title", item.title, "image", item.image,
                            "number", String.valueOf(item.number), "freight_id", freight.id,
                            "sku", map("id", item.skuId, "price", money(item.price), "difference", item.difference)));
                }
                BigDecimal freightPrice = bargain ? BigDecimal.ZERO : freight.price;
                BigDecimal sub = goods.add(freightPrice);
                lists.add(map("shop_id", shop.getKey().id, "shop_name", shop.getKey().shopname,
                        "number", String.valueOf(number), "order_price", money(goods), "sub_price", money(sub),
                        "discount_price", "0.00", "handing_price", "0.00",
                        "freight", map("id", freight.id, "name", freight.name, "price", money(freightPrice)),
                        "products", products));
                all = all.add(sub);
                count += number;
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            if (!prize && !bargain) {
                synchronized (OrderArea.class) {
                    PREVIEWS.computeIfAbsent(user, u -> new HashSet<>()).add(token);
                }
            }
            return map("token", token,
                    "addressData", map("id", address.id, "name", address.name, "mobile", address.mobile,
                            "province", address.province, "city", address.city, "district", address.district,
                            "address", address.address),
                    "orderData", map("lists", lists, "statis", map("allsub", money(all), "allnum", String.valueOf(count))));
        });

        // AddOrder {token, order:{address_id, lists:[{shop_id, coupon_id, products:[{goods_id, number, sku_id, freight_id}]}]}}:
        // one pending order a shop; OrderAddSubBean {list:[{order_id, order_no, price}]}
        server.post("/wanlshop/order/addOrder", req -> {
            User user = req.user();
            String token = req.param("token");
            synchronized (OrderArea.class) {
                if (token == null || !PREVIEWS.getOrDefault(user, Set.of()).contains(token)) throw refuse("订单已失效，请重新下单");
            }
            JsonObject order = req.body().getAsJsonObject("order");
            AddressArea.Address address = address(user, text(order, "address_id"));
            List<Item> items = new ArrayList<>();
            for (JsonElement list : order.getAsJsonArray("lists")) {
                for (JsonElement e : list.getAsJsonObject().getAsJsonArray("products")) {
                    CatalogArea.Sku s = sku(c, e.getAsJsonObject());
                    items.add(new Item(s, number(e.getAsJsonObject()), s.price));
                }
            }
            Map<CatalogArea.Shop, List<Item>> shops = byShop(items);
            List<Object> made = new ArrayList<>();
            synchronized (OrderArea.class) {
                for (Map.Entry<CatalogArea.Shop, List<Item>> shop : shops.entrySet()) {
                    Order o = create(user, address, shop.getValue(), shop.getKey().freight.price);
                    made.add(map("order_id", o.id, "order_no", o.orderNo, "price", money(o.price())));
                }
                PREVIEWS.get(user).remove(token);
            }
            return ok("下单成功", map("list", made));
        });

        // {order_id, type}: "h-alipay" answers the Alipay page of the order (PayBean); a value zone's type pays from its balance
        server.post("/wanlshop/pay/payment", req -> {
            User user = req.user();
            Order o = find(user, req.need("order_id", "订单不存在"));
            if (o == null) throw refuse("订单不存在");
            if (!PENDING.equals(o.state)) throw refuse("订单不是待付款状态");
            String type = req.need("type", "请选择支付方式");
            String zone = kind(o.zoneType);
            if ("h-alipay".equals(type) && "cash".equals(zone)) {
                o.payNo = "PAY" + (nextPayNo++);
                o.payType = type;
                // the stand-in of the Alipay page, on this server
                return map("qr_code", server.apiUrl() + "/pay/alipay?pay_no=" + o.payNo);
            }
            if (!type.equals(BALANCE_TYPES.get(zone))) throw refuse("该订单不支持此支付方式");
            BigDecimal price = o.price();
            // paid from the balance, with its ledger row
            switch (zone) {
                case "4":
                    WelfareArea.movePoints(user, WelfareArea.GOODS_EXCHANGE, "商品兑换", price.negate());
                    break;
                case "5":
                    if (user.score.compareTo(price) < 0) throw refuse("购物券不足");
                    WalletArea.move(user, WalletArea.SCORE, "1", "商品兑换", o.orderNo, price.negate());
                    break;
                default:
                    if (user.consumerCoupon.compareTo(price) < 0) throw refuse("消费券不足");
                    WalletArea.move(user, WalletArea.CONSUMER_COUPON, "0", "商品兑换", o.orderNo, price.negate());
            }
            paid(o, type, "PAY" + (nextPayNo++));
            return ok("支付成功", null);
        });

        // the Alipay page the device opens (stand-in): the user pays there and the order is paid
        server.get("/pay/alipay", req -> {
            String payNo = req.need("pay_no", "支付单不存在");
            for (List<Order> list : ORDERS.values()) {
                for (Order o : list) {
                    if (payNo.equals(o.payNo) && "h-alipay".equals(o.payType)) {
                        if (!PENDING.equals(o.state)) throw refuse("订单已支付");
                        // Requesting this page is enough to mark the order paid: this stub takes
                        // no money and asks for no confirmation, unlike Alipay, where the user
                        // must confirm and complete the payment before the order counts as paid.
                        paid(o, o.payType, payNo);
                        return ok("支付成功", map("order_no", o.orderNo, "price", money(o.price())));
                    }
                }
            }
            throw refuse("支付单不存在");
        });

        // OrderAllListBean: state "0" all, else the orders in that state ("1" to pay ... "4" to review), newest first
        server.get("/wanlshop/order/getOrderList", req -> {
            String state = req.param("state");
            List<Object> rows = new ArrayList<>();
            for (Order o : CatalogArea.slice(of(req.user()).stream()
                    .filter(o -> state == null || "0".equals(state) || o.state.equals(state)).collect(Collectors.toList()), req)) {
                List<Object> goods = new ArrayList<>();
                for (Item i : o.goods) {
                    // score: the stars the review screen starts from
                    goods.add(map("id", i.id, "goods_id", i.goodsId, "title", i.title, "image", i.image, "number",
                            String.valueOf(i.number), "price", money(i.price), "difference", difference(i), "score", "5"));
                }
                RefundArea.Refund refund = RefundArea.of(o);
                rows.add(map("id", o.id, "state", o.state, "zone_type", o.zoneType, "shop_id", o.shop.id,
                        "shop", map("shopname", o.shop.shopname), "pay", map("price", money(o.price())),
                        "refund_id", refund == null ? "0" : refund.id,
                        "pay_account_band", AccountArea.of(o.user).bank == null ? "0" : "1", "goods", goods));
            }
            return map("data", rows);
        });

        // GetPayBean: what the cashier of a pending order needs
        server.post("/wanlshop/pay/getPay", req -> {
            Order o = order(req, "order_id");
            if (!PENDING.equals(o.state)) throw refuse("订单不是待付款状态");
            return map("zone_type", o.zoneType, "price", money(o.price()), "order_no", o.orderNo, "order_id", o.id);
        });

        // a pending order is closed and its goods go back to stock
        server.post("/wanlshop/order/cancelOrder", req -> {
            Order o = order(req, "id");
            if (!PENDING.equals(o.state)) throw refuse("只能取消待付款的订单");
            for (Item item : o.goods) {
                item.sku.stock += item.number;
                item.sku.sales -= item.number;
            }
            o.state = CLOSED;
            return ok("订单已取消", null);
        });

        // OrderDetailBean
        server.get("/wanlshop/order/getOrderInfo", req -> {
            Order o = order(req, "id");
            RefundArea.Refund refund = RefundArea.of(o);
            List<Object> goods = new ArrayList<>();
            for (Item i : o.goods) {
                goods.add(map("title", i.title, "image", i.image, "number", String.valueOf(i.number), "price", money(i.price),
                        "actual_payment", money(i.total()), "difference", difference(i),
                        "refund_status", refund == null ? "0" : refund.goodsStatus()));
            }
            return map("state", o.state, "order_no", o.orderNo, "createtime_text", time(o.createtime),
                    "paymenttime_text", o.paymenttime == 0 ? "" : time(o.paymenttime),
                    "address", map("name", o.name, "mobile", o.mobile, "address", o.province + o.city + o.district + o.address),
                    "pay", map("order_price", money(o.orderPrice()), "freight_price", money(o.freightPrice),
                            "handing_price", money(o.handingPrice), "price", money(o.price()), "pay_no", o.payNo),
                    "goods", goods);
        });

        // the seller's console (stand-in, outside the app): ships a paid order with the shop's express company
        JsonObject express = server.state.seed.getAsJsonObject("express");
        server.get("/shop/order/ship", req -> {
            Order o = byNo(req.need("order_no", "订单不存在"));
            if (o == null) throw refuse("订单不存在");
            if (!PAID.equals(o.state)) throw refuse("订单不是待发货状态");
            o.expressNo = express.get("prefix").getAsString() + (1000000000L + nextExpressNo++);
            o.state = SHIPPED;
            track(o, o.shop.shopname + "已发货，" + express.get("name").getAsString() + "已揽收，运单号 " + o.expressNo);
            return ok("已发货", map("express_no", o.expressNo));
        });

        // LogisticsBean: one package, the shipment's tracking
        server.post("/wanlshop/order/getLogistics", req -> {
            Order o = order(req, "id");
            if (o.expressNo.isEmpty()) throw refuse("订单暂未发货");
            List<Object> steps = new ArrayList<>();
            for (String[] t : o.tracks) steps.add(map("time", t[0], "context", t[1]));
            return map("packages", List.of(map("name", express.get("name").getAsString(), "tel", express.get("tel").getAsString(),
                    "express_no", o.expressNo, "logo", express.get("logo").getAsString(), "express", steps)));
        });

        server.post("/wanlshop/order/confirmOrder", req -> {
            Order o = order(req, "id");
            if (!SHIPPED.equals(o.state)) throw refuse("订单不是待收货状态");
            o.state = RECEIVED;
            track(o, "已签收，感谢使用" + express.get("name").getAsString());
            return ok("确认收货成功", null);
        });

        // SubEvaluateBean {order_id, switch ("1" anonymous), goodsList:[{order_goods_id, score, comment...}]}: one review
        // per goods of a received order; they join the goods' reviews
        server.post("/wanlshop/order/commentOrder", req -> {
            User user = req.user();
            Order o = order(req, "order_id");
            if (!RECEIVED.equals(o.state)) throw refuse("订单不是待评价状态");
            List<CatalogArea.Comment> made = new ArrayList<>();
            JsonElement list = req.body().get("goodsList");
            JsonArray reviews = list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
            for (Item item : o.goods) {
                JsonObject review = null;
                for (JsonElement e : reviews) {
                    if (item.id.equals(text(e.getAsJsonObject(), "order_goods_id"))) review = e.getAsJsonObject();
                }
                if (review == null) throw refuse("请评价全部商品");
                CatalogArea.Comment x = new CatalogArea.Comment();
                x.goodsId = item.goodsId;
                x.suk = difference(item);
                x.content = text(review, "comment");
                if (x.content == null || x.content.trim().isEmpty()) throw refuse("请填写评论内容");
                x.content = x.content.trim();
                try {
                    x.score = Integer.parseInt(text(review, "score"));
                } catch (NumberFormatException e) {
                    x.score = 0;
                }
                if (x.score < 1 || x.score > 5) throw refuse("请选择评分");
                x.nickname = "1".equals(req.param("switch")) ? "匿名用户" : user.nickname;
                made.add(x);
            }
            c.comments.addAll(0, made);
            o.state = DONE;
            return ok("评价成功", null);
        });
    }

    /** The user's order named by the request's key. */
    private static Order order(ShopServer.Req req, String key) {
        Order o = find(req.user(), req.need(key, "订单不存在"));
        if (o == null) throw refuse("订单不存在");
        return o;
    }

    /** The goods line's SKU as one text ("蓝色 大号"). */
    static String difference(Item item) {
        return String.join(" ", item.difference);
    }

    static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    private static void track(Order o, String context) {
        o.tracks.add(0, new String[]{time(System.currentTimeMillis() / 1000), context});
    }

    private static void paid(Order o, String type, String payNo) {
        o.payType = type;
        o.payNo = payNo;
        o.paymenttime = System.currentTimeMillis() / 1000;
        o.state = PAID;
    }

    private static synchronized List<Line> cart(User user) {
        return CARTS.computeIfAbsent(user, u -> new ArrayList<>());
    }

    /** The line's SKU; its goods_id must be the SKU's goods. */
    private static CatalogArea.Sku sku(CatalogArea c, JsonObject line) {
        CatalogArea.Sku s = c.sku(text(line, "sku_id"));
        String goodsId = text(line, "goods_id");
        if (goodsId != null && !goodsId.equals(s.goods.id)) throw refuse("商品规格不存在");
        return s;
    }

    private static int number(JsonObject line) {
        String n = text(line, "number");
        try {
            int number = (int) Double.parseDouble(n);
            if (number >= 1) return number;
        } catch (NullPointerException | NumberFormatException ignored) {
        }
        throw refuse("商品数量不正确");
    }

    /** The chosen address, else the default, else the newest; refused with the message the app acts on when none. */
    private static AddressArea.Address address(User user, String id) {
        if (id != null && !id.isEmpty()) {
            AddressArea.Address a = AddressArea.find(user, id);
            if (a == null) throw refuse("地址不存在");
            return a;
        }
        AddressArea.Address a = AddressArea.defaultOf(user);
        List<AddressArea.Address> all = AddressArea.of(user);
        if (a == null && all.isEmpty()) throw refuse("请添加收货地址");
        return a != null ? a : all.get(0);
    }

    /** The lines grouped by shop; all of one currency, and each SKU in stock for its line. */
    private static Map<CatalogArea.Shop, List<Item>> byShop(List<Item> items) {
        Map<CatalogArea.Shop, List<Item>> shops = new LinkedHashMap<>();
        for (Item item : items) {
            if (!kind(item.sku.goods.zoneType).equals(kind(items.get(0).sku.goods.zoneType))) {
                throw refuse("不同专区的商品请分开结算");
            }
            if (item.sku.stock < item.number) throw refuse(item.title + "库存不足");
            shops.computeIfAbsent(item.sku.goods.shop, k -> new ArrayList<>()).add(item);
        }
        return shops;
    }

    private static String text(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }
}
