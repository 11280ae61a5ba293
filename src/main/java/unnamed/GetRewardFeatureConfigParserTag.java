package unnamed;

/**
 * Marks the parsing constructors of RewardFeature.GetRewardFeatureConfig apart from its other constructors (protoc's synthetic marker
 * class); only ever passed as null.
 */
public final class GetRewardFeatureConfigParserTag {
    private GetRewardFeatureConfigParserTag() {
    }
}
