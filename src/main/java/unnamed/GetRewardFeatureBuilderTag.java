package unnamed;

/**
 * Marks the builder constructors of RewardFeature.GetRewardFeature apart from its other constructors (protoc's synthetic marker
 * class); only ever passed as null.
 */
public final class GetRewardFeatureBuilderTag {
    private GetRewardFeatureBuilderTag() {
    }
}
