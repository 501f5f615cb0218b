/*
 * Describes a doubles team as a tennis team with two mutable player slots, either of which may be
 * null.
 */
package ag.sportradar.sdk.sports.model.tennis

import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.teammodels.TeamDetails

interface TennisDoublesTeam : TennisTeam {

    var player1: TennisPlayer?

    var player2: TennisPlayer?

    override fun loadGenericDetails(
        detailsParams: DetailsParams<TeamDetails<*, *>>,
        callback: Callback<TeamDetails<*, *>>
    ): CallbackHandler {
        // Both overrides only delegate to the TennisTeam defaults and add no behaviour of their
        // own.
        return super.loadGenericDetails(detailsParams, callback)
    }

    override fun loadGenericDetails(detailsParams: DetailsParams<TeamDetails<*, *>>): SimpleFuture<TeamDetails<*, *>> {
        return super.loadGenericDetails(detailsParams)
    }
}
