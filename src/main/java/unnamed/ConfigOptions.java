package unnamed;

/** The options a {@link ContextHolder} was made with; the code reads none of them yet. */
public final class ConfigOptions {
}
