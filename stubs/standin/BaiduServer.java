// Stand-in for Baidu's servers the app reaches, which can't be had: the content feed service behind
// the Baidu SDK's NativeCPUManager, and Baidu AI Cloud's OAuth token, OCR and image-classify APIs
// (unnamed.OcrClient). A plain local HTTP server: a feed page holds numbered news items; the token
// endpoint issues one fresh token; OCR and classify check that token and answer with the size of
// the picture they were sent (they read no text and know no objects).
// start() runs it on a free port and points the settings "baidu.cpu.base" and "ocr.base" at it.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

public final class BaiduServer {

    private static final String TOKEN = "token-" + UUID.randomUUID();

    private BaiduServer() {
    }

    /** Starts the server, points the feed and OCR settings at it and returns its base address. */
    public static String start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", BaiduServer::answer);
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("baidu.cpu.base", base);
        System.setProperty("ocr.base", base);
        return base;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
        Map<String, String> form = params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JSONObject body = new JSONObject();
        try {
            if (path.equals("/cpu/feed")) {
                int page = Integer.parseInt(query.getOrDefault("page", "1"));
                int size = Integer.parseInt(query.getOrDefault("size", "10"));
                JSONArray items = new JSONArray();
                for (int i = 1; i <= size; i++) {
                    items.put(new JSONObject().put("title", "资讯 " + page + "-" + i));
                }
                body.put("items", items);
            } else if (path.equals("/oauth/2.0/token")) {
                body.put("accessToken", TOKEN).put("expiresIn", 2_592_000L);
            } else if (!TOKEN.equals(query.get("access_token"))) {
                body.put("error_code", 110).put("error_msg", "Access token invalid or no longer valid");
            } else {
                byte[] image = Base64.getDecoder().decode(form.getOrDefault("image", ""));
                BufferedImage picture = ImageIO.read(new ByteArrayInputStream(image));
                String size = picture == null ? image.length + " bytes" : picture.getWidth() + "x" + picture.getHeight();
                if (path.startsWith("/rest/2.0/ocr/")) {
                    body.put("words_result", new JSONArray().put(new JSONObject().put("words", "picture " + size)));
                } else {
                    body.put("result", new JSONArray().put(new JSONObject().put("name", "picture " + size).put("score", "1")));
                }
            }
        } catch (Exception e) {
            body = new JSONObject(Map.of("error_code", 216100, "error_msg", String.valueOf(e)));
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> params(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }
}
