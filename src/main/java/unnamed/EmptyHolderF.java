/*
 * Final class declaring nothing; it carries no state.
 */
package unnamed;

public final class EmptyHolderF {}
