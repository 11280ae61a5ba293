package unnamed;

/** A source of {@code T} ({@link Checker}); no member is called on it. */
public interface Source<T> {
}
