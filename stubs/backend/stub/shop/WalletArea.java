// Stand-in shop server, wallet area: the ledgers of shopping vouchers, consumption coupons, frozen change, credit
// score and fhxy; credit score exchange, transfer and the signed agreement; fhxy extract, convert and transfer.
package stub.shop;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;

import static stub.shop.ShopServer.map;
import static stub.shop.ShopServer.money;
import static stub.shop.ShopServer.ok;
import static stub.shop.ShopServer.refuse;

public final class WalletArea {

    /** The ledgers, by the name of what they count. */
    public static final String SCORE = "score", CONSUMER_COUPON = "consumer_coupon", FREEZE_MONEY = "freeze_money",
            CREDIT = "credit", FHXY = "fhxy";
    private static final int PAGE_SIZE = 10;

    /** One movement of a balance. */
    static final class Entry {
        /** The type the ledger screen filters by. */
        final String type, title, orderNo, time;
        final BigDecimal amount, before, after;

        Entry(String type, String title, String orderNo, BigDecimal amount, BigDecimal before, BigDecimal after) {
            this.type = type;
            this.title = title;
            this.orderNo = orderNo;
            this.amount = amount;
            this.before = before;
            this.after = after;
            this.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        }
    }

    /** One user's state in this area. */
    public static final class Wallet {
        public BigDecimal credit = BigDecimal.ZERO;
        /** The credit agreement: "0" unsigned, "1" in review, "2" signed, "3" refused. */
        public String contractStatus = "0";
        /** The signature image's path, once signed. */
        public String sign = "";
        final Map<String, List<Entry>> ledgers = new HashMap<>();
    }

    private static final Map<User, Wallet> WALLETS = new WeakHashMap<>();

    private WalletArea() {
    }

    public static synchronized Wallet of(User user) {
        return WALLETS.computeIfAbsent(user, u -> new Wallet());
    }

    /**
     * Moves one of the user's balances by amount (negative to take) and writes the ledger entry; refused when the
     * balance would go below zero. Also how the platform credits a user from outside the app (a sync, a reward).
     */
    public static synchronized void move(User user, String ledger, String type, String title, String orderNo, BigDecimal amount) {
        BigDecimal before = balance(user, ledger);
        BigDecimal after = before.add(amount);
        if (after.signum() < 0) throw refuse("余额不足");
        switch (ledger) {
            case SCORE: user.score = after; break;
            case CONSUMER_COUPON: user.consumerCoupon = after; break;
            case FREEZE_MONEY: user.freezeMoney = after; break;
            case CREDIT: of(user).credit = after; break;
            case FHXY: user.fhxy = after; break;
            default: throw new IllegalArgumentException(ledger);
        }
        of(user).ledgers.computeIfAbsent(ledger, k -> new ArrayList<>())
                .add(new Entry(type, title, orderNo == null ? "" : orderNo, amount, before, after));
    }

    private static BigDecimal balance(User user, String ledger) {
        switch (ledger) {
            case SCORE: return user.score;
            case CONSUMER_COUPON: return user.consumerCoupon;
            case FREEZE_MONEY: return user.freezeMoney;
            case CREDIT: return of(user).credit;
            case FHXY: return user.fhxy;
            default: throw new IllegalArgumentException(ledger);
        }
    }

    static void register(ShopServer server) {
        State state = server.state;
        JsonObject config = state.seed.getAsJsonObject("wallet");

        // 购物券: type "" or "0" all, otherwise that type
        server.post("/wanlshop/user/scoreLog", req -> {
            User user = req.user();
            return map("count", money(user.score), "list", page(req, user, SCORE,
                    e -> map("type_text", e.title, "createtime", e.time, "order_no", e.orderNo, "score", money(e.amount), "before", money(e.before))));
        });
        server.get("/wanlshop/product/couponRate", req -> {
            req.user();
            return map("rate", text(config, "coupon_rate"));
        });

        // 消费券: type "" or "0" all, otherwise that type; with the frozen change beside it
        server.post("/wanlshop/user/consumerCouponLog", req -> {
            User user = req.user();
            return map("count", money(user.consumerCoupon), "freeze_count", money(user.freezeMoney), "list", page(req, user, CONSUMER_COUPON,
                    e -> map("type_text", e.title, "create_date", e.time, "score", money(e.amount), "before", money(e.before), "order_no", e.orderNo)));
        });
        // 冻结零钱: type "0" all, "1" 推荐奖励, "2" 释放失败, "3" 释放成功
        server.post("/wanlshop/user/freezeMoneyLog", req -> {
            User user = req.user();
            return map("freeze_count", money(user.freezeMoney), "list", page(req, user, FREEZE_MONEY,
                    e -> map("type_text", e.title, "create_date", e.time, "order_no", e.orderNo, "money", money(e.amount), "before", money(e.before))));
        });

        // 信用分: the ledger and what the exchange needs
        server.get("/wanlshop/user/creditLog", req -> {
            User user = req.user();
            Wallet wallet = of(user);
            return map("trans_status", text(config, "trans_status"), "pay_pwd_status", hasPayPassword(user),
                    "exchange_status", text(config, "exchange_status"), "wbt_status", !user.wbt.isEmpty(),
                    "contract_status", wallet.contractStatus, "real_status", "1".equals(user.isReal),
                    "list", page(req, user, CREDIT, e -> map("title", e.title, "create_date", e.time, "credit", money(e.amount),
                            "before", money(e.before), "after", money(e.after))),
                    "user", map("credit", money(wallet.credit), "mobile", user.mobile, "nickname", user.nickname, "avatar", user.avatar));
        });
        server.get("/xch/credit/initExchange", req -> {
            User user = req.user();
            return map("data", map("credit", money(of(user).credit), "rule", text(config, "exchange_rule"), "mobile", user.mobile,
                    "point_rate", text(config, "point_rate")));
        });
        // credit score for shopping vouchers, at point_rate
        server.post("/xch/credit/exchange", req -> {
            User user = req.user();
            BigDecimal num = amount(req);
            String code = req.need("code", "验证码不能为空");
            String password = req.need("password", "交易密码不能为空");
            if (user.wbt.isEmpty() || !hasPayPassword(user) || !"1".equals(user.isReal)) throw refuse("请先完成兑换条件");
            if (!"2".equals(of(user).contractStatus)) throw refuse("请先签署协议");
            checkPayPassword(user, password);
            if (of(user).credit.compareTo(num) < 0) throw refuse("信用分不足");
            state.useCode(user.mobile, "exchangecredit", code);
            move(user, CREDIT, "2", "兑换购物券", null, num.negate());
            move(user, SCORE, "1", "信用分兑换", null, num.multiply(new BigDecimal(text(config, "point_rate"))).setScale(2, RoundingMode.DOWN));
            return ok("兑换成功", null);
        });
        // the signed agreement: its image, uploaded to OSS
        server.post("/xch/credit/signUpload", req -> {
            User user = req.user();
            String sign = req.need("sign", "请先签名");
            if (OssArea.object(sign) == null) throw refuse("签名文件不存在");
            Wallet wallet = of(user);
            boolean auto = config.get("sign_auto").getAsBoolean();
            wallet.sign = sign;
            wallet.contractStatus = auto ? "2" : "1";
            return map("auto_status", auto);
        });
        server.get("/wanlshop/money_trans/creditPage", req -> {
            User user = req.user();
            return map("data", map("credit", money(of(user).credit), "rule", text(config, "trans_rule"), "mobile", user.mobile));
        });
        server.post("/wanlshop/money_trans/creditTrans", req -> {
            User user = req.user();
            if (!"1".equals(text(config, "trans_status"))) throw refuse("暂未开放");
            User to = receiver(state, req, user);
            BigDecimal num = amount(req);
            String code = req.need("code", "验证码不能为空");
            if (of(user).credit.compareTo(num) < 0) throw refuse("信用分不足");
            state.useCode(user.mobile, "transcredit", code);
            move(user, CREDIT, "3", "转赠给" + to.mobile, null, num.negate());
            move(to, CREDIT, "4", "收到" + user.mobile + "转赠", null, num);
            return ok("转赠成功", null);
        });

        // 复话协议: type "" all, "1" 同步, "2" 转出, "3" 转入, "4" 提取, "5" 转换
        JsonObject fhxy = config.getAsJsonObject("fhxy"), isOpen = fhxy.getAsJsonObject("isOpen");
        server.post("/wanlshop/user/fhxyLog", req -> {
            User user = req.user();
            return map("fhxy", money(user.fhxy), "isOpen", isOpen, "list", page(req, user, FHXY,
                    e -> map("title", e.title, "create_date", e.time, "fhxy", money(e.amount), "before", money(e.before))));
        });
        server.get("/xch/fhxy/extractInit", req -> {
            User user = req.user();
            return map("user", map("fhxy", money(user.fhxy), "mobile", user.mobile, "wbt_id", user.wbt), "config", fhxy.get("extract"));
        });
        server.get("/xch/fhxy/convertInit", req -> {
            User user = req.user();
            return map("user", map("fhxy", money(user.fhxy), "mobile", user.mobile), "config", fhxy.get("convert"));
        });
        server.get("/xch/fhxy/transInit", req -> {
            User user = req.user();
            return map("user", map("fhxy", money(user.fhxy), "mobile", user.mobile), "config", fhxy.get("trans"));
        });
        // to the user's WenBoTong account, less the fee
        server.post("/xch/fhxy/extract", req -> {
            User user = req.user();
            BigDecimal num = fhxyRequest(req, user, isOpen, "extractOpen");
            if (user.wbt.isEmpty()) throw refuse("请先设置文博通账号");
            state.useCode(user.mobile, "fhxyextract", req.param("code"));
            move(user, FHXY, "4", "提取到文博通" + user.wbt + "，到账" + money(net(num, fhxy, "extract")), null, num.negate());
            return ok("提取成功", null);
        });
        // into consumption coupons: (num - fee) / exchange_rate
        server.post("/xch/fhxy/convert", req -> {
            User user = req.user();
            BigDecimal num = fhxyRequest(req, user, isOpen, "convertOpen");
            state.useCode(user.mobile, "fhxyconvert", req.param("code"));
            move(user, FHXY, "5", "转换消费券", null, num.negate());
            move(user, CONSUMER_COUPON, "1", "复话协议转换", null, net(num, fhxy, "convert"));
            return ok("转换成功", null);
        });
        // to another user, less the fee
        server.post("/xch/fhxy/trans", req -> {
            User user = req.user();
            User to = receiver(state, req, user);
            BigDecimal num = fhxyRequest(req, user, isOpen, "transOpen");
            state.useCode(user.mobile, "fhxytrans", req.param("code"));
            move(user, FHXY, "2", "转账给" + to.mobile, null, num.negate());
            move(to, FHXY, "3", "收到" + user.mobile + "转账", null, net(num, fhxy, "trans"));
            return ok("转账成功", null);
        });
    }

    /** A ledger page, newest first, filtered by the body's type ("" or "0": all) and date ("yyyy-MM"). */
    private static Map<String, Object> page(ShopServer.Req req, User user, String ledger, Function<Entry, Object> row) {
        String type = req.param("type"), date = req.param("date");
        int page = Math.max(1, Integer.parseInt(req.param("page") == null ? "1" : req.param("page")));
        List<Object> rows = new ArrayList<>();
        List<Entry> entries = of(user).ledgers.getOrDefault(ledger, new ArrayList<>());
        for (int i = entries.size() - 1; i >= 0; i--) {
            Entry e = entries.get(i);
            if ((type == null || type.isEmpty() || "0".equals(type) || type.equals(e.type)) && (date == null || e.time.startsWith(date))) {
                rows.add(row.apply(e));
            }
        }
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return map("data", rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    /** The checks of an fhxy request before its SMS code is spent; returns the amount. */
    private static BigDecimal fhxyRequest(ShopServer.Req req, User user, JsonObject isOpen, String what) {
        if (!isOpen.get(what).getAsBoolean()) throw refuse("暂未开放");
        BigDecimal num = amount(req);
        req.need("code", "验证码不能为空");
        checkPayPassword(user, req.need("password", "交易密码不能为空"));
        if (user.fhxy.compareTo(num) < 0) throw refuse("余额不足");
        return num;
    }

    /** What is left of num after the fee, at the exchange rate. */
    private static BigDecimal net(BigDecimal num, JsonObject fhxy, String what) {
        JsonObject config = fhxy.getAsJsonObject(what);
        BigDecimal fee = num.multiply(new BigDecimal(text(config, "handing_rate"))).divide(new BigDecimal(100));
        return num.subtract(fee).divide(new BigDecimal(text(config, "exchange_rate")), 2, RoundingMode.DOWN);
    }

    private static BigDecimal amount(ShopServer.Req req) {
        BigDecimal num;
        try {
            num = new BigDecimal(req.need("num", "数量不能为空"));
        } catch (NumberFormatException e) {
            throw refuse("数量不正确");
        }
        if (num.signum() <= 0 || num.scale() > 2) throw refuse("数量不正确");
        return num;
    }

    private static User receiver(State state, ShopServer.Req req, User user) {
        User to = state.userByMobile(req.need("mobile", "手机号不能为空"));
        if (to == null) throw refuse("该用户不存在");
        if (to == user) throw refuse("不能转给自己");
        return to;
    }

    private static boolean hasPayPassword(User user) {
        return user.payPassword != null && !user.payPassword.isEmpty();
    }

    private static void checkPayPassword(User user, String password) {
        if (!hasPayPassword(user)) throw refuse("请先设置交易密码");
        if (!user.payPassword.equals(password)) throw refuse("交易密码不正确");
    }

    private static String text(JsonObject config, String key) {
        return config.get(key).getAsString();
    }
}
