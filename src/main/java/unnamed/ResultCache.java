package unnamed;

/** The request cache; {@link Entry} is one cached answer ({@link Result3}). */
public interface ResultCache {
    class Entry {
    }
}
