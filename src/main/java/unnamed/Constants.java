/*
 * Declares no members; the final modifier prevents subclassing.
 */
package unnamed;

public final class Constants {
}
