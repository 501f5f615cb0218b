/*
 * Team details with a squad, typed to volleyball teams, matches, stages and players.
 */
package ag.sportradar.sdk.sports.model.volleyball

import ag.sportradar.sdk.core.model.teammodels.SquadTeamDetails

interface VolleyballTeamDetails : SquadTeamDetails<VolleyballTeam, VolleyballMatch, VolleyballStage, VolleyballPlayer>
