/*
 * Models a Formula One race stage that compares two snapshots of a stage and turns race status
 * changes into events, and sorts the stage's races by type. generateEvents walks the old
 * snapshot's races and matches each to a race in the new snapshot by id. Where the matched race's
 * current status differs, it builds a FishnetMotorsportRaceEvent carrying an EventType and a
 * numeric code chosen per status, stamped with the time of the comparison. The practice,
 * qualification and race getters rebuild their lists from stageRaces on every read.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.formulaone

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.EventType
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetEvents
import ag.sportradar.sdk.fishnet.model.motorsport.FishnetMotorsportRaceStage
import ag.sportradar.sdk.sports.model.motorsport.Circuit
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRace
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRaceType
import ag.sportradar.sdk.sports.model.motorsport.MotorsportStatusTypes
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneDriver
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneRace
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneRaceStage
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneRaceStageDetails
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneSeason

import java.util.Calendar
import java.util.TimeZone

/**
 * The time provider is kept as a public property and also handed to the superclass; generateEvents
 * reads it to stamp each event.
 */
internal class FishnetFormulaOneRaceStage(
    environment: LoadableEnvironment,
    val timeProvider: AccurateTimeProvider?
) :
    FishnetMotorsportRaceStage<FormulaOneDriver, FormulaOneRaceStageDetails, FormulaOneSeason>(
        environment, timeProvider),
    FormulaOneRaceStage {
    /**
     * Starts as null; nothing in this class assigns it.
     */
    override var circuit: Circuit? = null

    /**
     * The result always has exactly one entry, keyed by this stage rather than by either snapshot,
     * whose list holds one event per race whose status changed, in the old snapshot's race order.
     */
    override fun generateEvents(
        oldState: Contest<*, *, *, *>,
        newState: Contest<*, *, *, *>
    ): Map<Contest<*, *, *, *>, List<Event<Contester>>> {
        // Shared by every race in the loop below, so events from all races end up in one list.
        val resultEvents = mutableListOf<Event<Contester>>()

        // If either snapshot is not a FormulaOneRaceStage, nothing is compared and the map holds
        // this stage with an empty list.
        if (oldState is FormulaOneRaceStage && newState is FormulaOneRaceStage) {
            // Only races already present in the old snapshot are checked, so a race that appears
            // only in the new snapshot yields no event; a null race list in the old snapshot
            // yields none at all.
            oldState.stageRaces?.forEach { oldRace ->
                val foundNewRace = newState.stageRaces?.find {
                    // Every element of the new snapshot's list must be a MotorsportRace for this
                    // cast to succeed; find stops at the first id match, so with duplicate ids
                    // only the first race is compared.
                    oldRace.id == (it as MotorsportRace).id
                }

                // A missing match, or a match that is not a FormulaOneRace, becomes null and is
                // skipped.
                val foundFormulaOneRace = foundNewRace as? FormulaOneRace

                // A null status or null current status in the new race emits nothing, so a change
                // to null is silent. A change from a null old status to a value does count as a
                // change and emits an event.
                foundFormulaOneRace?.status?.let { raceStatus ->
                    raceStatus.currentStatus?.let { currentStatus ->
                        // Only a changed race status produces an event
                        if ((oldRace.status?.currentStatus as MotorsportStatusTypes?) != currentStatus) {
                            // The event is stamped with the provider's time in UTC (the system time
                            // when there is none), so it reflects when the change was seen.
                            val eventTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                                timeProvider?.getAccurateTime()?.let { time = it }
                            }

                            // Each handled status maps to one EventType and one fixed code; for
                            // example, old RUNNING and new RED_FLAG gives a single RED_FLAG event
                            // with code 3 and the status name.
                            when (currentStatus) {
                                MotorsportStatusTypes.RUNNING -> {
                                    // Each event refers to the race object from the new snapshot,
                                    // not the old one.
                                    resultEvents +=
                                        FishnetEvents.FishnetMotorsportRaceEvent(
                                            EventType.RACE_RUNNING,
                                            raceStatus.name,
                                            1L,
                                            foundFormulaOneRace,
                                            eventTime)
                                }
                                MotorsportStatusTypes.FINISHED -> {
                                    resultEvents +=
                                        FishnetEvents.FishnetMotorsportRaceEvent(
                                            EventType.RACE_FINISHED,
                                            raceStatus.name,
                                            2L,
                                            foundFormulaOneRace,
                                            eventTime)
                                }
                                MotorsportStatusTypes.RED_FLAG -> {
                                    resultEvents +=
                                        FishnetEvents.FishnetMotorsportRaceEvent(
                                            EventType.RED_FLAG,
                                            raceStatus.name,
                                            3L,
                                            foundFormulaOneRace,
                                            eventTime)
                                }
                                MotorsportStatusTypes.YELLOW_FLAG -> {
                                    resultEvents +=
                                        FishnetEvents.FishnetMotorsportRaceEvent(
                                            EventType.YELLOW_FLAG,
                                            raceStatus.name,
                                            4L,
                                            foundFormulaOneRace,
                                            eventTime)
                                }
                                MotorsportStatusTypes.RED_YELLOW_STRIPED_FLAG -> {
                                    resultEvents +=
                                        FishnetEvents.FishnetMotorsportRaceEvent(
                                            EventType.RED_YELLOW_STRIPED_FLAG,
                                            raceStatus.name,
                                            5L,
                                            foundFormulaOneRace,
                                            eventTime)
                                }
                                MotorsportStatusTypes.WHITE_FLAG -> {
                                    resultEvents +=
                                        FishnetEvents.FishnetMotorsportRaceEvent(
                                            EventType.WHITE_FLAG,
                                            raceStatus.name,
                                            6L,
                                            foundFormulaOneRace,
                                            eventTime)
                                }
                                MotorsportStatusTypes.SAFETY_CAR -> {
                                    resultEvents +=
                                        FishnetEvents.FishnetMotorsportRaceEvent(
                                            EventType.SAFETY_CAR,
                                            raceStatus.name,
                                            7L,
                                            foundFormulaOneRace,
                                            eventTime)
                                }
                                MotorsportStatusTypes.WARMUP -> {
                                    resultEvents +=
                                        FishnetEvents.FishnetMotorsportRaceEvent(
                                            EventType.WARMUP,
                                            raceStatus.name,
                                            9L,
                                            foundFormulaOneRace,
                                            eventTime)
                                }
                                MotorsportStatusTypes.IN_GRID -> {
                                    resultEvents +=
                                        FishnetEvents.FishnetMotorsportRaceEvent(
                                            EventType.IN_GRID,
                                            raceStatus.name,
                                            10L,
                                            foundFormulaOneRace,
                                            eventTime)
                                }
                                // The status is CANCELLED, but the event type is RACE_CANCELLED.
                                MotorsportStatusTypes.CANCELLED -> {
                                    resultEvents +=
                                        FishnetEvents.FishnetMotorsportRaceEvent(
                                            EventType.RACE_CANCELLED,
                                            raceStatus.name,
                                            11L,
                                            foundFormulaOneRace,
                                            eventTime)
                                }
                                MotorsportStatusTypes.GRID_MUST_BE_CLEARED -> {
                                    resultEvents +=
                                        FishnetEvents.FishnetMotorsportRaceEvent(
                                            EventType.GRID_MUST_BE_CLEARED,
                                            raceStatus.name,
                                            12L,
                                            foundFormulaOneRace,
                                            eventTime)
                                }
                                // This branch uses code 8, which falls between SAFETY_CAR (7) and
                                // WARMUP (9), so the codes do not follow the order of the
                                // branches.
                                MotorsportStatusTypes.NOT_STARTED -> {
                                    resultEvents +=
                                        FishnetEvents.FishnetMotorsportRaceEvent(
                                            EventType.RACE_NOT_STARTED,
                                            raceStatus.name,
                                            8L,
                                            foundFormulaOneRace,
                                            eventTime)
                                }
                                // Code 13 is the highest code assigned here. Statuses not listed
                                // fall through to the empty else branch and produce no event.
                                MotorsportStatusTypes.INTERRUPTED -> {
                                    resultEvents +=
                                        FishnetEvents.FishnetMotorsportRaceEvent(
                                            EventType.INTERRUPTED,
                                            raceStatus.name,
                                            13L,
                                            foundFormulaOneRace,
                                            eventTime)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
            }
        }

        // toList copies the collected events into a read-only list for the caller.
        return mapOf(this to resultEvents.toList())
    }

    /**
     * Each read filters stageRaces again and returns a fresh list, so changes to the returned list
     * do not reach the stage. A null stageRaces gives null, and no matches gives an empty list.
     * The cast inside the filter requires every element to be a FormulaOneRace.
     */
    override val practices: MutableList<FormulaOneRace>?
        get() = stageRaces
            ?.filter { (it as FormulaOneRace).type == MotorsportRaceType.Practice }
            ?.map { it as FormulaOneRace }
            ?.toMutableList()
    /**
     * Same rebuild-on-read rule as practices, keeping only the Qualification type.
     */
    override val qualifications: MutableList<FormulaOneRace>?
        get() = stageRaces
            ?.filter { (it as FormulaOneRace).type == MotorsportRaceType.Qualification }
            ?.map { it as FormulaOneRace }
            ?.toMutableList()
    /**
     * Same as above for the Race type; races of any other type appear in none of these three
     * lists.
     */
    override val races: MutableList<FormulaOneRace>?
        get() = stageRaces
            ?.filter { (it as FormulaOneRace).type == MotorsportRaceType.Race }
            ?.map { it as FormulaOneRace }
            ?.toMutableList()
}
