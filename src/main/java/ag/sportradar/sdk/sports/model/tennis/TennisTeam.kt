/*
 * Binds the generic team model to tennis-specific team details.
 */
package ag.sportradar.sdk.sports.model.tennis

import ag.sportradar.sdk.core.model.teammodels.Team

interface TennisTeam : Team<TennisTeamDetails>
