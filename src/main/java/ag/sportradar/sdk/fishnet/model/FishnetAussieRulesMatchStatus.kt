/*
 * Wraps a match status and derives Aussie rules phase flags from its MatchStatusType once, at
 * construction. Most flags are single equality checks, so each is true only for its own type. The
 * break flag instead comes from a lookup in StatusGroupings.breakStatuses and falls back to false
 * when the type has no entry.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.fishnet.mapping.StatusGroupings
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesMatchStatus

/**
 * Fishnet-backed implementation of [AussieRulesMatchStatus].
 *
 * @property type Wrapped [MatchStatusType] of this [MatchStatus].
 * @property value Unique identifier of this [AussieRulesMatchStatus] value as [Long].
 * @property name Name of the wrapped [AussieRulesMatchStatus] as [String].
 */
class FishnetAussieRulesMatchStatus(
    type: MatchStatusType,
    value: Long,
    name: String,
) : FishnetMatchStatus(type, value, name), AussieRulesMatchStatus {

    private val halftime: Boolean = type == MatchStatusType.HALFTIME
    /**
     * The quarter flags map onto the generic period types, so FIRST_PERIOD through FOURTH_PERIOD
     * are read as the first to fourth quarters.
     */
    private val firstQuarter: Boolean = type == MatchStatusType.FIRST_PERIOD
    private val secondQuarter: Boolean = type == MatchStatusType.SECOND_PERIOD
    private val thirdQuarter: Boolean = type == MatchStatusType.THIRD_PERIOD
    private val fourthQuarter: Boolean = type == MatchStatusType.FOURTH_PERIOD
    /**
     * The map lookup returns null for a type with no entry, and the elvis turns that into false;
     * for example, FIRST_PERIOD yields false unless the map lists it as true.
     */
    private val breakStatus: Boolean = StatusGroupings.breakStatuses[type] ?: false
    private val firstBreak: Boolean = type == MatchStatusType.FIRST_BREAK
    private val secondBreak: Boolean = type == MatchStatusType.SECOND_BREAK
    private val thirdBreak: Boolean = type == MatchStatusType.THIRD_BREAK
    private val fourthBreak: Boolean = type == MatchStatusType.FOURTH_BREAK

    /**
     * Each getter returns its precomputed flag, so its result follows only from the type passed to
     * the constructor.
     */
    override val isBreak: Boolean
        get() = breakStatus

    override val isFirstBreak: Boolean
        get() = firstBreak

    override val isFirstQuarter: Boolean
        get() = firstQuarter

    override val isFourthBreak: Boolean
        get() = fourthBreak

    override val isFourthQuarter: Boolean
        get() = fourthQuarter

    override val isHalftime: Boolean
        get() = halftime

    override val isSecondBreak: Boolean
        get() = secondBreak

    override val isSecondQuarter: Boolean
        get() = secondQuarter

    override val isThirdBreak: Boolean
        get() = thirdBreak

    override val isThirdQuarter: Boolean
        get() = thirdQuarter
}
