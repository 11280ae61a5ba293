package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import rxhttp.RxHttp;

/**
 * A report to the config server: the parameters are POSTed as a form to the path under RxHttp's
 * base address, and the JSON answer goes to the callback on the main thread.
 */
public final class ReportRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String path;
    private final Map<?, ?> params;
    private final ResponseCallback callback;

    public ReportRequest(String path, Map<?, ?> params, ResponseCallback callback) {
        this.path = path;
        this.params = params;
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    public void execute() {
        RxHttp request = RxHttp.postForm(path);
        for (Map.Entry<?, ?> e : params.entrySet()) {
            request.add(String.valueOf(e.getKey()), e.getValue());
        }
        request.newCall().enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                MAIN.post(() -> callback.onError(new RequestError(-1, String.valueOf(e.getMessage()))));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) {
                        RequestError error = new RequestError(r.code(), r.message());
                        MAIN.post(() -> callback.onError(error));
                        return;
                    }
                    String text = r.body().string();
                    JSONObject json = text.isEmpty() ? new JSONObject() : new JSONObject(text);
                    MAIN.post(() -> callback.onSuccess(json));
                } catch (Exception e) {
                    MAIN.post(() -> callback.onError(new RequestError(-1, String.valueOf(e.getMessage()))));
                }
            }
        });
    }
}
