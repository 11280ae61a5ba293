package unnamed;

/**
 * Marks the parsing constructors of RewardFeature.GetRewardFeatureRequest apart from its other constructors (protoc's synthetic marker
 * class); only ever passed as null.
 */
public final class GetRewardFeatureRequestParserTag {
    private GetRewardFeatureRequestParserTag() {
    }
}
