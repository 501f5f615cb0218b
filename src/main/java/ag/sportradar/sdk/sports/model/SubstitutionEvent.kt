/*
 * Substitution event with nullable incoming and outgoing players, whose type parameters list
 * player before team.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer

interface SubstitutionEvent<P : TeamPlayer<*>, T : Team<*>> : Event<T> {
    val playerIn: P?

    val playerOut: P?
}
