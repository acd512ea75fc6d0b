/*
 * Stand-in for the app's promo-banner and content-page service (served under /rest-api/:
 * guest/category/groupPromo, contentPage/newContactUs) and for the photo store the app uploads to
 * (a path-style S3 bucket: PUT/GET /{bucket}/{key...}, kept in memory). Test use only; written
 * from the app's callers.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import stubs.server.StandInServer.Reply;
import stubs.server.StandInServer.Req;

import static stubs.server.StandInServer.shopOk;
import static stubs.server.State.arr;
import static stubs.server.State.obj;
import static stubs.server.State.str;

final class ContentApi {

    private final State st;
    private final Map<String, byte[]> objects = new HashMap<>();   // "bucket/key" -> content

    ContentApi(StandInServer s) {
        st = s.state();
        s.on("S:guest/category/groupPromo", r -> {
            JsonArray groups = new JsonArray();
            for (JsonElement e : arr(st.seed, "groupPromos")) {
                JsonObject g = e.getAsJsonObject();
                if ("banner".equals(str(g, "section"))) {
                    groups.add(obj("groupPromoId", g.get("groupPromoId"), "categoryId", g.get("categoryId"), "name",
                            str(g, "name"), "promoType", str(g, "promoType"), "bannerImage", str(g, "bannerImage"),
                            "bannerLink", str(g, "bannerLink"), "listProduct", new JsonArray()));
                }
            }
            JsonObject o = shopOk();
            o.add("listGroupPromo", groups);
            return o;
        });
        s.on("S:contentPage/newContactUs", r -> {
            JsonObject o = shopOk();
            o.addProperty("contentPageName", "newContactUs");
            o.addProperty("contentPageTitle", "Hubungi Kami");
            o.addProperty("contentPageDescription", obj("contactUses", arr(st.seed, "contactUs")).toString());
            return o;
        });
        s.on("W:mentimun-application/*", this::photo);
        s.on("W:example-bucket/*", this::photo);
    }

    /**
     * Unlike S3, no signature or credentials are checked, any method other than PUT is answered as
     * a GET, and a GET's content type comes from the key's .jpeg or .jpg ending rather than the
     * Content-Type sent with the PUT.
     */
    private Object photo(Req r) {
        if (r.method.equals("PUT")) {
            byte[] data = "aws-chunked".equals(r.header("Content-Encoding"))
                    || String.valueOf(r.header("x-amz-content-sha256")).startsWith("STREAMING-") ? unchunk(r.raw) : r.raw;
            objects.put(r.path, data);
            Reply ok = new Reply(200, new byte[0], "application/xml");
            ok.headers.put("ETag", "\"" + hex(data) + "\"");
            return ok;
        }
        byte[] data = objects.get(r.path);
        if (data == null) {
            return new Reply(404, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code>"
                    + "<Message>The specified key does not exist.</Message></Error>").getBytes(StandardCharsets.UTF_8),
                    "application/xml");
        }
        Reply ok = new Reply(200, data, r.path.endsWith(".jpeg") || r.path.endsWith(".jpg") ? "image/jpeg"
                : "application/octet-stream");
        ok.headers.put("ETag", "\"" + hex(data) + "\"");
        return ok;
    }

    /** Payload of a signed-chunk upload: "size-hex;chunk-signature=..\r\n<data>\r\n" until size 0. */
    private static byte[] unchunk(byte[] raw) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < raw.length) {
            int eol = i;
            while (eol + 1 < raw.length && !(raw[eol] == '\r' && raw[eol + 1] == '\n')) {
                eol++;
            }
            String head = new String(raw, i, eol - i, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(head.split(";")[0].trim(), 16);
            if (size == 0) {
                break;
            }
            out.write(raw, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static String hex(byte[] data) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : java.security.MessageDigest.getInstance("MD5").digest(data)) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
