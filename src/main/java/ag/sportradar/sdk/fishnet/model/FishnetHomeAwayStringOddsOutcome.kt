/*
 * Holds a home/away odds outcome tagged with a free-text extra value. The three prices pass to
 * FishnetHomeAwayOddsOutcome, and equality is by value.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.HomeAwayStringOddsOutcome

class FishnetHomeAwayStringOddsOutcome(
    override val extra: String,
    override val home: Float,
    override val away: Float,
    override val draw: Float? = null
) : FishnetHomeAwayOddsOutcome(home, away, draw), HomeAwayStringOddsOutcome {

    /**
     * Equal only to another outcome of this class with matching prices and extra text; a null draw
     * matches only a null draw.
     */
    override fun equals(other: Any?): Boolean =
        other != null &&
                other is FishnetHomeAwayStringOddsOutcome &&
                home == other.home &&
                away == other.away &&
                draw == other.draw &&
                extra == other.extra

    override fun hashCode(): Int {
        // Hashes by element, combining text and prices.
        return arrayOf(
            extra,
            home,
            away,
            draw
        ).contentHashCode()
    }

}
