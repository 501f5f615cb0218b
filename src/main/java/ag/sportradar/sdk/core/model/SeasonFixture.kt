/*
 * A season's matches split into groups that carry dates; getMatchesForGroup returns one group's
 * matches, or null.
 */
package ag.sportradar.sdk.core.model

import ag.sportradar.sdk.core.model.teammodels.Match

interface SeasonFixture<T : Match<*, *, *, *, *>> {
    val allMatches: List<T>?

    fun getMatchesForGroup(group: SeasonFixtureGroup): List<T>?

    val groups: List<SeasonFixtureGroup>
}
