package ag.sportradar.sdk.core.model.teammodels

import ag.sportradar.sdk.core.model.SeasonFixture

/**
 * Season details of a team sport: the fixture and the teams taking part.
 */
interface TeamSeasonDetails<C : Match<*, *, *, *, *>> : SeasonDetails<C> {
    val fixture: SeasonFixture<C>?
    val teams: List<Team<*>>?
}
