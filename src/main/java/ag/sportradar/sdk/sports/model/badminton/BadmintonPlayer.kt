/*
 * Narrows the generic team player so its details are badminton player details.
 */
package ag.sportradar.sdk.sports.model.badminton

import ag.sportradar.sdk.core.model.teammodels.TeamPlayer

interface BadmintonPlayer : TeamPlayer<BadmintonPlayerDetails>
