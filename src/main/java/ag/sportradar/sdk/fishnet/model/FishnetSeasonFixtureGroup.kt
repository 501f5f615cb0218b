/*
 * Names one fixture group, orders groups for display and identifies them by name alone.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.SeasonFixtureGroup

import java.util.Calendar
import java.util.regex.Pattern

class FishnetSeasonFixtureGroup(override var name: String) : SeasonFixtureGroup, Comparable<FishnetSeasonFixtureGroup> {
    override lateinit var startDate: Calendar
    override var endDate: Calendar? = null

    companion object {
        /**
         * Matches names that end in a one- or two-digit number, optionally after text and a space:
         * "Round 12" yields 12, while "Final" does not match.
         */
        private var groupNamePattern = "(?:.*?\\s)?(\\d{1,2})$"
        private var pattern = Pattern.compile(groupNamePattern)
    }

    override fun compareTo(other: FishnetSeasonFixtureGroup) = name.run {
        val matcher = pattern.matcher(this)
        val otherMatcher = pattern.matcher(other.name)
        // Two numbered names compare by number, so "Round 3" precedes "Round 12". Otherwise the
        // order is by startDate, which must already be set.
        if (matcher.matches() && otherMatcher.matches()) (Integer.parseInt(matcher.group(1)) - Integer.parseInt(otherMatcher.group(1)))
        else startDate.compareTo(other.startDate)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FishnetSeasonFixtureGroup
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "$name"
    }
}
