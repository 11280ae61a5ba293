package unnamed;

/**
 * Marks the builder constructors of RewardFeature.GetRewardFeatureContent apart from its other constructors (protoc's synthetic marker
 * class); only ever passed as null.
 */
public final class GetRewardFeatureContentBuilderTag {
    private GetRewardFeatureContentBuilderTag() {
    }
}
