package unnamed;

/**
 * Marks the parsing constructors of RewardFeature.GetRewardFeatureContent apart from its other constructors (protoc's synthetic marker
 * class); only ever passed as null.
 */
public final class GetRewardFeatureContentParserTag {
    private GetRewardFeatureContentParserTag() {
    }
}
