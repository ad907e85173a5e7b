// Stand-in shop server, account area: WenBoTong id, trade password, real name, the Alipay account, withdrawals of
// the balance and the goods money with their ledgers and records, the invitation code and its QR image.
package stub.shop;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static stub.shop.ShopServer.map;
import static stub.shop.ShopServer.money;
import static stub.shop.ShopServer.ok;
import static stub.shop.ShopServer.refuse;

public final class AccountArea {

    /** One user's state in this area. */
    public static class Account {
        /** The bound Alipay account, or null. */
        public PayAccount bank;
        /** 货款: the goods money balance. */
        public BigDecimal goodsMoney = BigDecimal.ZERO;
        /** Ledgers (newest last). */
        final List<Map<String, Object>> moneyLog = new ArrayList<>(), goodsMoneyLog = new ArrayList<>();
        /** Withdrawal requests by price_type: "1" the balance, "2" the goods money. */
        public final Map<String, List<Map<String, Object>>> withdrawals = new HashMap<>();
    }

    public static class PayAccount {
        public final String id, username, cardCode, bankName;

        PayAccount(String id, String username, String cardCode, String bankName) {
            this.id = id;
            this.username = username;
            this.cardCode = cardCode;
            this.bankName = bankName;
        }
    }

    private static final Map<User, Account> ACCOUNTS = new WeakHashMap<>();
    private static int nextAccountId = 1;

    private AccountArea() {
    }

    public static synchronized Account of(User user) {
        return ACCOUNTS.computeIfAbsent(user, u -> new Account());
    }

    static void register(ShopServer server) {
        State state = server.state;
        JsonObject texts = state.seed.getAsJsonObject("withdraw");

        server.get("/wanlshop/user/getWbt", req -> ok("ok", req.user().wbt));

        server.post("/wanlshop/user/setWbt", req -> {
            User user = req.user();
            user.wbt = req.need("wbt", "内容不能为空");
            return ok("设置成功", null);
        });

        server.post("/wanlshop/user/setPayPwd", req -> {
            User user = req.user();
            String password = req.need("password", "密码不能为空");
            String code = req.need("code", "验证码不能为空");
            if (!password.equals(req.param("confirm_password"))) throw refuse("两次密码不一致");
            if (!password.matches("^\\d{6}$")) throw refuse("交易密码为6位数字");
            state.useCode(user.mobile, "changepaypwd", code);
            user.payPassword = password;
            return ok("设置成功", null);
        });

        server.post("/wanlshop/user_real/submit", req -> {
            User user = req.user();
            String name = req.need("username", "请输入姓名");
            String certNo = req.need("cert_no", "请输入身份证号").toUpperCase();
            if ("1".equals(user.isReal)) throw refuse("已实名认证");
            if (!certNo.matches("^\\d{17}[\\dX]$")) throw refuse("身份证号格式不正确");
            user.realName = name;
            user.certNo = certNo;
            user.isReal = "1";
            return ok("认证成功", null);
        });

        server.post("/wanlshop/pay/addPayAccount", req -> {
            User user = req.user();
            String name = req.need("username", "请输入姓名");
            String cardCode = req.need("cardCode", "请输入支付宝账号");
            of(user).bank = new PayAccount(String.valueOf(nextAccountId++), name, cardCode, req.param("bankName"));
            user.cardBindStatus = "1";
            return ok("绑定成功", null);
        });

        server.post("/wanlshop/pay/initialWithdraw", req -> withdrawForm(of(req.user()), texts.get("tips").getAsString()));
        server.post("/wanlshop/pay/initialWithdrawGoodsMoney", req -> withdrawForm(of(req.user()), texts.get("goods_tips").getAsString()));

        server.post("/wanlshop/pay/withdraw", req -> {
            User user = req.user();
            Account account = of(user);
            BigDecimal amount = withdrawal(req, account, user.money, "余额不足");
            user.money = user.money.subtract(amount);
            account.moneyLog.add(map("title", "提现", "createtime", now(), "money", "-" + money(amount), "after", money(user.money)));
            return record(account, "1", amount);
        });

        server.post("/wanlshop/pay/withdrawGoodsMoney", req -> {
            Account account = of(req.user());
            BigDecimal amount = withdrawal(req, account, account.goodsMoney, "货款余额不足");
            account.goodsMoney = account.goodsMoney.subtract(amount);
            account.goodsMoneyLog.add(map("type_text", "提现", "create_date", now(), "money", "-" + money(amount),
                    "after", money(account.goodsMoney)));
            return record(account, "2", amount);
        });

        server.post("/wanlshop/pay/withdrawLog", req -> {
            List<Map<String, Object>> records = of(req.user()).withdrawals.getOrDefault(req.param("price_type"), new ArrayList<>());
            return map("data", page(records, req, "createtime"));
        });

        server.get("/wanlshop/user/moneyLog", req -> {
            User user = req.user();
            Account account = of(user);
            return map("money", money(user.money), "freeze_count", money(user.freezeMoney),
                    "goods_money", money(account.goodsMoney), "freeze_tips", texts.get("freeze_tips").getAsString(),
                    "list", map("data", page(account.moneyLog, req, "createtime")));
        });

        server.get("/wanlshop/user/GoodsMoneyLog", req -> map("list", map("data", page(of(req.user()).goodsMoneyLog, req, "create_date"))));

        server.get("/wanlshop/user/code", req -> map("code", req.user().inviteCode));

        // the invitation QR (loaded as an image from shop.web.url, no session): the invite code it is given
        server.get("/wanlshop/user/qrcode", req -> {
            String code = req.param("invite_code");
            if (state.userByInviteCode(code) == null) throw refuse("邀请码不存在");
            return new ShopServer.Raw("image/png", BargainArea.qr(code));
        });
    }

    /** WithdrawalBean: the bound account (or null) and the tips. */
    private static Object withdrawForm(Account account, String tips) {
        PayAccount bank = account.bank;
        return map("bank", bank == null ? null : map("id", bank.id, "username", bank.username, "cardCode", bank.cardCode),
                "tips", tips);
    }

    /** The amount asked for, refused without the bound account or beyond the balance. */
    private static BigDecimal withdrawal(ShopServer.Req req, Account account, BigDecimal balance, String short_) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(req.need("money", "请输入金额"));
        } catch (NumberFormatException e) {
            throw refuse("请输入正确的金额");
        }
        if (amount.signum() <= 0 || amount.scale() > 2) throw refuse("请输入正确的金额");
        if (account.bank == null || !account.bank.id.equals(req.param("account_id"))) throw refuse("请先绑定支付宝账号");
        if (amount.compareTo(balance) > 0) throw refuse(short_);
        return amount;
    }

    /** Writes the withdrawal request (TransactionRecordBean's row); it waits for the payout as "created". */
    private static Object record(Account account, String priceType, BigDecimal amount) {
        account.withdrawals.computeIfAbsent(priceType, k -> new ArrayList<>()).add(map("bankName", account.bank.bankName,
                "cardCode", account.bank.cardCode, "createtime", now(), "money", money(amount), "status", "created", "memo", ""));
        return ok("提现申请已提交", null);
    }

    /** One page (10 rows) of the rows of the month "date" (all when empty), newest first. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, ShopServer.Req req, String timeKey) {
        String date = req.param("date");
        String page = req.param("page");
        int from = (page == null || page.isEmpty() ? 0 : Integer.parseInt(page) - 1) * 10;
        List<Map<String, Object>> month = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (date == null || ((String) rows.get(i).get(timeKey)).startsWith(date)) month.add(rows.get(i));
        }
        return month.subList(Math.min(from, month.size()), Math.min(from + 10, month.size()));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
