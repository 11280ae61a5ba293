package unnamed;

/**
 * Declares no fields or methods, so instances carry no state.
 * Final and empty, so instances carry no state.
 */
public final class EmptyPlaceholder {
}
