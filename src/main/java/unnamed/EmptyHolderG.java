/*
 * Empty final class with no fields, methods or logic.
 */
package unnamed;

public final class EmptyHolderG {}
