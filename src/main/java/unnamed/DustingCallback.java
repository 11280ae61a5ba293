/*
 * Interface extending BaseCallback without adding members of its own.
 */
package unnamed;

public interface DustingCallback extends BaseCallback {
}
