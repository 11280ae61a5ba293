// Stand-in for the app's own servers (the config login and config server, and the BIZ API), which can't
// be had: a plain local HTTP server that lets the project's code run. It answers the config login with
// a normal user group and a session, every BIZ path with code 200 and an empty answer (each caller
// then reads its defaults), ac/ad/ss with an ad strategy AES-encrypted with the "biz.aes.key" setting
// (when one is set), ua/fts with the novice status (1), other protobuf posts with an empty message, ua/sp
// and ua/gp (JSON) by saving and giving back the user's content, ua/ts with its clock in seconds, and other
// form posts with {}.
// The start command and the tests that need it start it and point "rxhttp.domain" at it.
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

    /** The ad strategy it serves: the launch splash slots and the reward video slot. */
    static final String AD_STRATEGY = "{\"plm\":{\"1\":\"app1\",\"2\":\"app2\"},\"ads\":["
            + "{\"slotid\":1010,\"nm\":\"splash\",\"nab\":1,\"gb\":0,\"p\":{\"pll\":1,\"pllm\":0,\"wf\":[{\"plmd\":2,\"id\":\"splash1010\",\"ty\":\"100\",\"pr\":0,\"nab\":1}]}},"
            + "{\"slotid\":1011,\"nm\":\"splash\",\"nab\":1,\"gb\":0,\"p\":{\"pll\":1,\"pllm\":0,\"wf\":[{\"plmd\":2,\"id\":\"splash1011\",\"ty\":\"100\",\"pr\":0,\"nab\":1}]}},"
            + "{\"slotid\":2000,\"nm\":\"reward\",\"nab\":1,\"gb\":0,\"p\":{\"pll\":1,\"pllm\":0,\"wf\":[{\"plmd\":1,\"id\":\"reward2000\",\"ty\":\"400\",\"pr\":0,\"nab\":1}]}}]}";

    private static String content = "{\"local_cash\":0}";

    private BackendServer() {
    }

    /** Starts the server on a free port of this machine and returns its base address. */
    public static String start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", BackendServer::answer);
        server.start();
        BaiduServer.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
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
                // a user it has not seen before is a novice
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
