package unnamed;

/**
 * Has no members; it holds no data and defines no behaviour.
 * Has no fields or methods, and being final it cannot be subclassed.
 * Declares no fields or methods, so it holds no state.
 */
public final class EmptyMarker {
}
