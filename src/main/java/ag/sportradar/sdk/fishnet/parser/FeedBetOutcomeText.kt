/*
 * Renders a feed bet outcome as one pipe-separated line of id, name, odds and tbid.
 */
package ag.sportradar.sdk.fishnet.parser

internal object FeedBetOutcomeText : (FeedBetOutcome) -> CharSequence {
    override fun invoke(outcome: FeedBetOutcome): CharSequence {
        return "${outcome.id} | ${outcome.name} | ${outcome.odds} | ${outcome.tbid}"
    }
}
