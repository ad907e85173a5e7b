// Stand-in shop server, upload area: STS credentials for the Alibaba OSS SDK (/upload/getToken), the object store the
// SDK puts to (its buckets served on this server's port, where the app's oss.endpoint setting points), and /upload/upload.
package stub.shop;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static stub.shop.ShopServer.map;
import static stub.shop.ShopServer.refuse;

public final class OssArea {
    /** How long issued STS credentials stay valid. */
    static final long STS_TTL_MS = 60 * 60 * 1000;

    /** STS credentials issued to a user. */
    private static final class Sts {
        final String keyId, secret;
        final User user;
        final long expires = System.currentTimeMillis() + STS_TTL_MS;

        Sts(String keyId, String secret, User user) {
            this.keyId = keyId;
            this.secret = secret;
            this.user = user;
        }
    }

    /** One stored object and the user whose credentials put it. */
    private static final class Obj {
        final byte[] bytes;
        final String type;
        final User owner;

        Obj(byte[] bytes, String type, User owner) {
            this.bytes = bytes;
            this.type = type;
            this.owner = owner;
        }
    }

    /** "/<bucket>/<key>" -> the stored object */
    private static final Map<String, Obj> OBJECTS = new HashMap<>();

    private OssArea() {
    }

    /** The bytes behind a file path /upload/upload answered (http://<this server>/<bucket>/<key>), or null. */
    public static byte[] object(String url) {
        Obj obj;
        synchronized (OBJECTS) {
            obj = OBJECTS.get(URI.create(url).getPath());
        }
        return obj == null ? null : obj.bytes;
    }

    static void register(ShopServer server) {
        State state = server.state;
        SecureRandom random = new SecureRandom();
        Map<String, Sts> issued = new HashMap<>();
        Map<String, Obj> objects = OBJECTS;

        server.get("/upload/getToken", req -> {
            User user = req.user();
            Sts sts = new Sts("STS." + hex(random, 8), hex(random, 16), user);
            String token = hex(random, 24);
            issued.put(token, sts);
            return map("accessKeyId", sts.keyId, "accessKeySecret", sts.secret, "securityToken", token);
        });

        // file_path: the object's public URL, https://<bucket>.<host>/<key>; replies where this server serves it
        server.get("/upload/upload", req -> {
            User user = req.user();
            URI url;
            try {
                url = new URI(req.need("file_path", "文件不能为空"));
            } catch (URISyntaxException e) {
                throw refuse("文件地址不正确");
            }
            String host = url.getHost() == null ? "" : url.getHost();
            String bucket = host.contains(".") ? host.substring(0, host.indexOf('.')) : host;
            String path = url.getPath() == null ? "" : url.getPath();
            Obj obj = objects.get("/" + bucket + path);
            if (obj == null || obj.owner != user) throw refuse("文件不存在");
            try {
                return map("file_path", new URI("http", req.ex.getRequestHeaders().getFirst("Host"), "/" + bucket + path, null, null)
                        .toASCIIString());
            } catch (URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        });

        for (JsonElement bucket : state.seed.getAsJsonObject("oss").getAsJsonArray("buckets")) {
            server.service("/" + bucket.getAsString() + "/", ex -> {
                synchronized (state) {
                    synchronized (OBJECTS) {
                        store(ex, issued, objects);
                    }
                }
            });
        }
    }

    /** PutObject (signed with issued STS credentials) and a public GetObject on /<bucket>/<key>. */
    private static void store(HttpExchange ex, Map<String, Sts> issued, Map<String, Obj> objects) throws IOException {
        String resource = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        // Reads need no signature here, whatever the bucket's ACL, unlike OSS, which refuses an
        // anonymous GetObject on a private bucket; HEAD, DELETE and the other methods that OSS
        // serves fall through to the 405 below.
        if ("GET".equals(ex.getRequestMethod())) {
            Obj obj = objects.get(resource);
            if (obj == null) {
                error(ex, 404, "NoSuchKey", "The specified key does not exist.");
                return;
            }
            ex.getResponseHeaders().set("Content-Type", obj.type);
            reply(ex, 200, obj.bytes);
            return;
        }
        if (!"PUT".equals(ex.getRequestMethod()) || resource.endsWith("/")) {
            error(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
            return;
        }
        // Authorization: OSS <keyId>:<base64 HMAC-SHA1 of the request's string to sign>
        String auth = header(ex, "Authorization");
        Sts sts = issued.get(header(ex, "x-oss-security-token"));
        // Only the token's presence, its expiry and the key id are checked, and the Date header's
        // age never is, while OSS also refuses a request whose Date is more than 15 minutes off
        // its clock.
        if (sts == null || sts.expires < System.currentTimeMillis() || !auth.startsWith("OSS " + sts.keyId + ":")) {
            error(ex, 403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.");
            return;
        }
        Map<String, String> ossHeaders = new TreeMap<>();
        ex.getRequestHeaders().forEach((name, values) -> {
            if (name.toLowerCase().startsWith("x-oss-")) ossHeaders.put(name.toLowerCase(), values.get(0).trim());
        });
        StringBuilder toSign = new StringBuilder("PUT\n").append(header(ex, "Content-MD5")).append('\n')
                .append(header(ex, "Content-Type")).append('\n').append(header(ex, "Date")).append('\n');
        ossHeaders.forEach((name, value) -> toSign.append(name).append(':').append(value).append('\n'));
        // The canonical resource is the bare path, so query subresources such as ?acl are never
        // part of the string to sign, whereas OSS appends them to it.
        toSign.append(resource);
        if (!auth.substring(auth.indexOf(':') + 1).equals(hmac(sts.secret, toSign.toString()))) {
            error(ex, 403, "SignatureDoesNotMatch", "The request signature we calculated does not match the signature you provided.");
            return;
        }
        String type = header(ex, "Content-Type");
        // A Content-MD5 header is signed but never compared with the body, while OSS refuses an
        // upload whose digest does not match.
        objects.put(resource, new Obj(body, type.isEmpty() ? "application/octet-stream" : type, sts.user));
        try {
            StringBuilder etag = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(body)) etag.append(String.format("%02X", b & 0xff));
            ex.getResponseHeaders().set("ETag", "\"" + etag + "\"");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        reply(ex, 200, new byte[0]);
    }

    private static String header(HttpExchange ex, String name) {
        String value = ex.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    private static String hmac(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void error(HttpExchange ex, int status, String code, String message) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        reply(ex, status, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>0</RequestId><HostId>" + header(ex, "Host") + "</HostId></Error>")
                .getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("x-oss-request-id", "0");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String hex(SecureRandom random, int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder text = new StringBuilder();
        for (byte x : b) text.append(String.format("%02x", x & 0xff));
        return text.toString();
    }
}
