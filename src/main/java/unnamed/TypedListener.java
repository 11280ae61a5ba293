/*
 * Declares a generic interface that adds no members to ValueProvider of the same type.
 */
package unnamed;

public interface TypedListener<T> extends ValueProvider<T> {
}
