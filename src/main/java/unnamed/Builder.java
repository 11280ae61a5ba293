package unnamed;

/** What an {@link ObjectBuilder} builds on; no member is called on it. */
public interface Builder {
}
