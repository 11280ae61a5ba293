package unnamed;

/**
 * Final and empty, so instances carry no state.
 */
public final class EmptyPlaceholder {}
