/*
 * A team lineup whose entries are volleyball players.
 */
package ag.sportradar.sdk.sports.model.volleyball

import ag.sportradar.sdk.core.model.teammodels.TeamLineup

interface VolleyballTeamLineup : TeamLineup<VolleyballPlayer>
