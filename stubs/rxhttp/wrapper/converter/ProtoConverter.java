// Stand-in for RxHttp's rxhttp.wrapper.converter.ProtoConverter (module converter-protobuf), written
// from its caller in this project (BIZ): a protobuf message becomes the request body, and a response
// body is read by the target message class's static parseFrom(byte[]).
package rxhttp.wrapper.converter;

import androidx.annotation.NonNull;

import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import rxhttp.wrapper.callback.IConverter;

public final class ProtoConverter implements IConverter {

    private static final MediaType PROTOBUF = MediaType.get("application/x-protobuf");

    private ProtoConverter() {
    }

    @NonNull
    public static ProtoConverter create() {
        return new ProtoConverter();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T convert(@NonNull ResponseBody body, @NonNull Type type) throws IOException {
        try (ResponseBody b = body) {
            if (!(type instanceof Class) || !MessageLite.class.isAssignableFrom((Class<?>) type)) {
                throw new IllegalArgumentException("not a protobuf message type: " + type);
            }
            Method parseFrom = ((Class<?>) type).getMethod("parseFrom", byte[].class);
            return (T) parseFrom.invoke(null, (Object) b.bytes());
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof IOException ? (IOException) cause : new IOException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    @NonNull
    @Override
    public <T> RequestBody convert(T value) {
        return RequestBody.create(((MessageLite) value).toByteArray(), PROTOBUF);
    }
}
