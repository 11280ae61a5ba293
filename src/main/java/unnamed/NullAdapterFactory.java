/*
 * Adapter that reads and writes only JSON nulls. Its FACTORY returns null for every type, so it
 * never offers this adapter for any type.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class NullAdapterFactory<T> extends JsonAdapter<T> {
  public static final JsonAdapter.Factory FACTORY = new JsonAdapter.Factory() {
    @Override public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations,
        Moshi moshi) {
      return null;
    }
  };

  @Override public T fromJson(JsonReader reader) throws IOException {
    return reader.nextNull();
  }

  @Override public void toJson(JsonWriter writer, T value) throws IOException {
    // Writes null whatever value is passed.
    writer.nullValue();
  }

}
