/*
 * Declares how typed objects become OkHttp request bodies and how response bodies are turned into
 * objects of a given reflected type.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface BodyConverter {

    <T> RequestBody convert(T body) throws IOException;

    <T> T convertResponse(ResponseBody response, Type type, boolean showErrorAttributionDialog) throws IOException;
}
