/*
 * A cup block with its matches, up to two teams and a winner, linked to optional parent and child
 * blocks.
 */
package ag.sportradar.sdk.core.model

import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.Team

interface CupBlock<C : Match<*, *, *, *, *>, T : Team<*>> : SportRadarModel {
    val matches: List<C>

    val children: List<CupBlock<C, T>>?

    val parents: List<CupBlock<C, T>>?

    val team1: T?

    val team2: T?

    val winner: T?
}
