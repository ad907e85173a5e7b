// Stand-in shop server, feedback area: a user's feedback and suggestions, newest first.
package stub.shop;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stub.shop.ShopServer.map;
import static stub.shop.ShopServer.ok;
import static stub.shop.ShopServer.refuse;

final class FeedbackArea {
    static final int PAGE_SIZE = 10;

    private FeedbackArea() {
    }

    static void register(ShopServer server) {
        Map<User, List<Map<String, Object>>> feedback = new HashMap<>();

        // type "1" 问题反馈, "2" 我要建议
        server.post("/wanlshop/feedback/add", req -> {
            User user = req.user();
            String type = req.need("type", "请选择类型");
            if (!type.equals("1") && !type.equals("2")) throw refuse("请选择类型");
            String content = req.need("content", "请输入内容");
            String contact = req.need("contact", "请输入联系方式");
            if (!contact.matches("^1\\d{10}$")) throw refuse("请输入有效的手机号码");
            feedback.computeIfAbsent(user, u -> new ArrayList<>()).add(0, map("type", type,
                    "createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                    "content", content));
            return ok("提交成功", null);
        });

        // FeedbackListBean: {data:{data:[...]}}
        server.get("/wanlshop/feedback/lists", req -> {
            List<Map<String, Object>> mine = feedback.getOrDefault(req.user(), new ArrayList<>());
            int page = Math.max(1, Integer.parseInt(req.need("page", "page")));
            int from = Math.min(mine.size(), (page - 1) * PAGE_SIZE);
            return map("data", mine.subList(from, Math.min(mine.size(), from + PAGE_SIZE)));
        });
    }
}
