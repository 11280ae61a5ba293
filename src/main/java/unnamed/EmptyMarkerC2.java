/*
 * Empty final class with no members; it declares only a name.
 */
package unnamed;

public final class EmptyMarkerC2 {
}
