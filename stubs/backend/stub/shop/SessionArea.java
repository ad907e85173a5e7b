// Stand-in shop server, session area: SMS codes, register, log in by code or password, password reset,
// the user's own summary and profile reads, account delete.
package stub.shop;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import static stub.shop.ShopServer.map;
import static stub.shop.ShopServer.money;
import static stub.shop.ShopServer.ok;
import static stub.shop.ShopServer.refuse;

final class SessionArea {

    private SessionArea() {
    }

    static void register(ShopServer server) {
        State state = server.state;

        server.post("/wanlshop/sms/send", req -> send(state, req.need("mobile", "手机号不能为空"), req.need("event", "事件不能为空")));

        // signed: sign = MD5 hex of the other entries sorted by key as k=v&..., in either case
        server.post("/wanlshop/sms/verifySend", req -> {
            Map<String, String> signed = new TreeMap<>();
            req.body().entrySet().forEach(e -> signed.put(e.getKey(), req.param(e.getKey())));
            String sign = signed.remove("sign");
            if (sign == null || !sign.equalsIgnoreCase(md5(signed))) {
                throw refuse("签名错误");
            }
            return send(state, req.need("mobile", "手机号不能为空"), req.need("event", "事件不能为空"));
        });

        server.post("/wanlshop/user/register", req -> {
            String mobile = mobile(req);
            String captcha = req.need("captcha", "验证码不能为空");
            String password = req.need("password", "密码不能为空");
            String payPassword = req.need("pay_password", "交易密码不能为空");
            String inviteCode = req.param("invite_code");
            User inviter = null;
            if (inviteCode != null && !inviteCode.trim().isEmpty()) {
                inviter = state.userByInviteCode(inviteCode.trim());
                if (inviter == null) throw refuse("邀请码不存在");
            }
            if (state.userByMobile(mobile) != null) throw refuse("手机号已被注册");
            state.useCode(mobile, "register", captcha);
            User user = state.addUser(mobile);
            user.password = password;
            user.payPassword = payPassword;
            user.pid = inviter == null ? 0 : inviter.id;
            return ok("注册成功", null);
        });

        server.post("/wanlshop/user/mobilelogin", req -> {
            String mobile = mobile(req);
            String captcha = req.need("captcha", "验证码不能为空");
            User user = state.userByMobile(mobile);
            if (user == null) throw refuse("账号未注册");
            state.useCode(mobile, "mobilelogin", captcha);
            return ok("登录成功", loginReply(state, user));
        });

        server.post("/wanlshop/user/login", req -> {
            String account = req.need("account", "账号不能为空");
            String password = req.need("password", "密码不能为空");
            User user = state.userByMobile(account);
            if (user == null) {
                for (User u : state.users) {
                    if (u.username.equals(account)) user = u;
                }
            }
            if (user == null) throw refuse("账号未注册");
            if (!password.equals(user.password)) throw refuse("密码不正确");
            return ok("登录成功", loginReply(state, user));
        });

        server.post("/wanlshop/user/resetpwd", req -> {
            String mobile = mobile(req);
            String captcha = req.need("captcha", "验证码不能为空");
            String password = req.need("newpassword", "新密码不能为空");
            User user = state.userByMobile(mobile);
            if (user == null) throw refuse("账号未注册");
            state.useCode(mobile, "resetpwd", captcha);
            user.password = password;
            return ok("重置密码成功", null);
        });

        // the Mine summary (LoginBean)
        server.post("/wanlshop/user/refresh", req -> {
            User user = req.user();
            return map("userinfo", userinfo(user),
                    "found", state.seed.get("found"),
                    "pay_account", map("card_bind_status", user.cardBindStatus),
                    // the user's orders to pay, to ship, to receive, in after-sales
                    "statistics", map("order", map("pay", OrderArea.count(user, OrderArea.PENDING),
                            "delive", OrderArea.count(user, OrderArea.PAID),
                            "receiving", OrderArea.count(user, OrderArea.SHIPPED),
                            "customer", OrderArea.count(user, OrderArea.AFTER_SALE, OrderArea.REFUNDING))));
        });

        // the profile form (UserInfoBean)
        server.get("/wanlshop/user/nameInfo", req -> {
            User user = req.user();
            return map("gender", user.gender, "username", user.username, "nickname", user.nickname,
                    "avatar", user.avatar, "birthday", user.birthday, "real_name", user.realName, "cert_no", user.certNo);
        });

        server.get("/wanlshop/user/delete", req -> {
            state.removeUser(req.user());
            return ok("注销成功", null);
        });
    }

    private static Object send(State state, String mobile, String event) {
        if (!mobile.matches("^1\\d{10}$")) throw refuse("手机号不正确");
        boolean known = state.userByMobile(mobile) != null;
        if ("register".equals(event) && known) throw refuse("手机号已被注册");
        if (("mobilelogin".equals(event) || "resetpwd".equals(event)) && !known) throw refuse("账号未注册");
        // In this stub the drawn four-digit code is only added to State's in-memory outbox, where
        // lastSms reads it back, and nothing reaches the phone; the real shop server's SMS
        // endpoint sends the code as a text message.
        state.sendSms(mobile, event);
        return ok("发送成功", null);
    }

    private static String mobile(ShopServer.Req req) {
        String mobile = req.need("mobile", "手机号不能为空");
        if (!mobile.matches("^1\\d{10}$")) throw refuse("手机号不正确");
        return mobile;
    }

    /** The login reply: LoginBean's userinfo with a new session token. */
    private static Object loginReply(State state, User user) {
        Map<String, Object> userinfo = userinfo(user);
        userinfo.put("token", state.login(user));
        return map("userinfo", userinfo);
    }

    /** LoginBean.DataData.UserinfoData */
    static Map<String, Object> userinfo(User user) {
        return map("has_address", user.hasAddress, "nickname", user.nickname, "mobile", user.mobile,
                "consumer_coupon", money(user.consumerCoupon), "score", money(user.score),
                "reward_point", money(user.rewardPoint), "fhxy", money(user.fhxy), "avatar", user.avatar,
                "gender", user.gender, "username", user.username, "birthday", user.birthday, "is_real", user.isReal);
    }

    private static String md5(Map<String, String> entries) {
        StringBuilder text = new StringBuilder();
        entries.forEach((k, v) -> text.append(text.length() > 0 ? "&" : "").append(k).append('=').append(v));
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
