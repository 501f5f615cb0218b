/*
 * Narrows the generic team contract so that its details are Pesapallo team details.
 */
package ag.sportradar.sdk.sports.model.pesapallo

import ag.sportradar.sdk.core.model.teammodels.Team

interface PesapalloTeam : Team<PesapalloTeamDetails>
