package unnamed;

/**
 * Contains nothing, so instances of it carry no data.
 * Has no fields or methods, and being final it cannot be subclassed.
 * Final class with no members, so it holds no state or behaviour.
 */
public final class EmptyHolder {
}
