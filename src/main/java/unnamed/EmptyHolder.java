package unnamed;

/**
 * Contains nothing, so instances of it carry no data.
 */
public final class EmptyHolder {
}
