// Stand-in shop server, pages area: the shop's texts (privacy policy, user agreement, agreements of the transfer
// screens) by id, from seed.json; read before login too, so no session is needed.
package stub.shop;

import com.google.gson.JsonElement;

import static stub.shop.ShopServer.map;
import static stub.shop.ShopServer.refuse;

final class PagesArea {

    private PagesArea() {
    }

    static void register(ShopServer server) {
        // CreditScoreBean
        server.get("/xch/pages/info", req -> {
            JsonElement page = server.state.seed.getAsJsonObject("pages").get(req.need("id", "页面不存在"));
            if (page == null) throw refuse("页面不存在");
            return map("content", page.getAsString());
        });
    }
}
