package ag.sportradar.sdk.sports.model.rugby

import ag.sportradar.sdk.core.model.teammodels.TeamSeason

/**
 * Represents a Rugby season, which is a [TeamSeason] that holds [RugbyMatch] data and [RugbySeasonDetails] for details.
 */
interface RugbySeason : TeamSeason<RugbyMatch, RugbySeasonDetails>
