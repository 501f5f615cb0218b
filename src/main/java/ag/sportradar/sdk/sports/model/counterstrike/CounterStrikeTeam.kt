package ag.sportradar.sdk.sports.model.counterstrike

import ag.sportradar.sdk.core.model.teammodels.Team

/**
 * Represents Counter-Strike team
 *
 * @see [Team]
 */
interface CounterStrikeTeam : Team<CounterStrikeTeamDetails>
