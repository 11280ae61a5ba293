// Stand-in for the weather service at ApiConstants.BASE_URL (Days15ViewModel), which can't be had: served
// by BackendServer under v7/. weather/<n>d answers code "200" and a daily list of n days from today,
// plain values, for whatever location is asked. Under sdk/, authorize (WeatherAuthorizer) gives a fresh token that
// holds for a day.
package standin;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class WeatherServer {
    private static final Pattern DAYS = Pattern.compile("weather/(\\d+)d$");

    private WeatherServer() {
    }

    static void answer(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        Matcher days = DAYS.matcher(exchange.getRequestURI().getPath());
        JSONObject reply = new JSONObject();
        try {
            if (exchange.getRequestURI().getPath().endsWith("sdk/authorize")) {
                reply.put("status", "ok").put("token", java.util.UUID.randomUUID().toString())
                        .put("time", new java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.CHINA)
                                .format(new java.util.Date(System.currentTimeMillis() + 86_400_000L)));
            } else if (days.find()) {
                JSONArray daily = new JSONArray();
                for (int i = 0; i < Integer.parseInt(days.group(1)); i++) {
                    daily.put(new JSONObject().put("fxDate", LocalDate.now().plusDays(i).toString())
                            .put("tempMax", String.valueOf(20 + i % 5)).put("tempMin", String.valueOf(12 + i % 3))
                            .put("textDay", "晴").put("textNight", "多云"));
                }
                reply.put("code", "200").put("daily", daily);
            } else {
                reply.put("code", "404");
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
