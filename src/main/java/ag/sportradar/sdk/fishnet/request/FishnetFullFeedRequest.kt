/*
 * Streams a full-feed JSON response with Gson's JsonReader, walking the tokens by hand to pick out
 * the query URL, the max-age and the sports under each "doc" element's "data" value, and skipping
 * everything else. The categories, tournaments and matches of each kept sport become matches
 * linked to their tournament and stage, and they are collected in the shared result map. Sports
 * and tournament stages are passed to the cross-request model resolver. The map is then filtered
 * to matches whose start day of month equals the offset day, and it is wrapped with the max-age
 * and URL. handleParsedModel either returns that wrapped data or filters the same map again, so it
 * depends on getParsedModel having filled it.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.request.ContestsEventsRequest
import ag.sportradar.sdk.core.response.ContestsEventsResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.IndexedModel
import ag.sportradar.sdk.fishnet.model.FishnetMatch
import ag.sportradar.sdk.fishnet.model.FishnetTeam
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.model.SpecialFeedStructure
import ag.sportradar.sdk.fishnet.parser.CompetitionParser
import ag.sportradar.sdk.fishnet.parser.FishnetSportParser
import ag.sportradar.sdk.fishnet.parser.MatchParser
import ag.sportradar.sdk.fishnet.parser.isSupported

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

import java.io.InputStream
import java.io.InputStreamReader
import java.util.Calendar

internal open class FishnetFullFeedRequest<T : Contest<*, *, *, *>>(
    val dayOffset: Int,
    private val filterSports: Array<Sport<*, *, *, *, *>>?,
    config: FishnetConfiguration,
    modelResolver: CrossRequestModelResolver,
    private val environment: LoadableEnvironment
) : FishnetRequest<ContestsEventsResponse<T>>(config, modelResolver),
    ContestsEventsRequest<T> {

    /**
     * For example, dayOffset 1 gives "event_fullfeed/1/" followed by the configured service id.
     */
    override fun getUrlPath(): String =
        "event_fullfeed/$dayOffset/${config.serviceId}"

    /**
     * Filled only by parseSportCategories while parsing, with each parsed match as key and an
     * empty list as value; nothing in this class removes entries.
     */
    private val result: MutableMap<T, List<Event<*>>> = mutableMapOf()

    // Day of month of the current accurate time shifted by dayOffset
    private val offsetDate: Int by lazy {
        // Lazy, so the accurate time is read once, at the first filtering, and reused afterwards.
        // Calendar.add rolls over months, so the 31st plus an offset of 1 gives day 1.
        Calendar.getInstance().apply {
            time = config.accurateTimeProvider.getAccurateTime()
            add(Calendar.DAY_OF_MONTH, dayOffset)
        }.let {
            // Only the day number is kept, so the filters compare the day of month and ignore
            // month and year; with an offset day of 5, a match on the 5th of any month passes.
            it[Calendar.DAY_OF_MONTH]
        }
    }

    override fun handleParsedModel(
        model: GenericFeedStructure?
    ): ContestsEventsResponse<T> {
        // The as? cast checks only the SpecialFeedStructure class, not its erased type argument;
        // any other model falls back to filtering the accumulated map.
        return (model as? SpecialFeedStructure<ContestsEventsResponse<T>>)?.data ?: run {

            // One Calendar is reused for every entry, and entries without a start time are
            // dropped.
            val today = Calendar.getInstance()
            ContestsEventsResponse(result.filter {
                val startTime = it.key.startTime?.time ?: return@filter false
                today.time = startTime
                offsetDate == today[Calendar.DAY_OF_MONTH]
            })
        }
    }

    override fun storeToModelResolver(
        modelResolver: CrossRequestModelResolver,
        model: ContestsEventsResponse<T>
    ) {
        // Each contest is cast to FishnetMatch, and a contest of another type throws here.
        // Duplicate stages collapse in the set, and null contests store an empty set.
        modelResolver.storeTournamentStages(
            model.contests?.mapNotNull { (it as FishnetMatch).parentStage }?.toSet()
                ?: emptySet()
        )
    }

    override fun getParsedModel(inputStream: InputStream?): SpecialFeedStructure<ContestsEventsResponse<T>>? {
        val reader = JsonReader(InputStreamReader(inputStream))

        // The document must start with an object, or beginObject throws.
        reader.beginObject()

        var tempUrl = ""
        // Stays 0 when no "doc" object is met; each doc object then overwrites it, so the last one
        // wins, and a doc object without "_maxage" sets -1.
        var tempMaxAge = 0L

        // Holds the most recent member name at any depth, so "doc" and "queryUrl" are matched
        // wherever they are nested.
        var tempName = ""
        var endSignaled = false
        // Each branch consumes exactly one token, and the loop ends only at END_DOCUMENT.
        while (!endSignaled) {
            when (reader.peek()) {
                JsonToken.BEGIN_OBJECT -> reader.beginObject()
                JsonToken.END_OBJECT -> reader.endObject()
                JsonToken.BEGIN_ARRAY -> {
                    // Only an array named "doc" is walked element by element; other arrays are
                    // skipped with all their contents.
                    if (tempName == "doc") {
                        reader.beginArray()
                        var arrayEndSignal = false
                        while (!arrayEndSignal) {
                            when (reader.peek()) {
                                // Each object in the doc array is parsed in full by
                                // handleDocObject, and its max-age replaces the one from earlier
                                // elements.
                                JsonToken.BEGIN_OBJECT -> tempMaxAge = handleDocObject(reader)
                                JsonToken.END_ARRAY -> {
                                    reader.endArray()
                                    arrayEndSignal = true
                                }
                                else -> handlePrimitiveToken(reader, reader.peek())
                            }
                        }
                    } else {
                        reader.skipValue()
                    }
                }
                JsonToken.END_ARRAY -> reader.endArray()
                JsonToken.NAME -> {
                    tempName = reader.nextName()
                }
                JsonToken.STRING -> {
                    // The last "queryUrl" string seen wins; other strings are only consumed.
                    if (tempName == "queryUrl") {
                        tempUrl = reader.nextString()
                    } else {
                        reader.nextString()
                    }
                }
                JsonToken.BOOLEAN -> reader.nextBoolean()
                // Numbers are read as strings just to advance past them.
                JsonToken.NUMBER -> reader.nextString()
                JsonToken.NULL -> reader.nextNull()
                JsonToken.END_DOCUMENT -> endSignaled = true
            }
        }

        // Same day-of-month filter as in handleParsedModel, applied to everything parsed so far.
        val today = Calendar.getInstance()
        val response = ContestsEventsResponse(result.filter {
            val startTime = it.key.startTime?.time ?: return@filter false
            today.time = startTime
            offsetDate == today[Calendar.DAY_OF_MONTH]
        })

        return SpecialFeedStructure(tempMaxAge, tempUrl, response)
    }

    /**
     * Parses an array of sport objects. index is the first id given to kept sports, and it
     * advances only for kept ones: with index 0 and three objects of which the second is rejected,
     * the ids are 0 and 1.
     */
    private fun handleDataArray(reader: JsonReader, index: Int) {
        var arrayDeep = 1
        val indexedSports = mutableSetOf<IndexedModel<Sport<*, *, *, *, *>>>()
        var sportId = index
        // Process the array of sports
        reader.beginArray()
        // arrayDeep only ever goes down, so the loop ends at the first END_ARRAY it meets.
        while (arrayDeep > 0) {
            when (reader.peek()) {
                JsonToken.BEGIN_OBJECT -> {
                    handleSportObj(reader)?.let { (sport, categories) ->
                        indexedSports.add(IndexedModel(sport, sportId++))
                        parseSportCategories(sport, categories, result)
                    }
                }
                JsonToken.END_ARRAY -> {
                    arrayDeep--
                    reader.endArray()
                }
                else -> handlePrimitiveToken(reader, reader.peek())
            }
        }
        // All sports kept from this array are stored together after the array has been read.
        modelResolver?.storeSports(indexedSports)

    }

    /**
     * Expects an object with one member whose value is a sport object; the member name is read and
     * ignored.
     */
    private fun handleDataObject(reader: JsonReader, index: Int) {
        reader.beginObject()
        reader.nextName()
        handleSportObj(reader)?.let { (sport, categories) ->
            parseSportCategories(sport, categories, result)

            modelResolver?.storeSports(setOf(IndexedModel(sport, index)))
        }
        reader.endObject()
    }

    /**
     * Returns -1 unless a numeric "_maxage" member is present. dataArrayCount grows by one per
     * "data" value, whether object or array, and that number is the index passed on.
     */
    private fun handleDocObject(reader: JsonReader): Long {
        var tempMaxAge = -1L
        reader.beginObject()
        var name = ""
        var objDeep = 1
        var dataArrayCount = 0
        while (objDeep > 0) {
            when (reader.peek()) {
                JsonToken.BEGIN_OBJECT -> {
                    // name is the last member name seen at this level, so only values directly
                    // under "data" are parsed; other objects are skipped whole.
                    if (name == "data") {
                        handleDataObject(reader, dataArrayCount++)
                    } else {
                        reader.skipValue()
                    }
                }
                JsonToken.END_OBJECT -> {
                    objDeep--
                    reader.endObject()
                }
                JsonToken.NAME -> {
                    name = reader.nextName()
                }
                JsonToken.BEGIN_ARRAY -> {
                    if (name == "data") {
                        handleDataArray(reader, dataArrayCount++)
                    } else {
                        reader.skipValue()
                    }
                }
                JsonToken.NUMBER -> {
                    if (name == "_maxage") {
                        // The number is read as text and converted; a non-integer value throws
                        // NumberFormatException.
                        tempMaxAge = reader.nextString().toLong()
                    } else {
                        reader.nextString()
                    }
                }
                else -> handlePrimitiveToken(reader, reader.peek())

            }
        }
        return tempMaxAge
    }

    /**
     * Consumes the single token given, without skipping its contents; the result is true only at
     * END_DOCUMENT, where nothing is consumed.
     */
    private fun handlePrimitiveToken(reader: JsonReader, token: JsonToken): Boolean = when (token) {
        JsonToken.BEGIN_OBJECT -> {
            reader.beginObject();false
        }
        JsonToken.END_OBJECT -> {
            reader.endObject();false
        }
        JsonToken.BEGIN_ARRAY -> {
            reader.beginArray();false
        }
        JsonToken.END_ARRAY -> {
            reader.endArray();false
        }
        JsonToken.BOOLEAN -> {
            reader.nextBoolean();false
        }
        JsonToken.STRING, JsonToken.NUMBER -> {
            reader.nextString();false
        }
        JsonToken.NULL -> {
            reader.nextNull();false
        }
        JsonToken.END_DOCUMENT -> true
        else -> {
            reader.skipValue();false
        }
    }

    /**
     * Returns the sport with its "realcategories" array, or null when the sport is rejected or the
     * object has no array member.
     */
    private fun handleSportObj(reader: JsonReader): Pair<Sport<*, *, *, *, *>, JsonArray?>? {
        var tempSportId = -1L
        var tempSportName = ""
        var tempSport: Sport<*, *, *, *, *>? = null
        var objDeep = 1
        var tempComps: JsonArray? = null
        var name = ""
        reader.beginObject()
        while (objDeep > 0) {
            when (reader.peek()) {
                JsonToken.END_OBJECT -> {
                    reader.endObject()
                    objDeep--
                }
                JsonToken.NUMBER -> {
                    if (name == "_sid") {
                        // nextInt rejects ids outside the Int range.
                        tempSportId = reader.nextInt().toLong()
                    } else {
                        reader.skipValue()
                    }
                }
                JsonToken.STRING -> {
                    if (name == "name") {
                        tempSportName = reader.nextString()
                    } else {
                        reader.skipValue()
                    }
                }
                JsonToken.BEGIN_ARRAY -> {
                    // Only supported, live-covered sports that pass the filter are kept
                    val createdSport = FishnetSportParser.create(tempSportId, tempSportName)
                    tempSport = if (createdSport.isSupported && createdSport.hasLiveCoverage) {
                        if (filterSports == null || createdSport in filterSports) createdSport else null
                    } else {
                        null
                    }
                    if (tempSport != null && name == "realcategories") {
                        // Builds a tree of only the current array value and leaves the reader
                        // after it.
                        val jsonTemp = JsonParser.parseReader(reader)
                        tempComps = jsonTemp.asJsonArray()
                    } else {
                        reader.skipValue()
                    }
                }
                JsonToken.NAME -> {
                    name = reader.nextName()
                }
                // Nested objects are skipped with their contents.
                JsonToken.BEGIN_OBJECT -> reader.skipValue()
                else -> handlePrimitiveToken(reader, reader.peek())
            }
        }
        return tempSport?.let { sport -> sport to tempComps }
    }

    /**
     * For each category, maps the category, resolves each tournament, maps its stage, then parses
     * its matches into resultMap.
     */
    private fun parseSportCategories(
        sport: Sport<*, *, *, *, *>,
        array: JsonArray?,
        resultMap: MutableMap<T, List<Event<*>>>
    ) {
        array?.forEach {
            val category =
                CompetitionParser.mapToCategory(it.asJsonObject, sport, modelResolver)
            it.asJsonObject.getAsJsonArray("tournaments")?.forEach { item ->
                val obj = item.asJsonObject
                // Each tournament object must carry "_utid" and "_rcid"; with no resolver,
                // tournament is null, and matches get a null competition.
                val tournament = modelResolver?.getUniqueTournamentById(
                    obj["_utid"].asLong,
                    obj["_rcid"].asLong,
                    sport
                )
                tournament?.parent = category

                val stage =
                    CompetitionParser.mapToStage(
                        obj,
                        sport,
                        tournament,
                        category,
                        modelResolver
                    )
                // Matches for which parseToMatch returns null are left out.
                obj.getAsJsonArray("matches")?.forEach { matchItem ->
                    MatchParser.parseToMatch(
                        matchItem.asJsonObject,
                        config.accurateTimeProvider,
                        modelResolver,
                        environment,
                        config
                    )?.let { match ->
                        (match as FishnetMatch).also {
                            it.competition = tournament
                            it.parentStage = stage
                        }
                        // Only FishnetTeam contesters get the sport; other contester types are
                        // left unchanged.
                        match.contesters.forEach { contester ->
                            (contester as? FishnetTeam<*>)?.sport = sport
                        }
                        // A match equal to one already in the map replaces that key's value, which
                        // is always an empty list.
                        resultMap[match as T] = listOf()
                    }
                }
            }
        }
    }
}
