package unnamed;

/**
 * Declares no members, so it holds no state or behavior.
 * Final class with no members, so it holds no state or behaviour.
 */
public final class UnusedHolder {
}
