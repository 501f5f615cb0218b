/*
 * Binds MatchDetails to the badminton statistics and team types.
 */
package ag.sportradar.sdk.sports.model.badminton

import ag.sportradar.sdk.core.model.teammodels.MatchDetails

interface BadmintonMatchDetails : MatchDetails<BadmintonMatchStatistics, BadmintonTeam>
