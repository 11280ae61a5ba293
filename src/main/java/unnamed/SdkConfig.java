package unnamed;

/** The clean SDK's configuration as ProcessCleaner reads it: the same switches as FeatureFlag. */
public class SdkConfig extends FeatureFlag {
}
