/*
 * Builds a season fixture by splitting matches into named groups, one per round name or, when no
 * usable round name exists, one per match day. The constructor runs createFixtures, which indexes
 * matches by parent stage, names and fills groups for each tournament stage, stamps each group's
 * start and end dates from its sorted matches, and stores the groups in sorted order. groups then
 * keeps that same order, and getMatchesForGroup reads the same map.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.SeasonFixture
import ag.sportradar.sdk.core.model.SeasonFixtureGroup
import ag.sportradar.sdk.core.model.SportRadarModel
import ag.sportradar.sdk.core.model.StageTypeEnum
import ag.sportradar.sdk.core.model.TournamentStage
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.fishnet.request.toStartOfDay

import java.text.DateFormat
import java.util.Calendar

class FishnetSeasonFixture<T : Match<*, *, *, *, *>>(
    private val matches: List<T>,
    private val tournaments: List<TournamentStage>
) : SeasonFixture<T> {

    var groupedMatches : Map<FishnetSeasonFixtureGroup, List<T>> = emptyMap<FishnetSeasonFixtureGroup, List<T>>()
    override val groups: List<FishnetSeasonFixtureGroup>

    init {
        createFixtures()
        groups = groupedMatches.keys.toList()
    }

    private fun createFixtures() {
        val groupedMatches = mutableMapOf<FishnetSeasonFixtureGroup, MutableList<T>>()

        val groupedTournamentCount = tournaments.count { isGroupType(it) }

        val stageRoundNames = hashMapOf<SportRadarModel, MutableSet<String>>()
        val groupedByStage = mutableMapOf<Long?, MutableList<T>>()
        (matches as? List<FishnetMatch>)?.forEach { match ->
            match.parentStage?.let { stage ->
                stageRoundNames.getOrPut(stage) { hashSetOf() }.also { roundNames ->
                    match.roundName?.also { roundName ->
                        roundNames.add(roundName)
                    }
                }
                // Matches with no parent stage are never indexed, so they appear in allMatches but
                // in no group.
                groupedByStage.getOrPut(stage.id) { mutableListOf() }
            }?.add(match as T)
        }

        tournaments.forEach { tournament ->
            val stageRoundNameCount = stageRoundNames[tournament]
            // Example: the only group-phase stage, whose matches all share one round name, gets
            // day-based groups instead of one group holding every match.
            val hasGroupsWithoutRounds = isGroupType(tournament) && groupedTournamentCount == 1 && stageRoundNameCount?.size == 1

            val allGroupsForStage = mutableMapOf<String, FishnetSeasonFixtureGroup>()
            groupedByStage[tournament.id]?.forEach { match ->
                val startDate = match.startTime?.toStartOfDay()
                // Without usable round names, matches are grouped by their match day
                val roundName : String = (if (!hasGroupsWithoutRounds) (match as? FishnetMatch)?.roundName else null)
                    ?: startDate?.let { DateFormat.getDateInstance(DateFormat.SHORT).format(startDate.time) }
                    ?: "/"

                // Group equality is by name only, so same-named rounds from different stages share
                // one entry and one match list in groupedMatches.
                allGroupsForStage.getOrPut(roundName) { FishnetSeasonFixtureGroup(roundName) }.also { group ->
                    groupedMatches.getOrPut(group) { mutableListOf() }.add(match)
                }
            }
        }
        groupedMatches.forEach { matchesForGroup ->
            if (matchesForGroup.value.count() > 1) {
                // Sorts in place by start time, and compareValues puts null times first.
                matchesForGroup.value.sortWith(Comparator { a, b -> compareValues(a.startTime, b.startTime)} )
            }
            val sortedDates = matchesForGroup.value.asSequence().map { it.startTime }
                .sortedWith(Comparator { a, b -> compareValues(a?.time, b?.time) })
            // With no usable first date the group starts at the current time, and its end may stay
            // null.
            val start = sortedDates.firstOrNull()?.toStartOfDay() ?: Calendar.getInstance()
            val end = sortedDates.lastOrNull()
            
            // startDate must be set here, before toSortedMap, because compareTo falls back to it
            // for names without a trailing number.
            matchesForGroup.key.startDate = start
            matchesForGroup.key.endDate = end
        }

        this.groupedMatches = groupedMatches.toSortedMap(compareBy<FishnetSeasonFixtureGroup> { it })
    }

    private fun isGroupType(stage: TournamentStage) =
        stage.stageType?.type == StageTypeEnum.GroupPhase

    override val allMatches get() = matches
    /**
     * A list of matches for a provided group
     * @return the matches of the group, or null if the group is unknown
     */
    override fun getMatchesForGroup(group: SeasonFixtureGroup) = groupedMatches.get(group)?.toList()

}
