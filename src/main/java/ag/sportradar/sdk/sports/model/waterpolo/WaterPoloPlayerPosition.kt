/*
 * A player position for water polo that adds nothing to the shared type.
 */
package ag.sportradar.sdk.sports.model.waterpolo

import ag.sportradar.sdk.core.model.teammodels.PlayerPosition

interface WaterPoloPlayerPosition : PlayerPosition
