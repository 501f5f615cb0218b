/*
 * A named fixture group with a start date and an optional end date.
 */
package ag.sportradar.sdk.core.model

import java.util.Calendar

interface SeasonFixtureGroup {
    val startDate: Calendar

    val endDate: Calendar?

    val name: String
}
