/*
 * Declares a final class with no fields, methods or explicit supertype.
 */
package unnamed;

public final class EmptyViewHolder {
}
