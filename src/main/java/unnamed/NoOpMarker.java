/*
 * An empty final class with no fields or methods and no behavior.
 */
package unnamed;

public final class NoOpMarker {
}
