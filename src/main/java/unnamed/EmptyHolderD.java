/*
 * Final class with no body, state or behavior.
 */
package unnamed;

public final class EmptyHolderD {}
