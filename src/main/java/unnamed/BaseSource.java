package unnamed;

/** The base type of {@link ExtendedSource}; no member is called on it. */
public interface BaseSource {
}
