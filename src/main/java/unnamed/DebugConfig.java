package unnamed;

/** The clean engine's debug switch: timings are taken only when it is on. */
public final class DebugConfig {
    public static final boolean DEBUG = false;

    private DebugConfig() {
    }
}
