// Stand-in shop server, shopping-voucher area: the frozen-voucher ledger, and exchanging vouchers (User.score) for
// the catalogue's voucher-zone goods: the order form with a one-time token, the order, the exchange records.
package stub.shop;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stub.shop.ShopServer.map;
import static stub.shop.ShopServer.money;
import static stub.shop.ShopServer.ok;
import static stub.shop.ShopServer.refuse;

public final class VoucherArea {
    static final int PAGE_SIZE = 10;
    /** The frozen ledger's types: "1" 兑换奖励, "2" 释放失败, "3" 释放成功 ("0" or none lists all). */
    static final String[] FREEZE_TYPES = {"全部", "兑换奖励", "释放失败", "释放成功"};

    /** Frozen vouchers: each user's entries (newest first) and frozen total. */
    private static final Map<User, List<Map<String, Object>>> frozen = new HashMap<>();
    private static final Map<User, BigDecimal> frozenTotal = new HashMap<>();

    private VoucherArea() {
    }

    /** Books an entry of the frozen ledger (type 1..3; the score signed) as the areas that freeze and release do. */
    public static synchronized void freeze(User user, int type, BigDecimal score, String orderNo) {
        BigDecimal before = frozenTotal.getOrDefault(user, BigDecimal.ZERO);
        frozenTotal.put(user, before.add(score));
        frozen.computeIfAbsent(user, u -> new ArrayList<>()).add(0, map("type_text", FREEZE_TYPES[type],
                "create_date", now(), "score", money(score), "before", money(before), "order_no", orderNo));
    }

    static void register(ShopServer server) {
        State state = server.state;
        // the open order form of each user: sku_id, number and its one-time token
        Map<User, String[]> forms = new HashMap<>();
        // These exchange records, the open order forms and the frozen ledger exist only in this
        // process's memory and are lost when it stops; the real shop server keeps orders across
        // restarts.
        Map<User, List<Map<String, Object>>> orders = new HashMap<>();
        Map<User, Map<String, Object>> details = new HashMap<>();
        int[] nextId = {1};

        // FreezeScoreListBean: {freeze_count, list:{data:[...]}}; date "yyyy-MM" or empty
        server.post("/wanlshop/user/freezeScoreLog", req -> {
            User user = req.user();
            String type = req.param("type");
            String date = req.param("date");
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (VoucherArea.class) {
                for (Map<String, Object> row : frozen.getOrDefault(user, new ArrayList<>())) {
                    if ((type == null || type.isEmpty() || type.equals("0")
                            || type.equals(String.valueOf(Arrays.asList(FREEZE_TYPES).indexOf(row.get("type_text")))))
                            && (date == null || ((String) row.get("create_date")).startsWith(date))) {
                        rows.add(row);
                    }
                }
                return map("freeze_count", money(frozenTotal.getOrDefault(user, BigDecimal.ZERO)),
                        "list", map("data", page(rows, req)));
            }
        });

        // CouponExchangeGoodsBean: the order form of sku_id x number, with the token addOrder takes
        server.post("/wanlshop/score_order/getOrderGoodsList", req -> {
            User user = req.user();
            CatalogArea.Sku sku = voucherSku(state, req.need("sku_id", "商品规格不存在"));
            int number = number(req);
            if (number > sku.stock) throw refuse("库存不足");
            String token = UUID.randomUUID().toString();
            forms.put(user, new String[]{sku.id, String.valueOf(number), token});
            BigDecimal score = sku.price.multiply(BigDecimal.valueOf(number));
            Map<String, Object> products = map("image", sku.goods.image(), "title", sku.goods.title,
                    "number", String.valueOf(number), "sku", map("difference", sku.difference, "stock", String.valueOf(sku.stock)));
            return map("token", token, "orderData", map("shop_name", sku.goods.shop.shopname, "products", products,
                    "freight", map("name", sku.goods.shop.freight.name), "score", money(score),
                    "freight_score", money(sku.goods.shop.freight.price), "handing_score", money(handing(state, score))));
        });

        // pays score x number + freight + handling in vouchers, takes the stock and books the record
        server.post("/wanlshop/score_order/addOrder", req -> {
            User user = req.user();
            String[] form = forms.get(user);
            if (form == null || !form[2].equals(req.param("token"))) throw refuse("订单已失效，请重新下单");
            if (!form[0].equals(req.param("sku_id")) || !form[1].equals(req.param("number"))) throw refuse("订单信息不一致");
            CatalogArea.Sku sku = voucherSku(state, form[0]);
            int number = Integer.parseInt(form[1]);
            if (number > sku.stock) throw refuse("库存不足");
            BigDecimal score = sku.price.multiply(BigDecimal.valueOf(number));
            BigDecimal freight = sku.goods.shop.freight.price;
            BigDecimal handing = handing(state, score);
            BigDecimal total = score.add(freight).add(handing);
            if (user.score.compareTo(total) < 0) throw refuse("购物券不足");
            forms.remove(user);
            user.score = user.score.subtract(total);
            sku.stock -= number;
            sku.sales += number;
            String id = String.valueOf(nextId[0]++);
            String stamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            String date = now();
            String difference = String.join(" ", sku.difference);
            orders.computeIfAbsent(user, u -> new ArrayList<>()).add(0, map("id", id, "create_date", date,
                    "goods", map("title", sku.goods.title, "warehouse_name", sku.goods.shop.shopname,
                            "difference", difference, "number", String.valueOf(number), "image", sku.goods.image())));
            details.computeIfAbsent(user, u -> new HashMap<>()).put(id, map("goods", map("image", sku.goods.image(),
                            "title", sku.goods.title, "score", money(score), "actual_payment", money(total),
                            "difference", difference, "number", String.valueOf(number)),
                    "score", money(score), "freight_score", money(freight), "actual_payment", money(total),
                    "order_no", "SO" + stamp + id, "handing_score", money(handing),
                    "trade_no", "ST" + stamp + id, "create_date", date));
            return ok("兑换成功，订单号 SO" + stamp + id, null);
        });

        // ScoreLogRecordBean: {data:{data:[...]}}; start and end "yyyy-MM-dd" or empty
        server.post("/wanlshop/score_order/getList", req -> {
            String start = req.param("start");
            String end = req.param("end");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : orders.getOrDefault(req.user(), new ArrayList<>())) {
                String day = ((String) row.get("create_date")).substring(0, 10);
                if ((start == null || start.isEmpty() || day.compareTo(start) >= 0)
                        && (end == null || end.isEmpty() || day.compareTo(end) <= 0)) {
                    rows.add(row);
                }
            }
            return map("data", page(rows, req));
        });

        // ScoreLogRecordDetailBean: one of the user's records
        server.post("/wanlshop/score_order/getDetail", req -> {
            Object detail = details.getOrDefault(req.user(), new HashMap<>()).get(req.need("id", "订单不存在"));
            if (detail != null) return detail;
            throw refuse("订单不存在");
        });
    }

    /** A SKU of the catalogue's shopping-voucher zone: its price is in vouchers. */
    private static CatalogArea.Sku voucherSku(State state, String skuId) {
        CatalogArea.Sku sku = CatalogArea.of(state).sku(skuId);
        if (!CatalogArea.ZONE_VOUCHER.equals(sku.goods.zoneType)) throw refuse("该商品不能用购物券兑换");
        return sku;
    }

    /** The handling fee: seed.json's score_order.handing_rate of the goods' vouchers. */
    private static BigDecimal handing(State state, BigDecimal score) {
        return score.multiply(state.seed.getAsJsonObject("score_order").get("handing_rate").getAsBigDecimal())
                .setScale(2, RoundingMode.HALF_UP);
    }

    private static int number(ShopServer.Req req) {
        try {
            int number = Integer.parseInt(req.need("number", "请选择数量"));
            if (number > 0) return number;
        } catch (NumberFormatException e) {
            // refused below
        }
        throw refuse("请选择数量");
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, ShopServer.Req req) {
        int page = Math.max(1, Integer.parseInt(req.need("page", "page")));
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
