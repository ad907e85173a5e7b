// Stand-in shop server, shipping addresses area: the area tree, and each user's addresses (list, add, edit,
// delete, default). Other areas (checkout, bargain, prizes) read a user's addresses through find/defaultOf.
package stub.shop;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static stub.shop.ShopServer.map;
import static stub.shop.ShopServer.ok;
import static stub.shop.ShopServer.refuse;

public final class AddressArea {

    /** One shipping address of a user. */
    public static class Address {
        public final String id;
        public String name, mobile, province, city, district, address, formattedAddress;
        /** "1" for the user's default address, else "0". */
        public String isDefault = "0";

        Address(String id) {
            this.id = id;
        }
    }

    /** user -> addresses, in the order added */
    private static final Map<User, List<Address>> BOOK = new WeakHashMap<>();
    private static int nextId = 1;
    private static final int PAGE_SIZE = 10;

    private AddressArea() {
    }

    /** The user's addresses, default first, then newest first. */
    public static synchronized List<Address> of(User user) {
        List<Address> list = new ArrayList<>(BOOK.computeIfAbsent(user, u -> new ArrayList<>()));
        list.sort(Comparator.comparing((Address a) -> !"1".equals(a.isDefault))
                .thenComparing(a -> -Integer.parseInt(a.id)));
        return list;
    }

    /** The user's address with this id, or null (also for another user's address). */
    public static synchronized Address find(User user, String id) {
        for (Address a : BOOK.computeIfAbsent(user, u -> new ArrayList<>())) {
            if (a.id.equals(id)) return a;
        }
        return null;
    }

    /** The user's default address, or null. */
    public static synchronized Address defaultOf(User user) {
        List<Address> list = of(user);
        return list.isEmpty() || !"1".equals(list.get(0).isDefault) ? null : list.get(0);
    }

    static void register(ShopServer server) {
        State state = server.state;

        // AddressDataBean: provinces with their cities with their districts
        server.get("/wanlshop/common/area", req -> {
            req.user("Authorization");
            return places(state, "0", 1);
        });

        // AddressListBean: {data:{data:[...]}}
        server.get("/wanlshop/address/getaddress", req -> {
            User user = req.user();
            String page = req.param("page");
            List<Address> all = of(user);
            int from = Math.min(all.size(), (page == null ? 0 : Integer.parseInt(page) - 1) * PAGE_SIZE);
            List<Object> rows = new ArrayList<>();
            for (Address a : all.subList(from, Math.min(all.size(), from + PAGE_SIZE))) {
                rows.add(map("id", a.id, "user_id", String.valueOf(user.id), "name", a.name, "mobile", a.mobile,
                        "province", a.province, "city", a.city, "district", a.district, "address", a.address,
                        "formatted_address", a.formattedAddress, "default", a.isDefault));
            }
            return map("data", rows);
        });

        // NewAddressBean: {type:"add", data:{name,mobile,country,province,city,citycode,district,adcode,default,formatted_address,address}}
        server.post("/wanlshop/address/address", req -> {
            User user = req.user();
            if (!"add".equals(req.param("type"))) throw refuse("不支持的操作");
            JsonObject data = req.body().getAsJsonObject("data");
            Address a = new Address(String.valueOf(nextId++));
            fill(state, a, text(data, "name"), text(data, "mobile"), text(data, "province"), text(data, "city"),
                    text(data, "district"), text(data, "address"));
            synchronized (AddressArea.class) {
                BOOK.computeIfAbsent(user, u -> new ArrayList<>()).add(a);
            }
            setDefault(user, a, text(data, "default"));
            return ok("添加成功", null);
        });

        // ModifyAddressActivity: receiver, mobile, province, city, area (the district), extra (the detail), defaultAddr, id
        server.post("/mall/member/address/update", req -> {
            User user = req.user();
            Address a = own(user, req);
            fill(state, a, req.param("receiver"), req.param("mobile"), req.param("province"), req.param("city"),
                    req.param("area"), req.param("extra"));
            setDefault(user, a, req.param("defaultAddr"));
            return ok("修改成功", null);
        });

        server.post("/wanlshop/address/setDefault", req -> {
            User user = req.user();
            setDefault(user, own(user, req), "1");
            return ok("设置成功", null);
        });

        server.post("/wanlshop/address/deladdress", req -> {
            User user = req.user();
            Address a = own(user, req);
            synchronized (AddressArea.class) {
                BOOK.get(user).remove(a);
            }
            return ok("删除成功", null);
        });
    }

    private static Address own(User user, ShopServer.Req req) {
        Address a = find(user, req.need("id", "地址不存在"));
        if (a == null) throw refuse("地址不存在");
        return a;
    }

    /** Checks the fields (the region must be a province, one of its cities and one of that city's districts). */
    private static void fill(State state, Address a, String name, String mobile, String province, String city,
                             String district, String address) {
        if (blank(name)) throw refuse("收货人不能为空");
        if (mobile == null || !mobile.trim().matches("^1\\d{10}$")) throw refuse("手机号不正确");
        String cityPid = place(state, "0", province);
        String districtPid = cityPid == null ? null : place(state, cityPid, city);
        if (districtPid == null || place(state, districtPid, district) == null) throw refuse("请选择正确的地区");
        if (blank(address)) throw refuse("详细地址不能为空");
        a.name = name.trim();
        a.mobile = mobile.trim();
        a.province = province;
        a.city = city;
        a.district = district;
        a.address = address.trim();
        a.formattedAddress = province + city + district;
    }

    /** "1" makes it the only default; anything else clears its mark. */
    private static synchronized void setDefault(User user, Address a, String flag) {
        boolean on = "1".equals(flag);
        if (on) {
            for (Address other : BOOK.get(user)) other.isDefault = "0";
        }
        a.isDefault = on ? "1" : "0";
    }

    /** The id of the place with this name under pid, or null. */
    private static String place(State state, String pid, String name) {
        for (JsonElement e : state.seed.getAsJsonArray("areas")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("pid").getAsString().equals(pid) && p.get("name").getAsString().equals(name)) {
                return p.get("id").getAsString();
            }
        }
        return null;
    }

    /** The places under pid (at depth 1, 2, 3), each province with its "city" list and each city with its "area" list. */
    private static List<Object> places(State state, String pid, int depth) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : state.seed.getAsJsonArray("areas")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("pid").getAsString().equals(pid)) continue;
            // the ids are the places' codes
            String id = p.get("id").getAsString();
            Map<String, Object> place = map("id", id, "pid", pid, "name", p.get("name").getAsString(), "level", String.valueOf(depth));
            if (depth == 1) {
                place.put("city", places(state, id, 2));
            } else {
                place.put("code", id);
                if (depth == 2) place.put("area", places(state, id, 3));
            }
            out.add(place);
        }
        return out;
    }

    private static String text(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
