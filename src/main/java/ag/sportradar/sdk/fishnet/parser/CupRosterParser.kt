/*
 * Builds a cup roster tree from one JSON object: createCupRoster parses the round sets, each round
 * set parses its rounds, each round parses its blocks, and each block parses its matches through
 * MatchParser.parseToMatch. The same resolver, time provider, environment and configuration are
 * passed down unchanged to every level. Once the tree exists, createCupRoster walks all blocks
 * once to collect distinct teams and to link blocks to parents and children by id, while
 * createCupRoundSet chains rounds by numeric key. Entries whose value is not a JSON object are
 * skipped at each level.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetCupBlock
import ag.sportradar.sdk.fishnet.model.FishnetCupRoster
import ag.sportradar.sdk.fishnet.model.FishnetCupRound
import ag.sportradar.sdk.fishnet.model.FishnetCupRoundSet
import ag.sportradar.sdk.fishnet.model.FishnetMatch
import ag.sportradar.sdk.fishnet.request.*
import com.google.gson.JsonObject
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Parser that creates [FishnetCupRoster] instances.
 */
internal object CupRosterParser {
    /**
     * Builds one bracket block from its JSON: the required _id, the type string as status, parent
     * and child ids (empty lists when absent), the parsed matches, and home, away and winner teams
     * taken from those matches.
     */
    private fun <C : Match<*, *, *, *, *>, T : Team<*>> createCupBlock(
        obj: JsonObject,
        resolver: CrossRequestModelResolver?,
        provider: AccurateTimeProvider,
        environment: LoadableEnvironment,
        configuration: FishnetConfiguration,
    ): FishnetCupBlock<C, T> {
        val id = obj.get("_id").asLong
        var winnerId = obj.optLong("teamidwinner")
        // mutableMapOf keeps insertion order, so the block's match list follows the order of the
        // JSON entries.
        val matches = mutableMapOf<Long, Match<*, *, *, *, *>>()
        val status = obj.optString("type")
        val parentIds = obj.optJsonArray("parents")?.map { it.asLong } ?: listOf()
        val childrenIds = obj.optJsonArray("children")?.map { it.asLong } ?: listOf()

        var homeTeamObject: Team<*>? = null
        var awayTeamObject: Team<*>? = null
        var winnerObject: Team<*>? = null

        obj.get("matches")?.asJsonObject()?.entrySet()
            ?.forEach { matchEntry ->
                val key = matchEntry.key
                val matchObject = matchEntry.value

                // The entry key is the match id; a non-numeric key throws NumberFormatException
                // and aborts the whole roster parse.
                val matchId = key.toLong()
                // A non-object value yields no match, but the entry still takes part in the winner
                // lookup below with null teams.
                val match = if (matchObject.isJsonObject) {
                    MatchParser.parseToMatch(
                        obj = matchObject.asJsonObject,
                        timeProvider = provider,
                        resolver = resolver,
                        environment = environment,
                        config = configuration,
                    ) as? Match<*, *, *, *, *>
                } else {
                    null
                }

                // the winner is looked up until one of the matches resolves it
                if (winnerObject == null) {
                    // Home and away are overwritten by each match until a winner is found, so they
                    // end up as the teams of the match that resolved the winner, or of the last
                    // match if none did; with matches A and B and the winner found only in B, the
                    // block shows B's teams.
                    homeTeamObject = match?.team1 as? Team<*>
                    awayTeamObject = match?.team2 as? Team<*>
                    val teamsObject = matchObject.asJsonObject()?.optJsonObject("teams")
                    // maps the winner's team id to the uid used by the parsed teams
                    val winnerUid = teamsObject?.optJsonObject("home")
                        ?.takeIf { it.optLong("_id") == winnerId }
                        ?.optLong("uid")
                        ?: teamsObject?.optJsonObject("away")
                            ?.takeIf { it.optLong("_id") == winnerId }
                            ?.optLong("uid")
                        ?: -1L

                    // The JSON names the winner by _id while parsed teams expose id, and the uid
                    // picked above bridges the two: with teamidwinner 7 and home {_id 7, uid 42},
                    // winnerUid is 42 and the winner is the parsed team whose id is 42; with no
                    // match winnerUid is -1.
                    winnerObject = when {
                        homeTeamObject?.id == winnerUid -> homeTeamObject
                        awayTeamObject?.id == winnerUid -> awayTeamObject
                        else -> null
                    }

                    if (winnerObject != null) winnerId = winnerUid
                }
                // resolve the competition and parent stage of the match
                if (match is FishnetMatch) {
                    // With a null resolver both fields are set to null, replacing whatever the
                    // match parser had put there.
                    match.competition = resolver?.getUniqueTournamentById(match.uniqueTournamentId, null, match.sport)
                    match.parentStage = resolver?.getTournamentStageById(match.tournamentId, null, match.sport)
                }
                // Only parsed matches are stored; createCupRound later drops blocks left with
                // none.
                match?.let { matches[matchId] = it }
            }

        return FishnetCupBlock<C, T>(
            id,
            status,
            winnerObject as T?,
            homeTeamObject as T?,
            awayTeamObject as T?,
            matches.values.toList() as List<C>,
        ).apply {
            // These ids are resolved to block objects only in createCupRoster, after every block
            // of every round set exists.
            this.parentIds = parentIds
            this.childrenIds = childrenIds
        }
    }

    /**
     * The round name prefers longname, then name, then an empty string; blocks are built in the
     * order of the entries under blocks.
     */
    private fun <C : Match<*, *, *, *, *>, T : Team<*>> createCupRound(
        obj: JsonObject,
        resolver: CrossRequestModelResolver?,
        provider: AccurateTimeProvider,
        environment: LoadableEnvironment,
        configuration: FishnetConfiguration,
    ): FishnetCupRound<C, T> {
        val roundObject = obj.getAsJsonObject("round")
        val roundId = roundObject.get("_id").asLong
        val roundName = roundObject.getString("longname")
            ?: roundObject.getString("name")
            ?: ""
        val shortRoundName = roundObject.getString("shortname") ?: ""
        val firstMatchDate = roundObject.optJsonObject("firstmatchdate")?.let { CalendarParser.mapToCalendar(it) }
        val lastMatchDate = roundObject.optJsonObject("lastmatchdate")?.let { CalendarParser.mapToCalendar(it) }
        val blocksObject = obj.optJsonObject("blocks")
        val blocks = ArrayList<FishnetCupBlock<C, T>>()

        blocksObject?.entrySet().orEmpty().forEach { blockEntry ->
            val blockObject = blockEntry.value.asJsonObject()

            val block = blockObject?.let {
                val blockDao = this.createCupBlock<C, T>(
                    obj = it,
                    resolver = resolver,
                    provider = provider,
                    environment = environment,
                    configuration = configuration,
                )
                // Blocks without any parsed match are discarded, so a round may end with an empty
                // block list.
                if (blockDao.matches.isNotEmpty()) {
                    blockDao
                } else {
                    null
                }
            }

            block?.let { blocks.add(it) }
        }
        return FishnetCupRound<C, T>(
            id = roundId,
            name = roundName,
            shortName = shortRoundName,
            blocks = blocks,
        ).apply {
            startDate = firstMatchDate
            endDate = lastMatchDate
        }
    }

    /**
     * Rounds are keyed by the integer form of each entry key, which throws if the key is not
     * numeric; if two keys parse to the same number, toMap keeps the later round.
     */
    private fun <C : Match<*, *, *, *, *>, T : Team<*>> createCupRoundSet(
        obj: JsonObject,
        resolver: CrossRequestModelResolver?,
        provider: AccurateTimeProvider,
        environment: LoadableEnvironment,
        configuration: FishnetConfiguration,
    ): FishnetCupRoundSet<C, T> {
        val id = obj.optLong("_id")
        val roundSetType = obj.optString("roundsettype")
        val number = obj.optInt("roundsetnumber")
        val firstMatchDate = obj.optJsonObject("firstmatchdate")?.let { CalendarParser.mapToCalendar(it) }
        val lastMatchDate = obj.optJsonObject("lastmatchdate")?.let { CalendarParser.mapToCalendar(it) }
        val roundsObject = obj.optJsonObject("rounds")
        val rounds = roundsObject?.entrySet()
                ?.mapNotNull { roundEntry ->
                    val round = roundEntry.value
                    if (round.isJsonObject) {
                        roundEntry.key.toInt() to this.createCupRound<C, T>(
                            obj = round.asJsonObject,
                            resolver = resolver,
                            provider = provider,
                            environment = environment,
                            configuration = configuration,
                        )
                    } else {
                        null
                    }
                }?.toMap() ?: mapOf()

        // Rounds are chained highest key first: a round's parent is the round with the next higher
        // key and its child the next lower one. With keys 1, 2, 3 sorted to 3, 2, 1, round 2 gets
        // parent 3 and child 1, round 3 gets no parent and round 1 no child.
        val sortedRounds = rounds.toList().sortedByDescending {
            it.first
        }
        sortedRounds.forEachIndexed { index, (key, _) ->
            if (index > 0) {
                rounds[key]?.parentCupRound = rounds[sortedRounds[index - 1].first]
            }
            if (index < sortedRounds.size - 1) {
                rounds[key]?.childCupRound = rounds[sortedRounds[index + 1].first]
            }
        }

        return FishnetCupRoundSet<C, T>(
            id = id,
            name = roundSetType,
            order = number,
            rounds = rounds,
        ).apply {
            startDate = firstMatchDate
            endDate = lastMatchDate
        }
    }

    /**
     * Creates a [FishnetCupRoster] from a given [JsonObject].
     */
    fun <C : Match<*, *, *, *, *>, T : Team<*>> createCupRoster(
        obj: JsonObject,
        resolver: CrossRequestModelResolver?,
        timeProvider: AccurateTimeProvider,
        environment: LoadableEnvironment,
        config: FishnetConfiguration,
    ): FishnetCupRoster<C, T> {
        // sportid becomes the roster's _sid, while the roster id is the cup's _id.
        val id = obj.optLong("sportid")
        val cupObject = obj.optJsonObject("cup")
        // Without a cup object the cup id and tournament id fall back to -1 and the name to an
        // empty string.
        val cupId = cupObject?.let {
            it.optLong("_id")
        } ?: -1L
        val tournamentId = cupObject?.let {
            it.optLong("tournamentid")
        } ?: -1L
        val cupName = cupObject?.let {
            it.optString("name")
        } ?: ""
        // The cup is active only when both start and end parse and the accurate time lies in the
        // half-open range from start to end: with start at 1000 and end at 2000, 1999 is active
        // and 2000 is not. A missing cup object or bound gives false.
        val cupInProgress = cupObject?.let {
            val start = it.getString("start")?.let { startValue ->
                CalendarParser.mapToCalendar(startValue, ConcurrentDateFormatAccess("yyyy-MM-dd HH:mm:ss"))
            }
            val end = it.getString("end")?.let { endValue ->
                CalendarParser.mapToCalendar(endValue, ConcurrentDateFormatAccess("yyyy-MM-dd HH:mm:ss"))
            }
            if (start?.time != null && end?.time != null) {
                timeProvider.getAccurateTime() >= start.time && timeProvider.getAccurateTime() < end.time
            } else {
                false
            }
        } ?: false
        val roundSetsObject = obj.optJsonObject("roundsets")
        // Round sets are keyed by their numeric entry key; a non-numeric key throws.
        val roundSets = roundSetsObject?.entrySet()
            ?.mapNotNull { roundSetsEntry ->
                val roundSet = roundSetsEntry.value
                if (roundSet.isJsonObject) {
                    roundSetsEntry.key.toLong() to this.createCupRoundSet<C, T>(
                        obj = roundSet.asJsonObject,
                        resolver = resolver,
                        provider = timeProvider,
                        environment = environment,
                        configuration = config,
                    )
                } else {
                    null
                }
            }?.toMap().orEmpty()

        // Collects every block of every round of every round set into one list, so the parent and
        // child links below can cross rounds and round sets.
        val allBlocks = roundSets.values.map { roundSet ->
            roundSet.cupRounds.map { round -> round.blocks }
        }.flatten().flatten() as? List<FishnetCupBlock<C, T>>

        // A team seen in several blocks keeps the position of its first appearance in the map but
        // the object from its last.
        val teams = LinkedHashMap<Long, T>()
        allBlocks?.forEach {
            it.team1?.let { firstTeam -> teams[firstTeam.id] = firstTeam }
            it.team2?.let { secondTeam -> teams[secondTeam.id] = secondTeam }

            // Ids that match no collected block are ignored, so blocks dropped for having no
            // matches never appear as parents or children.
            it.parents = allBlocks.filter { other -> it.parentIds.contains(other.id) }
            it.children = allBlocks.filter { other -> it.childrenIds.contains(other.id) }
        }
        return FishnetCupRoster(
            id = cupId,
            _sid = id,
            _tid = tournamentId,
            active = cupInProgress,
            name = cupName,
            roundSets = roundSets,
            teams = teams.values.toList(),
        )
    }
}
