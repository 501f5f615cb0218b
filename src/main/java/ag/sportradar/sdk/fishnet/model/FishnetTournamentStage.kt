/*
 * Abstract base for tournament stages whose fields are all public and mutable, so callers fill
 * them in after construction. name and sport are lateinit: reading either one before it is
 * assigned throws UninitializedPropertyAccessException, and so does calling toString.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.StageType
import ag.sportradar.sdk.core.model.TournamentStage
import ag.sportradar.sdk.core.model.subscribable.NotificationTag

abstract class FishnetTournamentStage : TournamentStage {
    var cupRosterIds: List<Long>? = null
    override var currentRound: Int? = null
    override var groupName: String? = null
    override var hasCupRounds: Boolean = false
    override var isCurrentRoundCupRound: Boolean = false
    override var isOutdated: Boolean = false
    override lateinit var name: String
    override var parent: Competition? = null
    override lateinit var sport: Sport<*, *, *, *, *>
    override var stageType: StageType? = null
    override var id: Long = -1
    override var activeSeasonId: Long = -1
    var uniqueTournamentId: Long = -1

    /**
     * Fixed to Stage for every instance, whatever the subclass.
     */
    override val tag: NotificationTag
        get() = NotificationTag.Stage

    override fun toString() = name
}
