/*
 * A ranking team season built from volleyball matches, teams and season details.
 */
package ag.sportradar.sdk.sports.model.volleyball

import ag.sportradar.sdk.core.model.teammodels.RankingTeamSeason

interface VolleyballSeason : RankingTeamSeason<
    VolleyballMatch,
    VolleyballTeam,
    VolleyballSeasonDetails>
