/*
 * An empty final class that holds no state and has no members.
 */
package unnamed;

public final class VoidHolder {
}
