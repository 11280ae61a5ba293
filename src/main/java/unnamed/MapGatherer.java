package unnamed;

import java.util.Map;

/**
 * Defines one operation that turns a value of type T into a raw Map.
 */
public interface MapGatherer<T> {

    Map gather(T t);
}
