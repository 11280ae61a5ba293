// Stand-in for RxHttp's rxhttp.wrapper.parse.SimpleParser: a Parser whose result type is either
// given or captured from a subclass's type argument (object : SimpleParser<X>() {}). It checks the
// HTTP status and decodes the body with the converter the request was made with.
package rxhttp.wrapper.parse;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.callback.IConverter;

public class SimpleParser<T> implements Parser<T> {

    protected final Type mType;

    /** For subclasses that name T, e.g. {@code new SimpleParser<Foo>() {}}. */
    protected SimpleParser() {
        Type sup = getClass().getGenericSuperclass();
        if (!(sup instanceof ParameterizedType)) {
            throw new IllegalStateException("SimpleParser subclass must give its type argument");
        }
        mType = ((ParameterizedType) sup).getActualTypeArguments()[0];
    }

    public SimpleParser(@NonNull Type type) {
        mType = type;
    }

    @NonNull
    public Type getType() {
        return mType;
    }

    @Override
    public T onParse(@NonNull Response response) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            if (body != null) {
                body.close();
            }
            throw new IOException("HTTP " + response.code() + " " + response.message()
                    + " for " + response.request().url());
        }
        IConverter converter = response.request().tag(IConverter.class);
        if (converter == null) {
            converter = RxHttpPlugins.getConverter();
        }
        return converter.convert(body, mType);
    }
}
