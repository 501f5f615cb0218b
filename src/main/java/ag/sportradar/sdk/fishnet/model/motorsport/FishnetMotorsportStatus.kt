/*
 * Turns a status id and an optional status type into a set of boolean flags, then derives a single
 * current status back from those flags. The constructor sets each flag once. The getters expose
 * the flags, and currentStatus, equals and hashCode all read through them. As a result, instances
 * compare by derived status alone, not by id or name.
 */
package ag.sportradar.sdk.fishnet.model.motorsport

import ag.sportradar.sdk.sports.model.motorsport.MotorsportStatus
import ag.sportradar.sdk.sports.model.motorsport.MotorsportStatusTypes

@Suppress("SpellCheckingInspection")
class FishnetMotorsportStatus : MotorsportStatus {

    /**
     * Several flags can be true at once, for example warmup and notStarted.
     */
    private val running: Boolean
    private val notStarted: Boolean
    private val canceled: Boolean
    private val interrupted: Boolean
    private val ended: Boolean
    private val redFlag: Boolean
    private val yellowFlag: Boolean
    private val redYellowStripedFlag: Boolean
    private val whiteFlag: Boolean
    private val safetyCar: Boolean
    private val warmup: Boolean
    private val inGrid: Boolean
    private val gridMustBeCleared: Boolean

    override val id: Long
    override val name: String

    override val currentStatus: MotorsportStatusTypes?
        get() = when {
            isRunning -> MotorsportStatusTypes.RUNNING
            isEnded -> MotorsportStatusTypes.FINISHED
            isRedFlag -> MotorsportStatusTypes.RED_FLAG
            isYellowFlag -> MotorsportStatusTypes.YELLOW_FLAG
            isRedYellowStripedFlag -> MotorsportStatusTypes.RED_YELLOW_STRIPED_FLAG
            isWhiteFlag -> MotorsportStatusTypes.WHITE_FLAG
            isSafetyCar -> MotorsportStatusTypes.SAFETY_CAR
            isWarmup -> MotorsportStatusTypes.WARMUP
            isInGrid -> MotorsportStatusTypes.IN_GRID
            isCanceled -> MotorsportStatusTypes.CANCELLED
            isGridMustBeCleared -> MotorsportStatusTypes.GRID_MUST_BE_CLEARED
            isInterrupted -> MotorsportStatusTypes.INTERRUPTED
            isNotStarted -> MotorsportStatusTypes.NOT_STARTED
            else -> null
        }

    override val isCanceled: Boolean
        get() = canceled

    override val isEnded: Boolean
        get() = ended

    override val isGridMustBeCleared: Boolean
        get() = gridMustBeCleared

    override val isInGrid: Boolean
        get() = inGrid

    override val isInterrupted: Boolean
        get() = interrupted

    override val isNotStarted: Boolean
        get() = notStarted

    override val isRedFlag: Boolean
        get() = redFlag

    override val isRedYellowStripedFlag: Boolean
        get() = redYellowStripedFlag

    override val isRunning: Boolean
        get() = running

    override val isSafetyCar: Boolean
        get() = safetyCar

    override val isWarmup: Boolean
        get() = warmup

    override val isWhiteFlag: Boolean
        get() = whiteFlag

    override val isYellowFlag: Boolean
        get() = yellowFlag

    override fun equals(other: Any?): Boolean {
        // Two instances with different ids and names but the same current status are equal, and so
        // are two with no current status.
        if (other is FishnetMotorsportStatus) return this.currentStatus == other.currentStatus
        return false
    }

    override fun hashCode(): Int {
        // Hashes the same derived status that equals compares, using 0 for null.
        return currentStatus?.hashCode() ?: 0
    }

    constructor(id: Long, types: MotorsportStatusTypes?, name: String) {
        this.id = id
        this.name = name

        // Without an explicit type, some states fall back to the numeric status id
        this.running = types == MotorsportStatusTypes.RUNNING || types == null && id == 20L
        // Pre-race types such as WARMUP and IN_GRID also count as not started, so they set two
        // flags.
        this.notStarted = types in listOf(
            MotorsportStatusTypes.NOT_STARTED,
            MotorsportStatusTypes.WARMUP,
            MotorsportStatusTypes.IN_GRID,
            MotorsportStatusTypes.GRID_MUST_BE_CLEARED
        ) || types == null && id == 0L
        // Unlike running, notStarted and ended, this id check applies even when a type is given.
        this.canceled = types == MotorsportStatusTypes.CANCELLED || id == 70L
        // Only the id sets this flag; no type value does.
        this.interrupted = id == 80L
        this.ended = types == MotorsportStatusTypes.FINISHED || types == null && id == 100L
        this.redFlag = types == MotorsportStatusTypes.RED_FLAG
        this.yellowFlag = types == MotorsportStatusTypes.YELLOW_FLAG
        this.redYellowStripedFlag = types == MotorsportStatusTypes.RED_YELLOW_STRIPED_FLAG
        this.whiteFlag = types == MotorsportStatusTypes.WHITE_FLAG
        this.safetyCar = types == MotorsportStatusTypes.SAFETY_CAR
        this.warmup = types == MotorsportStatusTypes.WARMUP
        this.inGrid = types == MotorsportStatusTypes.IN_GRID
        this.gridMustBeCleared = types == MotorsportStatusTypes.GRID_MUST_BE_CLEARED
    }

    override fun toString(): String = this.name
}
