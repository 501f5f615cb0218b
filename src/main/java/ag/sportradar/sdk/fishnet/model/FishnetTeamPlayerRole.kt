/*
 * Holds one player's role in a team with values fixed at construction, and defines equality so
 * that two roles match on loan status, team and the instants of their start and end dates.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamPlayerRole
import java.util.Calendar

internal open class FishnetTeamPlayerRole<out T : Team<*>>(
    override val name: String,
    override val team: T,
    override val startDate: Calendar?,
    override val endDate: Calendar?,
    override val isOnLoan: Boolean,
    override val isActive: Boolean?,
    override val shirtNumber: Int?
) : TeamPlayerRole<T> {

    override val id: Long = -1L

    override fun equals(other: Any?): Boolean {
        // Any TeamPlayerRole implementation can compare equal here; name, activity and shirt
        // number are ignored, and two dates match when both are null or share the same epoch
        // milliseconds.
        val otherCast = other as? TeamPlayerRole<*>
        return otherCast != null &&
                this.isOnLoan == otherCast.isOnLoan &&
                this.team == otherCast.team &&
                this.startDate?.timeInMillis == otherCast.startDate?.timeInMillis &&
                this.endDate?.timeInMillis == otherCast.endDate?.timeInMillis
    }

    override fun hashCode(): Int {
        // The parts are summed, not mixed, and id is always -1; a null date adds 0.
        var result = id.hashCode()
        result += isOnLoan.hashCode()
        result += team.id.hashCode()
        result += startDate?.timeInMillis.hashCode()
        result += endDate?.timeInMillis.hashCode()
        return result
    }
}
