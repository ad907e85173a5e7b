// Stand-in shop server, welfare area: the daily reward ads and their reward, the lottery (rules, draws, prizes and
// their redemption), the behavior-value (reward point) ledger and transfers, old-platform points.
package stub.shop;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import static stub.shop.ShopServer.map;
import static stub.shop.ShopServer.money;
import static stub.shop.ShopServer.ok;
import static stub.shop.ShopServer.refuse;

public final class WelfareArea {

    /** Ledger categories, as the ledger screen's filter numbers them ("0" lists all). */
    public static final String AD_INCOME = "1", GOODS_EXCHANGE = "2", OLD_POINTS_IN = "3", SYSTEM_RETURN = "4",
            REFUND = "5", LOTTERY_REWARD = "6", LOTTERY_EXCHANGE = "7", SYSTEM_DEDUCT = "8", TRANSFER = "9";

    /** One row of a user's behavior-value ledger. */
    public static class PointLog {
        public final String category, title, createtime, point, before, after;

        PointLog(String category, String title, BigDecimal point, BigDecimal before, BigDecimal after) {
            this.category = category;
            this.title = title;
            this.createtime = now();
            this.point = money(point);
            this.before = money(before);
            this.after = money(after);
        }
    }

    /** One draw of the lottery: the prize won, exchanged once for an order. */
    public static class Prize {
        public final String id, name, icon, goodsId, skuId, createDate = now();
        /** "0" until redeemed, then "1". */
        public String isExchange = "0";
        /** Set when redeemed. */
        public String addressId;

        Prize(String id, JsonObject seed) {
            this.id = id;
            this.name = seed.get("name").getAsString();
            this.icon = seed.get("icon").getAsString();
            this.goodsId = seed.get("goods_id").getAsString();
            this.skuId = seed.get("sku_id").getAsString();
        }
    }

    /** What a user has done today: ads watched, reward claimed, lottery draws. */
    private static class Day {
        final LocalDate date = LocalDate.now();
        final Set<String> watched = new HashSet<>();
        boolean rewarded;
        int draws;
    }

    /** A transfer in from an old platform (old-platform points ledger). */
    private static class OldIn {
        final String typeText, createDate = now(), pointInNum;

        OldIn(String typeText, BigDecimal num) {
            this.typeText = typeText;
            this.pointInNum = money(num);
        }
    }

    private static final int PAGE_SIZE = 10;
    private static final String[] OLD_PLATFORMS = {"xch", "xwy", "yc", "lck"};
    private static final Map<User, List<PointLog>> LEDGER = new WeakHashMap<>();
    private static final Map<User, List<Prize>> PRIZES = new WeakHashMap<>();
    private static final Map<User, Day> DAYS = new WeakHashMap<>();
    /** user -> old-platform balances, in OLD_PLATFORMS order */
    private static final Map<User, BigDecimal[]> OLD = new WeakHashMap<>();
    private static final Map<User, List<OldIn>> OLD_INS = new WeakHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static int nextPrizeId = 1;

    private WelfareArea() {
    }

    /** Moves the user's behavior value by point (negative to take) and writes the ledger row; refused when short. */
    public static synchronized void movePoints(User user, String category, String title, BigDecimal point) {
        BigDecimal before = user.rewardPoint, after = before.add(point);
        if (after.signum() < 0) throw refuse("行为值不足");
        user.rewardPoint = after;
        LEDGER.computeIfAbsent(user, u -> new ArrayList<>()).add(0, new PointLog(category, title, point, before, after));
    }

    /** The user's ledger, newest first. */
    public static synchronized List<PointLog> ledger(User user) {
        return new ArrayList<>(LEDGER.computeIfAbsent(user, u -> new ArrayList<>()));
    }

    /** The user's lottery prizes, newest first. */
    public static synchronized List<Prize> prizes(User user) {
        return new ArrayList<>(PRIZES.computeIfAbsent(user, u -> new ArrayList<>()));
    }

    /** Whether the user holds a prize of this SKU not yet exchanged. */
    public static synchronized boolean holds(User user, String skuId) {
        for (Prize prize : prizes(user)) {
            if (prize.skuId.equals(skuId) && "0".equals(prize.isExchange)) return true;
        }
        return false;
    }

    private static Day today(User user) {
        Day day = DAYS.get(user);
        if (day == null || !day.date.equals(LocalDate.now())) DAYS.put(user, day = new Day());
        return day;
    }

    private static BigDecimal[] old(State state, User user) {
        return OLD.computeIfAbsent(user, u -> {
            JsonObject seed = state.seed.getAsJsonObject("old_points");
            BigDecimal[] balances = new BigDecimal[OLD_PLATFORMS.length];
            for (int i = 0; i < balances.length; i++) {
                balances[i] = seed.get(OLD_PLATFORMS[i] + "_point").getAsBigDecimal();
            }
            return balances;
        });
    }

    static void register(ShopServer server) {
        State state = server.state;
        JsonObject welfare = state.seed.getAsJsonObject("welfare");
        JsonObject lottery = state.seed.getAsJsonObject("lottery");

        // AdvertisementBean: today's ads, whether the reward is claimed, its size
        server.get("/Advertisement/list", req -> {
            User user = req.user();
            synchronized (WelfareArea.class) {
                Day day = today(user);
                List<Object> ads = new ArrayList<>();
                for (JsonElement ad : welfare.getAsJsonArray("ads")) {
                    String pindex = ad.getAsJsonObject().get("pindex").getAsString();
                    ads.add(map("title", ad.getAsJsonObject().get("title").getAsString(), "pindex", pindex,
                            "is_finish", day.watched.contains(pindex)));
                }
                return map("adlist", ads, "rewarded", day.rewarded, "rewardsPoint", welfare.get("rewards_point").getAsString());
            }
        });

        // after a reward video: type "1" a welfare ad (pindex = its slot), type "2" the lottery page's ad, which
        // earns that spin: the server draws the prize the page then shows
        server.post("/Advertisement/viewed", req -> {
            User user = req.user();
            String pindex = req.need("pindex", "广告位不能为空");
            synchronized (WelfareArea.class) {
                Day day = today(user);
                if ("2".equals(req.param("type"))) {
                    if (!"1".equals(lottery.get("status").getAsString())) throw refuse("暂无活动");
                    if (!day.rewarded) throw refuse("请先看完今日广告");
                    if (day.draws >= lottery.get("draws_per_day").getAsInt()) throw refuse("今日抽奖次数已用完");
                    day.draws++;
                    Prize prize = new Prize(String.valueOf(nextPrizeId++), draw(lottery));
                    PRIZES.computeIfAbsent(user, u -> new ArrayList<>()).add(0, prize);
                    return ok("抽奖成功", null);
                }
                boolean known = false;
                for (JsonElement ad : welfare.getAsJsonArray("ads")) {
                    known |= ad.getAsJsonObject().get("pindex").getAsString().equals(pindex);
                }
                if (!known) throw refuse("广告位不存在");
                if (!day.watched.add(pindex)) throw refuse("此条广告已观看");
                return ok("观看成功", null);
            }
        });

        // the day's reward, once every ad of the day is watched
        server.post("/Advertisement/receive", req -> {
            User user = req.user();
            synchronized (WelfareArea.class) {
                Day day = today(user);
                if (day.rewarded) throw refuse("已领取奖励");
                if (day.watched.size() < welfare.getAsJsonArray("ads").size()) throw refuse("请先看完今日广告");
                movePoints(user, AD_INCOME, "每日福利广告收益", welfare.get("rewards_point").getAsBigDecimal());
                day.rewarded = true;
                return ok("领取成功", null);
            }
        });

        // RewardListBean: the ledger filtered by category ("0" all) and month ("yyyy-MM", "" all), 10 a page
        server.get("/advertisement/logs", req -> {
            User user = req.user();
            String category = req.param("category"), date = req.param("date");
            List<Object> rows = new ArrayList<>();
            for (PointLog log : ledger(user)) {
                if ((category == null || "0".equals(category) || category.equals(log.category))
                        && (date == null || log.createtime.startsWith(date))) {
                    rows.add(map("title", log.title, "createtime", log.createtime, "point", log.point,
                            "before", log.before, "after", log.after));
                }
            }
            return map("list", map("data", page(rows, req.param("page"))), "trans_status",
                    welfare.get("trans_status").getAsString(), "reward_point", money(user.rewardPoint));
        });

        // TransferBehaviorBean: the balance, the rule, the own phone the code goes to
        server.get("/wanlshop/money_trans/pointPage", req -> {
            User user = req.user();
            return map("data", map("point", money(user.rewardPoint), "rule", welfare.get("trans_rule").getAsString(),
                    "mobile", user.mobile));
        });

        // behavior value to another user, with the code sent to the own phone (event transpoint)
        server.post("/wanlshop/money_trans/pointTrans", req -> {
            User user = req.user();
            String mobile = req.need("mobile", "手机号不能为空");
            BigDecimal num = amount(req.need("num", "数量不能为空"));
            String code = req.need("code", "验证码不能为空");
            if (!"1".equals(welfare.get("trans_status").getAsString())) throw refuse("转赠暂未开放");
            User to = state.userByMobile(mobile);
            if (to == null) throw refuse("用户不存在");
            if (to == user) throw refuse("不能转赠给自己");
            if (user.rewardPoint.compareTo(num) < 0) throw refuse("行为值不足");
            state.useCode(user.mobile, "transpoint", code);
            movePoints(user, TRANSFER, "转赠给" + to.mobile, num.negate());
            movePoints(to, TRANSFER, user.mobile + "转赠", num);
            return ok("转赠成功", null);
        });

        // TurntableRuleBean: whether the lottery is on, and its rules
        server.get("/xch/lottery/getActivity", req -> {
            req.user();
            return map("status", lottery.get("status").getAsString(), "data", map("rules", lottery.get("rules").getAsString()));
        });

        // PrizeRecordListBean: the user's prizes (tabs "2"), newest first, 10 a page
        server.get("/xch/lottery/logs", req -> {
            User user = req.user();
            List<Object> rows = new ArrayList<>();
            for (Prize prize : prizes(user)) {
                rows.add(map("id", prize.id, "goods_id", prize.goodsId, "sku_id", prize.skuId, "is_exchange", prize.isExchange,
                        "prize_icon", prize.icon, "prize_name", prize.name, "create_date", prize.createDate));
            }
            return map("data", page(rows, req.param("page")));
        });

        // redeem a prize: its freight is paid in behavior value, the prize is shipped to the address
        server.post("/wanlshop/order/addLotteryOrder", req -> {
            User user = req.user();
            String id = req.need("lottery_log_id", "奖品不存在");
            String addressId = req.need("address_id", "请选择收货地址");
            synchronized (WelfareArea.class) {
                Prize prize = null;
                for (Prize p : prizes(user)) {
                    if (p.id.equals(id)) prize = p;
                }
                if (prize == null) throw refuse("奖品不存在");
                if (!"0".equals(prize.isExchange)) throw refuse("奖品已兑换");
                if (!prize.skuId.equals(req.param("sku_id"))) throw refuse("商品规格不符");
                if (AddressArea.find(user, addressId) == null) throw refuse("地址不存在");
                movePoints(user, LOTTERY_EXCHANGE, "抽奖兑换" + prize.name, freight(state, prize).negate());
                prize.isExchange = "1";
                prize.addressId = addressId;
                return ok("兑换成功", null);
            }
        });

        // OtherRewardBean: the old platforms' balances, which are open for transfer in, the transfers in
        server.get("/wanlshop/user/oldPointLogs", req -> {
            User user = req.user();
            JsonObject seed = state.seed.getAsJsonObject("old_points");
            List<Object> rows = new ArrayList<>();
            String date = req.param("date");
            synchronized (WelfareArea.class) {
                for (OldIn in : OLD_INS.computeIfAbsent(user, u -> new ArrayList<>())) {
                    if (date == null || in.createDate.startsWith(date)) {
                        rows.add(map("type_text", in.typeText, "create_date", in.createDate, "point_in_num", in.pointInNum,
                                "is_audit", "1", "reason", ""));
                    }
                }
                BigDecimal[] old = old(state, user);
                Map<String, Object> reply = map("list", map("data", page(rows, req.param("page"))));
                for (int i = 0; i < OLD_PLATFORMS.length; i++) {
                    reply.put(i == 0 ? "old_point" : "old_" + OLD_PLATFORMS[i] + "_point", money(old[i]));
                    reply.put(OLD_PLATFORMS[i] + "_is_open", seed.get(OLD_PLATFORMS[i] + "_is_open").getAsBoolean());
                }
                return reply;
            }
        });

        // points from old platform 1..4 into behavior value
        server.post("/wanlshop/user/oldPointOutIn", req -> {
            User user = req.user();
            JsonObject seed = state.seed.getAsJsonObject("old_points");
            String platform = req.need("platform", "平台不能为空");
            BigDecimal num = amount(req.need("point_num", "请输入数量"));
            int i = Integer.parseInt(platform) - 1;
            if (i < 0 || i >= OLD_PLATFORMS.length) throw refuse("平台不存在");
            if (!seed.get(OLD_PLATFORMS[i] + "_is_open").getAsBoolean()) throw refuse("该平台暂未开放转入");
            String name = seed.getAsJsonArray("names").get(i).getAsString();
            synchronized (WelfareArea.class) {
                BigDecimal[] old = old(state, user);
                if (old[i].compareTo(num) < 0) throw refuse("可转入数量不足");
                old[i] = old[i].subtract(num);
                movePoints(user, OLD_POINTS_IN, name + "行为值转入", num);
                OLD_INS.computeIfAbsent(user, u -> new ArrayList<>()).add(0, new OldIn(name + "转入", num));
            }
            return ok("转入成功", null);
        });
    }

    /** A prize of the lottery, drawn by its weight. */
    private static JsonObject draw(JsonObject lottery) {
        int total = 0;
        for (JsonElement prize : lottery.getAsJsonArray("prizes")) {
            total += prize.getAsJsonObject().get("weight").getAsInt();
        }
        int pick = RANDOM.nextInt(total);
        for (JsonElement prize : lottery.getAsJsonArray("prizes")) {
            pick -= prize.getAsJsonObject().get("weight").getAsInt();
            if (pick < 0) return prize.getAsJsonObject();
        }
        throw new IllegalStateException("no prize");
    }

    /** A prize's freight: its goods' shop freight in the catalogue. */
    private static BigDecimal freight(State state, Prize prize) {
        return CatalogArea.of(state).sku(prize.skuId).goods.shop.freight.price;
    }

    /** A positive amount with at most two decimals. */
    private static BigDecimal amount(String text) {
        BigDecimal num;
        try {
            num = new BigDecimal(text);
        } catch (NumberFormatException e) {
            throw refuse("数量不正确");
        }
        if (num.signum() <= 0 || num.stripTrailingZeros().scale() > 2) throw refuse("数量不正确");
        return num;
    }

    private static List<Object> page(List<Object> rows, String page) {
        int from = Math.min(rows.size(), (page == null ? 0 : Integer.parseInt(page) - 1) * PAGE_SIZE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
