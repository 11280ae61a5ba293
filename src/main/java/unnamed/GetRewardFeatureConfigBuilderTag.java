package unnamed;

/**
 * Marks the builder constructors of RewardFeature.GetRewardFeatureConfig apart from its other constructors (protoc's synthetic marker
 * class); only ever passed as null.
 */
public final class GetRewardFeatureConfigBuilderTag {
    private GetRewardFeatureConfigBuilderTag() {
    }
}
