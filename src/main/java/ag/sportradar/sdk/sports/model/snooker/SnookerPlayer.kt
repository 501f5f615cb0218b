/*
 * Specializes the generic team player to snooker, using SnookerPlayerDetails as its details type.
 */
package ag.sportradar.sdk.sports.model.snooker

import ag.sportradar.sdk.core.model.teammodels.TeamPlayer

interface SnookerPlayer : TeamPlayer<SnookerPlayerDetails>
