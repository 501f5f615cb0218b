/*
 * Extends the ranking season details for darts with a map of statistics per player.
 */
package ag.sportradar.sdk.sports.model.darts

import ag.sportradar.sdk.core.model.teammodels.RankingSeasonDetails
import ag.sportradar.sdk.core.util.MultiValueMap

interface DartsSeasonDetails : RankingSeasonDetails<DartsMatch, DartsTeam> {
    /**
     * Nullable, so check it before reading.
     */
    val playerStats: MultiValueMap<DartsPlayer, DartsPlayerStatistics>?
}
