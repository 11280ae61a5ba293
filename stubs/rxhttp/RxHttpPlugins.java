// Part of the RxHttp stand-in (rxhttp): the shared settings every request uses. The base address
// that relative paths ("ua/ts") are resolved against comes from the system property
// "rxhttp.domain", else http://127.0.0.1:8080/ (this machine).
package rxhttp;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.callback.IConverter;
import rxhttp.wrapper.converter.MoshiConverter;

public final class RxHttpPlugins {

    private static volatile OkHttpClient client;

    private RxHttpPlugins() {
    }

    /** Sets the client all requests go through. */
    public static void init(@NonNull OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    @NonNull
    public static OkHttpClient getOkHttpClient() {
        OkHttpClient c = client;
        if (c == null) {
            synchronized (RxHttpPlugins.class) {
                c = client;
                if (c == null) {
                    c = new OkHttpClient();
                    client = c;
                }
            }
        }
        return c;
    }

    @NonNull
    public static String getDomain() {
        return System.getProperty("rxhttp.domain", "http://127.0.0.1:8080/");
    }

    @NonNull
    public static IConverter getConverter() {
        return MoshiConverter.create();
    }
}
