/*
 * Specializes the generic team player so its details are typed as darts player details.
 */
package ag.sportradar.sdk.sports.model.darts

import ag.sportradar.sdk.core.model.teammodels.TeamPlayer

interface DartsPlayer : TeamPlayer<DartsPlayerDetails>
