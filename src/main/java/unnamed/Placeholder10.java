package unnamed;

/**
 * Declares an empty final class with no members, fields or methods.
 */
public final class Placeholder10 {}
