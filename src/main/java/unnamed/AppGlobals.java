package unnamed;

/** The clean SDK's process-wide configuration, one instance under both names its callers use. */
public final class AppGlobals {
    public static final SdkConfig config = new SdkConfig();
    public static final FeatureFlag featureFlag = config;

    private AppGlobals() {
    }
}
