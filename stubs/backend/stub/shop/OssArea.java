// Stand-in for Alibaba Cloud OSS as the app uses it: the STS credentials (/upload/getToken), the object store that
// takes the OSS SDK's PutObject on this server's port (oss.endpoint points the app here), and /upload/upload.
package stub.shop;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static stub.shop.ShopServer.map;
import static stub.shop.ShopServer.refuse;

public final class OssArea {

    /** How long STS credentials stay valid. */
    static final long STS_TTL_MS = 60 * 60 * 1000;

    /** Temporary credentials handed to a user. */
    static final class Sts {
        final String secret, token;
        final long expires = System.currentTimeMillis() + STS_TTL_MS;

        Sts(String secret, String token) {
            this.secret = secret;
            this.token = token;
        }
    }

    /** accessKeyId -> credentials */
    private static final Map<String, Sts> STS = new HashMap<>();
    /** "bucket/key" -> the stored bytes */
    private static final Map<String, byte[]> OBJECTS = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private OssArea() {
    }

    static void register(ShopServer server) {
        server.get("/upload/getToken", req -> {
            req.user();
            String id = "STS." + draw(16);
            Sts sts = new Sts(draw(30), draw(40));
            synchronized (STS) {
                STS.put(id, sts);
            }
            return map("accessKeyId", id, "accessKeySecret", sts.secret, "securityToken", sts.token);
        });

        // the uploaded object's public URL (https://<bucket>.<host>/<key>) becomes the file path the app sends on
        server.get("/upload/upload", req -> {
            req.user();
            String url = req.need("file_path", "文件路径不能为空");
            if (object(url) == null) throw refuse("文件不存在");
            return map("file_path", url);
        });

        server.fallback = OssArea::store;
    }

    /** The object behind a public URL https://<bucket>.<host>/<key>, or null. */
    public static byte[] object(String url) {
        URI uri = URI.create(url);
        if (uri.getHost() == null || uri.getPath() == null) return null;
        String bucket = uri.getHost().split("\\.")[0];
        synchronized (OBJECTS) {
            return OBJECTS.get(bucket + uri.getPath());
        }
    }

    /** PUT /<bucket>/<key> (path style, as the SDK sends it to an IP endpoint), signed with STS credentials. */
    private static void store(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String resource = ex.getRequestURI().getPath();
        String error = !"PUT".equals(ex.getRequestMethod()) || resource.indexOf('/', 1) < 0 ? "only PutObject" : verify(ex, resource);
        int status = error == null ? 200 : 403;
        if (error == null) {
            synchronized (OBJECTS) {
                OBJECTS.put(resource.substring(1), body);
            }
        }
        byte[] reply = error == null ? new byte[0] : ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>AccessDenied</Code><Message>"
                + error + "</Message></Error>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("x-oss-request-id", draw(24));
        try {
            // the ETag of a simple upload: the MD5 of its bytes
            ex.getResponseHeaders().set("ETag", "\"" + String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body))) + "\"");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        ex.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        if (reply.length > 0) ex.getResponseBody().write(reply);
        ex.close();
    }

    /**
     * Checks the OSS signature: Authorization "OSS id:base64(HMAC-SHA1(secret, VERB\nContent-MD5\nContent-Type\nDate\n
     * x-oss-headers resource))" with live STS credentials and their token; returns what is wrong, or null.
     */
    private static String verify(HttpExchange ex, String resource) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("OSS ") || auth.indexOf(':') < 0) return "no signature";
        String id = auth.substring(4, auth.lastIndexOf(':'));
        Sts sts;
        synchronized (STS) {
            sts = STS.get(id);
        }
        if (sts == null || sts.expires < System.currentTimeMillis()) return "invalid access key";
        if (!sts.token.equals(ex.getRequestHeaders().getFirst("x-oss-security-token"))) return "invalid security token";
        StringBuilder text = new StringBuilder(ex.getRequestMethod()).append('\n');
        for (String name : new String[]{"Content-MD5", "Content-Type", "Date"}) {
            String value = ex.getRequestHeaders().getFirst(name);
            text.append(value == null ? "" : value).append('\n');
        }
        Map<String, String> oss = new TreeMap<>();
        for (Map.Entry<String, List<String>> header : ex.getRequestHeaders().entrySet()) {
            String name = header.getKey().toLowerCase();
            if (name.startsWith("x-oss-")) oss.put(name, header.getValue().get(0).trim());
        }
        oss.forEach((name, value) -> text.append(name).append(':').append(value).append('\n'));
        text.append(resource);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(sts.secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String signature = Base64.getEncoder().encodeToString(mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8)));
            return auth.substring(auth.lastIndexOf(':') + 1).equals(signature) ? null : "signature does not match";
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String draw(int n) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < n; i++) {
            text.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return text.toString();
    }
}
