package unnamed;

/**
 * Has no members; it holds no data and defines no behaviour.
 */
public final class EmptyMarker {
}
