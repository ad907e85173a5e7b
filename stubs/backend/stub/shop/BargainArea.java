// Stand-in shop server, bargain area: the bargain activity and its goods, each user's bargains with their cuts (a
// random cut within the goods' rule) and end, the help page and its QR code, exchanging a successful bargain.
package stub.shop;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static stub.shop.ShopServer.map;
import static stub.shop.ShopServer.money;
import static stub.shop.ShopServer.ok;
import static stub.shop.ShopServer.refuse;

/** The bargains of one server; tests reach them through {@link #of(State)}. */
public final class BargainArea {

    /** One goods of the activity and its rule: the first cut and each friend's cut lie within [min, max]. */
    public static class Item {
        public String id, goodsId, skuId;
        public List<BigDecimal> firstCut, helpCut;
    }

    /** One cut of a bargain. */
    public static class Cut {
        public final User user;
        public final BigDecimal money;
        final long at = System.currentTimeMillis();

        Cut(User user, BigDecimal money) {
            this.user = user;
            this.money = money;
        }
    }

    /** A user's bargain on one goods: it succeeds when the cuts reach the price before its end. */
    public static class Bargain {
        public final String id;
        public final User user;
        public final Item item;
        public final BigDecimal price;
        public final List<Cut> cuts = new ArrayList<>();
        /** When it ends (ms); a test moves it back to time it out. */
        public long end;
        /** When the price reached 0, or 0. */
        public long successAt;
        public boolean exchanged;

        Bargain(String id, User user, Item item, BigDecimal price, long end) {
            this.id = id;
            this.user = user;
            this.item = item;
            this.price = price;
            this.end = end;
        }

        public BigDecimal cut() {
            return cuts.stream().map(c -> c.money).reduce(BigDecimal.ZERO, BigDecimal::add);
        }

        public BigDecimal surplus() {
            return price.subtract(cut());
        }

        /** "1" running, "2" succeeded, "3" timed out. */
        public String status() {
            return successAt > 0 ? "2" : System.currentTimeMillis() > end ? "3" : "1";
        }

        Cut cutBy(User u) {
            return cuts.stream().filter(c -> c.user == u).findFirst().orElse(null);
        }
    }

    private static final Map<State, BargainArea> AREAS = new WeakHashMap<>();

    public final String activityId, rules;
    private final long hoursMs;
    public final Map<String, Item> items = new LinkedHashMap<>();
    /** Every bargain, oldest first. */
    public final List<Bargain> bargains = new ArrayList<>();
    private static final Random random = new SecureRandom();

    private BargainArea(JsonObject seed) {
        activityId = seed.get("id").getAsString();
        rules = seed.get("rules").getAsString();
        hoursMs = seed.get("hours").getAsLong() * 3600_000L;
        for (Item item : new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                .fromJson(seed.get("items"), Item[].class)) {
            items.put(item.id, item);
        }
    }

    public static synchronized BargainArea of(State state) {
        return AREAS.computeIfAbsent(state, s -> new BargainArea(s.seed.getAsJsonObject("bargain")));
    }

    static void register(ShopServer server) {
        BargainArea b = of(server.state);
        CatalogArea c = CatalogArea.of(server.state);

        // BargainZoneBean: the activity, the user's running bargain (or null) and the goods
        server.get("/xch/bargain/getActivity", req -> {
            User user = req.user();
            Bargain mine = b.bargains.stream().filter(x -> x.user == user && "1".equals(x.status()))
                    .reduce((first, last) -> last).orElse(null);
            return map("status", "1", "data", map("id", b.activityId, "rules", b.rules,
                    "user", mine == null ? null : map("id", mine.id, "goods_image", c.goods(mine.item.goodsId).image(),
                            "goods_name", c.goods(mine.item.goodsId).title, "cut_price", money(mine.cut()),
                            "surplus_price", money(mine.surplus()), "surplus_time", seconds(mine),
                            "process", process(mine)),
                    "bargain", b.items.values().stream().map(i -> map("id", i.id, "goods_id", i.goodsId,
                            "sku_id", i.skuId, "title", c.goods(i.goodsId).title, "price", money(c.sku(i.skuId).price),
                            "get_num", String.valueOf(b.succeeded().stream().filter(x -> x.item == i).count()),
                            "total_stock", String.valueOf(c.goods(i.goodsId).totalStock()),
                            "image", c.goods(i.goodsId).image())).collect(Collectors.toList())));
        });

        // the marquee: who got what, newest first
        server.get("/xch/bargain/winnerUser", req -> {
            req.user();
            if (!b.activityId.equals(req.param("activity_id"))) throw refuse("活动不存在");
            return b.succeeded().stream().map(x -> map("user_nickname", x.user.nickname,
                    "goods_name", c.goods(x.item.goodsId).title)).collect(Collectors.toList());
        });

        server.post("/xch/bargain/firstCut", req -> {
            User user = req.user();
            Item item = b.items.get(req.need("bargain_id", "砍价商品不存在"));
            if (item == null) throw refuse("砍价商品不存在");
            if (c.sku(item.skuId).stock <= 0) throw refuse("库存不足");
            if (b.bargains.stream().anyMatch(x -> x.user == user && "1".equals(x.status()))) {
                throw refuse("您已有进行中的砍价");
            }
            Bargain bargain = new Bargain(String.valueOf(b.bargains.size() + 1), user, item, c.sku(item.skuId).price,
                    System.currentTimeMillis() + b.hoursMs);
            b.bargains.add(bargain);
            return map("user_bargain_id", bargain.id, "money", money(b.cut(bargain, user, item.firstCut)));
        });

        // HelpBargainBean: type 1 by user_bargain_id (the owner's link), type 2 by the QR's content
        server.get("/xch/bargain/helpPage", req -> {
            User user = req.user();
            Bargain x = b.find("2".equals(req.param("type")) ? req.param("content") : req.param("user_bargain_id"));
            Cut mine = x.cutBy(user);
            return map("id", x.id, "bargain_id", x.item.id, "goods_id", x.item.goodsId, "sku_id", x.item.skuId,
                    "goods_image", c.goods(x.item.goodsId).image(), "goods_name", c.goods(x.item.goodsId).title,
                    "goods_price", money(x.price), "cut_price", money(x.cut()), "surplus_price", money(x.surplus()),
                    "surplus_time", seconds(x), "process", process(x), "status", x.status(),
                    "is_self", x.user == user ? "1" : "0", "help_status", mine == null ? "0" : "1",
                    "help_money", mine == null ? "0.00" : money(mine.money),
                    "log", x.cuts.stream().map(k -> map("nickname", k.user.nickname, "cut_date", date(k.at),
                            "cut_price", money(k.money))).collect(Collectors.toList()));
        });

        // a friend's cut; data: the amount
        server.post("/xch/bargain/helpCut", req -> {
            User user = req.user();
            Bargain x = b.find(req.param("user_bargain_id"));
            if (x.user == user) throw refuse("不能给自己砍价");
            if ("2".equals(x.status())) throw refuse("该砍价已成功");
            if ("3".equals(x.status())) throw refuse("砍价已超时");
            if (x.cutBy(user) != null) throw refuse("您已经帮好友砍过了");
            return ok("砍价成功", money(b.cut(x, user, x.item.helpCut)));
        });

        // the invitation card's QR (loaded as an image, no session): {"type":"bargain","content":<user_bargain_id>}
        server.get("/xch/bargain/getQrCode", req -> {
            Bargain x = b.find(req.param("user_bargain_id"));
            return new ShopServer.Raw("image/png", qr(ShopServer.GSON.toJson(map("type", "bargain", "content", x.id))));
        });

        // BargainRecordBean: the user's successful bargains, newest first
        server.get("/xch/bargain/exchangeList", req -> {
            User user = req.user();
            List<Bargain> mine = b.succeeded().stream().filter(x -> x.user == user).collect(Collectors.toList());
            String p = req.param("page");
            int from = Math.min(mine.size(), (p == null || p.isEmpty() ? 0 : Integer.parseInt(p) - 1) * CatalogArea.PAGE);
            return map("data", mine.subList(from, Math.min(mine.size(), from + CatalogArea.PAGE)).stream()
                    .map(x -> map("id", x.id, "goods_id", x.item.goodsId, "sku_id", x.item.skuId,
                            "is_exchange", x.exchanged ? "1" : "0", "success_date", date(x.successAt),
                            "goods_name", c.goods(x.item.goodsId).title, "goods_image", c.goods(x.item.goodsId).image()))
                    .collect(Collectors.toList()));
        });

        // a successful bargain for one piece of its SKU, sent to one of the user's addresses
        server.post("/wanlshop/order/addBargainOrder", req -> {
            User user = req.user();
            Bargain x = b.find(req.param("user_bargain_id"));
            if (x.user != user) throw refuse("砍价不存在");
            if (!"2".equals(x.status())) throw refuse("砍价未成功");
            if (x.exchanged) throw refuse("已兑换");
            if (!x.item.skuId.equals(req.param("sku_id"))) throw refuse("商品规格不符");
            AddressArea.Address address = AddressArea.find(user, req.param("address_id"));
            if (address == null) throw refuse("请选择收货地址");
            // one piece, nothing to pay: the order waits for shipping (its stock is taken, refused when short)
            OrderArea.create(user, address, List.of(new OrderArea.Item(c.sku(x.item.skuId), 1, BigDecimal.ZERO)),
                    BigDecimal.ZERO).state = OrderArea.PAID;
            x.exchanged = true;
            return ok("兑换成功", null);
        });

    }

    /** Cuts a random amount within the rule [min, max] (no more than what is left); the bargain succeeds at 0. */
    private BigDecimal cut(Bargain x, User user, List<BigDecimal> rule) {
        int span = rule.get(1).subtract(rule.get(0)).movePointRight(2).intValue();
        BigDecimal money = rule.get(0).add(BigDecimal.valueOf(random.nextInt(span + 1)).movePointLeft(2)).min(x.surplus());
        x.cuts.add(new Cut(user, money));
        if (x.surplus().signum() == 0) x.successAt = System.currentTimeMillis();
        return money;
    }

    private Bargain find(String id) {
        return bargains.stream().filter(x -> x.id.equals(id)).findFirst().orElseThrow(() -> refuse("砍价不存在"));
    }

    /** Whether the user has a successful bargain of this SKU not yet exchanged. */
    boolean won(User user, String skuId) {
        return succeeded().stream().anyMatch(x -> x.user == user && !x.exchanged && x.item.skuId.equals(skuId));
    }

    /** Successful bargains, newest first. */
    private List<Bargain> succeeded() {
        return bargains.stream().filter(x -> x.successAt > 0)
                .sorted((l, r) -> Long.compare(r.successAt, l.successAt)).collect(Collectors.toList());
    }

    private static String seconds(Bargain x) {
        return String.valueOf(Math.max(0, (x.end - System.currentTimeMillis()) / 1000));
    }

    /** How much is cut, in percent of the price. */
    private static String process(Bargain x) {
        return money(x.cut().movePointRight(2).divide(x.price, 2, java.math.RoundingMode.HALF_UP));
    }

    private static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static byte[] qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
