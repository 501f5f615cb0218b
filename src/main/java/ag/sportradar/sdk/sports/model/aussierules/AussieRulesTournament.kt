/*
 * Ties a team tournament to the Aussie Rules match, team and tournament details types.
 */
package ag.sportradar.sdk.sports.model.aussierules

import ag.sportradar.sdk.core.model.teammodels.TeamTournament

interface AussieRulesTournament : TeamTournament<
    AussieRulesMatch,
    AussieRulesTeam,
    AussieRulesTournamentDetails
    >
