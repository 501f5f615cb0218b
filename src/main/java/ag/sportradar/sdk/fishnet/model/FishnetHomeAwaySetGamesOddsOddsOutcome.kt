package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.HomeAwaySetGamesOddsOddsOutcome

class FishnetHomeAwaySetGamesOddsOddsOutcome(
    override val set: Int,
    override val games: List<Int>,
    override val home: Float,
    override val away: Float,
    override val draw: Float? = null
) : FishnetHomeAwayOddsOutcome(home, away, draw), HomeAwaySetGamesOddsOddsOutcome {

    /**
     * Equal only to another outcome of this class whose set, games list (compared element by
     * element) and three prices all match; a null draw matches only a null draw.
     */
    override fun equals(other: Any?): Boolean =
        other != null &&
                other is FishnetHomeAwaySetGamesOddsOddsOutcome &&
                set == other.set &&
                games == other.games &&
                home == other.home &&
                away == other.away &&
                draw == other.draw

    override fun hashCode(): Int {
        // contentHashCode hashes each element, so the games list contributes by its contents.
        return arrayOf(
            set,
            games,
            home,
            away,
            draw
        ).contentHashCode()
    }

}
