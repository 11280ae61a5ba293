package unnamed;

/** The base of {@link ToggleListener}; no member is called on it. */
public interface BaseListener {
}
