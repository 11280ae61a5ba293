// Stand-in for RxHttp's rxhttp.wrapper.callback.IConverter: turns a response body into an object
// of the wanted type, and an object into a request body.
package rxhttp.wrapper.callback;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface IConverter {
    <T> T convert(@NonNull ResponseBody body, @NonNull Type type) throws IOException;

    @NonNull
    <T> RequestBody convert(T value) throws IOException;
}
