package unnamed;

/** The version of the config/attribution protocol the app speaks (CommonParams.svcode). */
public final class ServiceVersion {
    public static final int version = 1;

    private ServiceVersion() {
    }
}
