// Stand-in for RxHttp's rxhttp.wrapper.converter.MoshiConverter, written from its callers in this
// project (MoshiConverter.create()): JSON through Moshi 1.15, with generated adapters where the
// model classes have them and Kotlin reflection otherwise. A String target gets the raw body text.
package rxhttp.wrapper.converter;

import androidx.annotation.NonNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import rxhttp.wrapper.callback.IConverter;

public final class MoshiConverter implements IConverter {

    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");
    private static volatile Moshi defaultMoshi;

    private final Moshi moshi;

    private MoshiConverter(Moshi moshi) {
        this.moshi = moshi;
    }

    @NonNull
    public static MoshiConverter create() {
        Moshi m = defaultMoshi;
        if (m == null) {
            m = new Moshi.Builder().addLast(new KotlinJsonAdapterFactory()).build();
            defaultMoshi = m;
        }
        return new MoshiConverter(m);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T convert(@NonNull ResponseBody body, @NonNull Type type) throws IOException {
        try (ResponseBody b = body) {
            if (type == String.class) {
                return (T) b.string();
            }
            JsonAdapter<T> adapter = moshi.adapter(type);
            T value = adapter.fromJson(b.source());
            if (value == null) {
                throw new IOException("response body is JSON null, expected " + type);
            }
            return value;
        }
    }

    @NonNull
    @Override
    public <T> RequestBody convert(T value) throws IOException {
        String json;
        if (value == null) {
            json = "null";
        } else {
            // Maps and lists are written through Moshi's collection adapters, element by element.
            Type type = value instanceof Map ? Types.newParameterizedType(Map.class, String.class, Object.class)
                    : value instanceof Collection ? Types.newParameterizedType(List.class, Object.class)
                    : value.getClass();
            JsonAdapter<Object> adapter = moshi.adapter(type);
            json = adapter.toJson(value);
        }
        return RequestBody.create(json, JSON);
    }
}
