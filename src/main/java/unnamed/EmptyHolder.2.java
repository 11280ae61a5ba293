package unnamed;

/**
 * Has no fields or methods, and being final it cannot be subclassed.
 */
public final class EmptyHolder {
}
