package ag.sportradar.sdk.sports.model.counterstrike

import ag.sportradar.sdk.core.model.teammodels.RankingTeamSeason

/**
 * Represents Counter-Strike season
 *
 * @see [RankingTeamSeason]
 */
interface CounterStrikeSeason : RankingTeamSeason<
        CounterStrikeMatch,
        CounterStrikeTeam,
        CounterStrikeSeasonDetails>
