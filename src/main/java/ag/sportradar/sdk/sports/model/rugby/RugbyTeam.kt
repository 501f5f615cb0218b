package ag.sportradar.sdk.sports.model.rugby

import ag.sportradar.sdk.core.model.teammodels.Team

/**
 * Represents a team playing in a rugby match, which is a [Team] that is able to load
 * [RugbyTeamDetails].
 */
interface RugbyTeam : Team<RugbyTeamDetails>
