// Stand-in for the app's own servers (the config login and config server, and the BIZ API), which can't
// be had: a plain local HTTP server that lets the project's code run. It answers the config login with
// a normal user group and a session, every BIZ path with code 200 and an empty answer (each caller
// then reads its defaults), ac/ad/ss with an ad strategy (every slot the code loads) AES-encrypted with the
// "biz.aes.key" setting (when one is set), ua/fts with the novice status (1), other protobuf posts with an empty
// message, ua/sp and ua/gp (JSON) by saving and giving back the user's content, ua/ts with its clock in seconds,
// and other form posts with {}. Under speedtest/ it serves the Wi-Fi speed test (SpeedTestServer) and under v7/
// the weather (WeatherServer), under sdk/ the weather's authorization.
// The start command and the tests that need it start it and point the app's settings at it (startForApp).
package standin;

import com.b.w.ep.model.proto.Login;
import com.b.w.ui.core.proto.AdSetting;
import com.b.w.ui.core.proto.FirstTask;
import com.b.w.ui.core.proto.Response;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {

    /**
     * The ad strategy it serves: every slot the code loads, spread over the six platforms
     * (plm ids: 1 Pangle, 2 Tencent, 3 Baidu, 5 Kuaishou, 1001 GroMore, 1002 TopOn), each
     * with one ad of a model the platform makes (100 splash, 300 full video, 400 reward video,
     * 500 express, 700 banner, 1710 full-screen interstitial).
     */
    static final String AD_STRATEGY = strategy(new int[][]{
            {1010, 2, 100}, {1011, 1, 100}, // launch splash, cold and hot
            {1020, 1001, 1710}, // interstitial: tab switch, finish pages, wallet, guides
            {1030, 5, 300}, // full video: finish pages, antivirus and lucky-money unlocks, wallet
            {1040, 1002, 500}, {1041, 3, 700}, // express banners in pages and dialogs
            {2000, 1, 400}, {2001, 1002, 400}}); // reward videos, common and novice

    private static String strategy(int[][] slots) {
        StringBuilder ads = new StringBuilder();
        for (int[] s : slots) {
            ads.append(ads.length() == 0 ? "" : ",").append(String.format(
                    "{\"slotid\":%d,\"nm\":\"slot%d\",\"nab\":1,\"gb\":0,\"p\":{\"pll\":1,\"pllm\":0,"
                            + "\"wf\":[{\"plmd\":%d,\"id\":\"ad%d\",\"ty\":\"%d\",\"pr\":0,\"nab\":1}]}}",
                    s[0], s[0], s[1], s[0], s[2]));
        }
        return "{\"plm\":{\"1\":\"app1\",\"2\":\"app2\",\"3\":\"app3\",\"5\":\"app5\",\"1001\":\"app1001\","
                + "\"1002\":\"app1002\"},\"ads\":[" + ads + "]}";
    }

    private static String content = "{\"local_cash\":0}";

    private BackendServer() {
    }

    /** Starts the server on a free port of this machine and returns its base address. */
    public static String start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", BackendServer::answer);
        // The other services' stand-ins, one line each: the path they are served under and their handler.
        server.createContext("/speedtest/", SpeedTestServer::answer);
        server.createContext("/v7/", WeatherServer::answer);
        server.createContext("/sdk/", WeatherServer::answer);
        server.start();
        BaiduServer.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Starts the server and points the app's settings at it: rxhttp.domain (config login and BIZ),
     * speedtest.base (the Wi-Fi speed test), weather.base (the weather), and a fresh biz.aes.key.
     */
    public static String startForApp() throws IOException {
        String base = start();
        System.setProperty("rxhttp.domain", base);
        System.setProperty("speedtest.base", base + "speedtest/");
        System.setProperty("weather.base", base + "v7/");
        System.setProperty("weather.auth", base + "sdk/authorize");
        System.setProperty("biz.aes.key", java.util.UUID.randomUUID().toString().substring(0, 16));
        return base;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        byte[] request = exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] body;
        if (path.equals("login")) {
            long now = System.currentTimeMillis();
            body = Login.ULoginResp.newBuilder().setData(Login.ULoginRespData.newBuilder()
                    .setUgroup(Login.ULoginRespData.UserGroup.NORMAL_ATRB).setAtrb("session-" + now)
                    .setHid(now).setSid(now).setAtm(now + 86_400_000L)).build().toByteArray();
        } else if (type.contains("protobuf") && !path.isEmpty()) {
            Any data = Any.getDefaultInstance();
            if (path.equals("ac/ad/ss")) {
                data = Any.newBuilder().setValue(AdSetting.GetAdStrategyResponse.newBuilder()
                        .setStrategy(encrypt(AD_STRATEGY)).build().toByteString()).build();
            } else if (path.equals("ua/fts")) {
                // every user it is asked about is a novice (status 1)
                data = Any.newBuilder().setValue(FirstTask.GetFirstTaskStatusResp.newBuilder()
                        .setStatus(1).build().toByteString()).build();
            }
            body = Response.CommonResponse.newBuilder().setCode(200).setData(data).build().toByteArray();
        } else if (type.contains("protobuf")) {
            body = new byte[0];
        } else if (type.contains("json")) {
            body = property(path, new String(request, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("ua/ts")) {
            body = ("{\"code\":200,\"msg\":\"\",\"data\":{\"timestamp\":" + System.currentTimeMillis() / 1000 + "}}")
                    .getBytes(StandardCharsets.UTF_8);
        } else {
            body = "{}".getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** ua/sp keeps the user's content (the wallet's local cash), ua/gp gives it back; none saved is no cash. */
    private static synchronized String property(String path, String request) {
        try {
            if (path.equals("ua/sp")) {
                content = new JSONObject(request).getString("content");
            }
            return new JSONObject().put("code", 200).put("msg", "")
                    .put("data", new JSONObject().put("content", content)).toString();
        } catch (JSONException e) {
            return new JSONObject().toString();
        }
    }

    /** AES-CBC with the "biz.aes.key" setting as key and IV, in Base64; "" without a key. */
    static String encrypt(String text) {
        byte[] key = System.getProperty("biz.aes.key", "").getBytes(StandardCharsets.UTF_8);
        if (key.length < 16) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key, 0, 16));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }
}
