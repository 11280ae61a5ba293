package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import rxhttp.RxHttp;
import rxhttp.wrapper.converter.ProtoConverter;

/**
 * The config server's client, made once with the app's signing certificate digest
 * ({@link SignatureReader}): it sends {@link ProtoRequest}s under RxHttp's base address and answers
 * their callbacks on the main thread.
 */
public final class ParamHolder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final String signature;

    public ParamHolder(String signature) {
        this.signature = signature;
    }

    public <T> void send(ProtoRequest<T> request) {
        ProtoConverter converter = ProtoConverter.create();
        RxHttp.postBody(request.path).setBody(request.body).setConverter(converter).newCall()
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        MAIN.post(() -> request.callback.onError(new RequestError(-1, String.valueOf(e.getMessage()))));
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) {
                        try (Response r = response) {
                            if (!r.isSuccessful() || r.body() == null) {
                                RequestError error = new RequestError(r.code(), r.message());
                                MAIN.post(() -> request.callback.onError(error));
                                return;
                            }
                            T value = converter.convert(r.body(), request.responseClass);
                            MAIN.post(() -> request.callback.onSuccess(value));
                        } catch (Exception e) {
                            MAIN.post(() -> request.callback.onError(new RequestError(-1, String.valueOf(e.getMessage()))));
                        }
                    }
                });
    }
}
