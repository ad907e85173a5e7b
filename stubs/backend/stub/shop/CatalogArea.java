// Stand-in shop server, catalogue area: the app-update check, the home region (area tree, getAreas, addAddress),
// goods with SKUs, prices and stock by zone, banners and the home page, search and hot words, reviews, favourites.
package stub.shop;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

import static stub.shop.ShopServer.map;
import static stub.shop.ShopServer.money;
import static stub.shop.ShopServer.ok;
import static stub.shop.ShopServer.refuse;

/** The catalogue of one server; other areas reach goods and SKUs through {@link #of(State)}. */
public final class CatalogArea {

    /** Rows per page of every list. */
    public static final int PAGE = 10;
    /** Zone types: 1 goods, 2 gift packs, 3 health, 4 behaviour value, 5 shopping voucher, 6 bargain, 7 consumption coupon. */
    public static final String ZONE_VOUCHER = "5", ZONE_BARGAIN = "6";

    private static final Map<State, CatalogArea> AREAS = new WeakHashMap<>();
    private static final Gson SEED = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    public static class Shop {
        public String id, shopname, city;
        public Freight freight;
    }

    public static class Freight {
        public String id, name;
        public BigDecimal price;
    }

    /** One goods; its prices are in its zone's currency (yuan, behaviour value, voucher or coupon). */
    public static class Goods {
        public String id, zoneType, title, content, shopId;
        public int weigh;
        public List<String> spu;
        public List<Sku> sku;
        public transient Shop shop;

        public String image() {
            return "/uploads/goods/" + id + ".png";
        }

        /** The lowest SKU price. */
        public BigDecimal price() {
            return sku.stream().map(s -> s.price).min(Comparator.naturalOrder()).orElse(BigDecimal.ZERO);
        }

        public int totalStock() {
            return sku.stream().mapToInt(s -> s.stock).sum();
        }

        public int sales() {
            return sku.stream().mapToInt(s -> s.sales).sum();
        }
    }

    public static class Sku {
        public String id;
        public List<String> difference;
        public BigDecimal price, marketPrice;
        public int stock, sales;
        public transient Goods goods;
    }

    /** A review of a goods. */
    public static class Comment {
        public String goodsId, nickname, suk, content;
        public int score;

        /** The review tab it counts in. */
        String tag() {
            return score >= 4 ? "good" : score == 3 ? "pertinent" : "poor";
        }
    }

    public static class Area {
        public String id, pid, name;
    }

    public final Map<String, Goods> goods = new LinkedHashMap<>();
    public final Map<String, Sku> skus = new LinkedHashMap<>();
    public final List<Comment> comments;
    /** What POST /wanlshop/common/update answers: the version the server holds. */
    public final JsonObject appVersion;
    private final List<Area> areas;
    private final List<String> banners;
    private final JsonObject home;
    /** hot word -> times searched, in seed order */
    private final Map<String, Integer> hotWords = new LinkedHashMap<>();
    /** user -> favourite goods ids, oldest first */
    private final Map<User, Set<String>> follows = new WeakHashMap<>();
    /** user -> home region (addAddress) */
    public final Map<User, Map<String, String>> regions = new WeakHashMap<>();

    private CatalogArea(JsonObject seed) {
        appVersion = seed.getAsJsonObject("app_version").deepCopy();
        areas = SEED.fromJson(seed.get("areas"), new TypeToken<List<Area>>() { }.getType());
        banners = SEED.fromJson(seed.get("banners"), new TypeToken<List<String>>() { }.getType());
        home = seed.getAsJsonObject("home");
        comments = SEED.fromJson(seed.get("comments"), new TypeToken<List<Comment>>() { }.getType());
        List<Shop> shops = SEED.fromJson(seed.get("shops"), new TypeToken<List<Shop>>() { }.getType());
        List<Goods> list = SEED.fromJson(seed.get("goods"), new TypeToken<List<Goods>>() { }.getType());
        for (Goods g : list) {
            g.shop = shops.stream().filter(s -> s.id.equals(g.shopId)).findFirst().orElseThrow();
            goods.put(g.id, g);
            for (Sku s : g.sku) {
                s.goods = g;
                skus.put(s.id, s);
            }
        }
        SEED.<List<String>>fromJson(seed.get("hot_words"), new TypeToken<List<String>>() { }.getType())
                .forEach(w -> hotWords.put(w, 0));
    }

    /** The catalogue of the server that holds this state. */
    public static synchronized CatalogArea of(State state) {
        return AREAS.computeIfAbsent(state, s -> new CatalogArea(s.seed));
    }

    public Goods goods(String id) {
        Goods g = id == null ? null : goods.get(id);
        if (g == null) throw refuse("商品不存在");
        return g;
    }

    public Sku sku(String id) {
        Sku s = id == null ? null : skus.get(id);
        if (s == null) throw refuse("商品规格不存在");
        return s;
    }

    /** The places under pid ("0": provinces). */
    public List<Area> areas(String pid) {
        return areas.stream().filter(a -> a.pid.equals(pid)).collect(Collectors.toList());
    }

    static void register(ShopServer server) {
        CatalogArea c = of(server.state);

        server.post("/wanlshop/common/update", req -> c.appVersion);

        server.post("/wanlshop/user/getAreas", req -> c.areas(req.need("pid", "上级地区不能为空")).stream()
                .map(a -> map("id", a.id, "pid", a.pid, "name", a.name)).collect(Collectors.toList()));

        // the home region: each code must be a place under the one before
        server.post("/wanlshop/user/addAddress", req -> {
            User user = req.user();
            String parent = "0";
            Map<String, String> region = new LinkedHashMap<>();
            for (String level : new String[]{"province", "city", "district", "street"}) {
                String code = req.need(level + "_code", "请选择地址");
                Area area = c.areas(parent).stream().filter(a -> a.id.equals(code)).findFirst()
                        .orElseThrow(() -> refuse("地址不存在"));
                region.put(level, area.name);
                region.put(level + "_code", code);
                parent = code;
            }
            String address = req.param("address");
            region.put("address", address == null ? "" : address.trim());
            c.regions.put(user, region);
            user.hasAddress = "1";
            return ok("绑定成功", null);
        });

        server.get("/xch/sys/carousel/list", req -> c.banners.stream().map(b -> map("image", b)).collect(Collectors.toList()));

        server.get("/xch/products/home", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            for (String section : new String[]{"news", "member", "shop"}) {
                List<Object> rows = new ArrayList<>();
                c.home.getAsJsonArray(section).forEach(id -> {
                    Goods g = c.goods(id.getAsString());
                    rows.add(map("zone_type", g.zoneType, "goods_id", g.id, "price", money(g.price()),
                            "title", g.title, "image", g.image()));
                });
                data.put(section, rows);
            }
            return data;
        });

        // "guess you like": every goods but the bargain ones
        server.get("/wanlshop/product/likes", req -> c.page(c.goods.values().stream()
                .filter(g -> !ZONE_BARGAIN.equals(g.zoneType)).collect(Collectors.toList()), req));

        server.get("/wanlshop/product/gift", req -> c.page(c.zone("2"), req));

        server.get("/wanlshop/product/lists", req -> {
            String search = req.param("search");
            String word = search == null ? "" : search.trim().toLowerCase();
            String sort = req.param("sort");
            Comparator<Goods> by = "price".equals(sort) ? Comparator.comparing(Goods::price)
                    : "sales".equals(sort) ? Comparator.comparingInt(Goods::sales) : Comparator.comparingInt(g -> g.weigh);
            List<Goods> found = c.zone(req.need("zone_type", "专区不能为空")).stream()
                    .filter(g -> g.title.toLowerCase().contains(word))
                    .sorted("desc".equals(req.param("order")) ? by.reversed() : by).collect(Collectors.toList());
            return c.page(found, req);
        });

        server.get("/wanlshop/common/searchList", req -> c.hotWords.entrySet().stream()
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(PAGE)
                .map(e -> map("keywords", e.getKey())).collect(Collectors.toList()));

        server.get("/wanlshop/common/setSearch", req -> {
            c.hotWords.merge(req.need("keywords", "关键字不能为空").trim(), 1, Integer::sum);
            return null;
        });

        server.get("/wanlshop/product/goods", req -> c.detail(c.goods(req.param("id")),
                server.state.tokens.get(req.ex.getRequestHeaders().getFirst("Token"))));

        server.get("/wanlshop/product/stock", req -> {
            Sku s = c.sku(req.param("sku_id"));
            return s.stock > 0 ? ok("库存充足", String.valueOf(s.stock)) : ok("库存不足", "0");
        });

        server.post("/wanlshop/product/comment", req -> {
            Goods g = c.goods(req.param("id"));
            String tag = req.param("tag");
            List<Comment> all = c.comments(g);
            List<Comment> shown = all.stream().filter(x -> tag == null || tag.isEmpty() || tag.equals(x.tag()))
                    .collect(Collectors.toList());
            return map("comment", map("data", slice(shown, req).stream()
                            .map(x -> c.comment(x, "username")).collect(Collectors.toList())),
                    "statistics", map("total", String.valueOf(all.size()), "good", c.count(all, "good"),
                            "pertinent", c.count(all, "pertinent"), "poor", c.count(all, "poor")));
        });

        // toggles; data: followed now
        server.post("/wanlshop/product/follow", req -> {
            Set<String> mine = c.follows.computeIfAbsent(req.user(), u -> new LinkedHashSet<>());
            String id = c.goods(req.param("id")).id;
            return mine.remove(id) ? ok("取消收藏", false) : ok("收藏成功", mine.add(id));
        });

        server.get("/wanlshop/product/collect", req -> {
            List<String> ids = new ArrayList<>(c.follows.getOrDefault(req.user(), Set.of()));
            Collections.reverse(ids);
            return map("data", slice(ids, req).stream().map(id -> {
                Goods g = c.goods.get(id);
                return map("goods_id", id, "goods", map("zone_type", g.zoneType, "image", g.image(), "title", g.title,
                        "price", money(g.price()), "score", money(g.price())));
            }).collect(Collectors.toList()));
        });
    }

    private List<Goods> zone(String zoneType) {
        return goods.values().stream().filter(g -> g.zoneType.equals(zoneType)).collect(Collectors.toList());
    }

    /** A page of a goods list, FastAdmin style: {data: [...]}. */
    private Object page(List<Goods> list, ShopServer.Req req) {
        return map("data", slice(list, req).stream().map(g -> map("id", g.id, "zone_type", g.zoneType, "title", g.title,
                "image", g.image(), "price", money(g.price()), "score", money(g.price()),
                "total_stock", String.valueOf(g.totalStock()))).collect(Collectors.toList()));
    }

    static <T> List<T> slice(List<T> list, ShopServer.Req req) {
        String p = req.param("page");
        int page = p == null || p.isEmpty() ? 1 : Math.max(1, (int) Double.parseDouble(p));
        int from = Math.min(list.size(), (page - 1) * PAGE);
        return list.subList(from, Math.min(list.size(), from + PAGE));
    }

    private List<Comment> comments(Goods g) {
        return comments.stream().filter(x -> x.goodsId.equals(g.id)).collect(Collectors.toList());
    }

    private String count(List<Comment> list, String tag) {
        return String.valueOf(list.stream().filter(x -> tag.equals(x.tag())).count());
    }

    /** A review; the detail page names its author by nickname, the review list by username. */
    private Object comment(Comment x, String name) {
        return map("user", map(name, x.nickname), "score", String.valueOf(x.score), "suk", x.suk, "content", x.content);
    }

    /** GoodsDetailBean / CouponGoodsDetailBean: voucher goods (zone 5) carry their price as score. */
    private Object detail(Goods g, User user) {
        boolean voucher = ZONE_VOUCHER.equals(g.zoneType);
        List<Comment> all = comments(g);
        List<Object> skuRows = new ArrayList<>();
        for (Sku s : g.sku) {
            skuRows.add(map("id", s.id, "thumbnail", g.image(), voucher ? "score" : "price", money(s.price),
                    voucher ? "market_score" : "market_price", money(s.marketPrice), "stock", String.valueOf(s.stock),
                    "sales", String.valueOf(s.sales), "difference", s.difference, "weigh", "0", "sn", "SN" + s.id));
        }
        return map("id", g.id, "shop_id", g.shopId, "zone_type", g.zoneType, "title", g.title, "image", g.image(),
                "images", List.of(g.image()), voucher ? "score" : "price", money(g.price()),
                "sales", String.valueOf(g.sales()), "content", g.content,
                "follow", user != null && follows.getOrDefault(user, Set.of()).contains(g.id),
                "comment", String.valueOf(all.size()), "praise", count(all, "good"),
                "moderate", count(all, "pertinent"), "negative", count(all, "poor"),
                "comment_list", map("data", all.stream().limit(3).map(x -> comment(x, "nickname")).collect(Collectors.toList())),
                "shop", map("city", g.shop.city, "shopname", g.shop.shopname),
                "freight", map("delivery_support", "1", "price", money(g.shop.freight.price)),
                "spu", g.spu.stream().map(n -> map("name", n)).collect(Collectors.toList()),
                "sku", skuRows);
    }
}
