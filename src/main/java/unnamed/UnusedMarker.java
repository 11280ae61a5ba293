package unnamed;

/**
 * Final class with no fields or methods; it holds nothing.
 */
public final class UnusedMarker {}
