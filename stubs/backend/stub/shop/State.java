// Stand-in shop server: the in-memory state every area shares (seed data, users, sessions, the SMS outbox).
package stub.shop;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class State {
    /** How long an SMS code stays valid. */
    public static final long CODE_TTL_MS = 10 * 60 * 1000;

    /** One SMS as the phone receives it. */
    public static class Sms {
        public final String mobile, event, code;
        /** When it was sent; a test moves it back to age the code. */
        public long sentAt = System.currentTimeMillis();
        boolean used;

        Sms(String mobile, String event, String code) {
            this.mobile = mobile;
            this.event = event;
            this.code = code;
        }
    }

    /** seed.json, read by the areas. */
    public final JsonObject seed;
    public final List<User> users = new ArrayList<>();
    /** token -> user */
    public final Map<String, User> tokens = new HashMap<>();
    public final List<Sms> outbox = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1;

    State(JsonObject seed) {
        this.seed = seed;
    }

    public synchronized User userByMobile(String mobile) {
        for (User user : users) {
            if (user.mobile.equals(mobile)) return user;
        }
        return null;
    }

    public synchronized User userById(int id) {
        for (User user : users) {
            if (user.id == id) return user;
        }
        return null;
    }

    public synchronized User userByInviteCode(String code) {
        for (User user : users) {
            if (user.inviteCode.equalsIgnoreCase(code)) return user;
        }
        return null;
    }

    synchronized User addUser(String mobile) {
        String code;
        do {
            code = draw(6, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789");
        } while (userByInviteCode(code) != null);
        User user = new User(nextUserId++, mobile, code);
        users.add(user);
        return user;
    }

    /** Removes the user and ends its sessions. */
    synchronized void removeUser(User user) {
        users.remove(user);
        tokens.values().removeIf(u -> u == user);
    }

    /** A new session token for the user. */
    synchronized String login(User user) {
        String token = draw(32, "0123456789abcdef");
        tokens.put(token, user);
        return token;
    }

    /** Draws a code for mobile and event and puts it in the outbox. */
    synchronized Sms sendSms(String mobile, String event) {
        Sms sms = new Sms(mobile, event, draw(4, "0123456789"));
        outbox.add(sms);
        return sms;
    }

    /** The newest SMS sent to the phone, or null: what the user reads on the phone. */
    public synchronized Sms lastSms(String mobile) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).mobile.equals(mobile)) return outbox.get(i);
        }
        return null;
    }

    /** Spends the newest code sent for mobile and event; refused when it doesn't match or has expired. */
    public synchronized void useCode(String mobile, String event, String code) {
        Sms last = null;
        for (Sms sms : outbox) {
            if (sms.mobile.equals(mobile) && sms.event.equals(event)) last = sms;
        }
        if (last == null || last.used || !last.code.equals(code)) {
            throw ShopServer.refuse("验证码不正确");
        }
        if (System.currentTimeMillis() - last.sentAt > CODE_TTL_MS) {
            throw ShopServer.refuse("验证码已过期");
        }
        last.used = true;
    }

    private String draw(int n, String alphabet) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < n; i++) {
            text.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return text.toString();
    }
}
