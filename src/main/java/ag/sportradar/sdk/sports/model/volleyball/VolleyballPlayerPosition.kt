/*
 * A player position for volleyball that adds nothing to the shared type.
 */
package ag.sportradar.sdk.sports.model.volleyball

import ag.sportradar.sdk.core.model.teammodels.PlayerPosition

interface VolleyballPlayerPosition : PlayerPosition
