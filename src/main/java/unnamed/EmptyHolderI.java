/*
 * Empty final class; it holds no state or methods.
 */
package unnamed;

public final class EmptyHolderI {}
