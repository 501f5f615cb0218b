/*
 * Esports team player that adds optional social media links.
 */
package ag.sportradar.sdk.sports.model.esports

import ag.sportradar.sdk.core.model.teammodels.PlayerDetails
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer

interface ESportsPlayer<D : PlayerDetails> : TeamPlayer<D> {
    /**
     * Nullable, so callers must handle its absence.
     */
    val mediaUrls: SocialMediaUrls?
}
