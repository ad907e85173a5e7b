// Stand-in shop server, profile area: bind or change the inviter (a few changes per user) and save the profile form.
package stub.shop;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import static stub.shop.ShopServer.map;
import static stub.shop.ShopServer.ok;
import static stub.shop.ShopServer.refuse;

final class ProfileArea {
    /** How many times a user may bind or change the inviter. */
    static final int CHANGES = 3;

    private ProfileArea() {
    }

    static void register(ShopServer server) {
        State state = server.state;
        Map<User, Integer> changes = new HashMap<>();

        // ChangeBean
        server.get("/wanlshop/user/getChangetime", req -> {
            User user = req.user();
            User inviter = state.userById(user.pid);
            return map("remain_time", String.valueOf(CHANGES - changes.getOrDefault(user, 0)),
                    "p_mobile", inviter == null ? "" : inviter.mobile);
        });

        // QueryBindCodeBean: the users with the code
        server.get("/wanlshop/user/queryInvitationUser", req -> {
            req.user();
            User inviter = state.userByInviteCode(req.need("invite_code", "邀请码不能为空"));
            if (inviter == null) throw refuse("邀请码不存在");
            return new Object[]{map("username", inviter.username)};
        });

        server.post("/wanlshop/user/bindCode", req -> {
            User user = req.user();
            User inviter = state.userByInviteCode(req.need("invite_code", "邀请码不能为空"));
            if (inviter == null) throw refuse("邀请码不存在");
            if (inviter == user) throw refuse("不能绑定自己的邀请码");
            if (inviter.id == user.pid) throw refuse("已绑定该邀请人");
            for (User up = inviter; up != null; up = state.userById(up.pid)) {
                if (up.pid == user.id) throw refuse("不能绑定自己邀请的用户");
            }
            int used = changes.getOrDefault(user, 0);
            if (used >= CHANGES) throw refuse("修改次数已用完");
            changes.put(user, used + 1);
            user.pid = inviter.id;
            return ok("绑定成功", null);
        });

        server.post("/wanlshop/user/profile", req -> {
            User user = req.user();
            String nickname = req.need("nickname", "昵称不能为空");
            String username = req.need("username", "用户名不能为空");
            for (User other : state.users) {
                if (other != user && other.username.equals(username)) throw refuse("用户名已存在");
            }
            String gender = req.param("gender");
            if (!"0".equals(gender) && !"1".equals(gender)) throw refuse("性别不正确");
            String birthday = req.param("birthday");
            if (birthday != null && !birthday.trim().isEmpty()) {
                SimpleDateFormat read = new SimpleDateFormat("yyyy-M-d");
                read.setLenient(false);
                try {
                    birthday = new SimpleDateFormat("yyyy-MM-dd").format(read.parse(birthday.trim()));
                } catch (ParseException e) {
                    throw refuse("生日格式不正确");
                }
            }
            user.nickname = nickname;
            user.username = username;
            user.gender = gender;
            user.birthday = birthday == null ? "" : birthday;
            user.avatar = req.param("avatar") == null ? "" : req.param("avatar");
            return ok("保存成功", null);
        });
    }
}
