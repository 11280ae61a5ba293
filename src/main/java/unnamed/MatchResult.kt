/*
 * Exposes a match's group values and wraps the match in a holder.
 */
package unnamed

/**
 * 匹配结果接口
 */
public interface MatchResult {

    public val groupValues: List<String>

    public fun destructured(): MatchHolder = MatchHolder(this)

    /**
     * 持有一个匹配结果
     */
    public class MatchHolder(public val match: MatchResult)

}
