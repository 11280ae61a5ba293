/*
 * An unchecked IllegalStateException that only carries a message, so callers need not declare it.
 */
package unnamed;

public final class StateMessageException extends IllegalStateException {
    public StateMessageException(String message) {
        super(message);
    }
}
