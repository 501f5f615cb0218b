/*
 * Turns a parsed match-details feed into per-contester statistics, both for the whole match and
 * for each numbered period. handleParsedModel reads the "values" object and parses each entry with
 * MatchStatValueParser. StatisticsMapping sorts each entry into period or non-period stats, and
 * createStatistics builds the sport-specific objects. Once parsing ends, each side is padded with
 * zero-valued entries for types found only on the other side. Every contester's list is then
 * ordered by the feed's "index" array. Home is always contesters[0] and away contesters[1], so the
 * match must have at least two contesters.
 */
package ag.sportradar.sdk.fishnet.request.match

import ag.sportradar.sdk.core.model.BestOutOfStatisticsValue
import ag.sportradar.sdk.core.model.BestOutOfValue
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.DoubleStatisticsValue
import ag.sportradar.sdk.core.model.IntStatisticsValue
import ag.sportradar.sdk.core.model.PlayerStatisticsValue
import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics
import ag.sportradar.sdk.core.model.teammodels.statistics.StatValueType
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.mapping.StatisticsMapping
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.model.statistics.FishnetAmericanFootballMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetAussieRulesMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetBadmintonMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetBandyMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetBasketballMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetBeachVolleyMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetCounterStrikeStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetDartsMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetDotaMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetFloorballMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetFutsalMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetHandballMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetIceHockeyMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetLeagueOfLegendsMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetPesapalloMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetRugbyMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetSnookerMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetSoccerMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetSpeedwayRaceStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetSquashMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetTableTennisMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetTennisMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetVolleyballMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetWaterPoloMatchStatistics
import ag.sportradar.sdk.fishnet.parser.FishnetContesterStatValue
import ag.sportradar.sdk.fishnet.parser.FishnetMatchStatItem
import ag.sportradar.sdk.fishnet.parser.FishnetMatchStatValue
import ag.sportradar.sdk.fishnet.parser.MatchStatValueParser
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.fishnet.request.asLong
import ag.sportradar.sdk.fishnet.request.mapObjects
import ag.sportradar.sdk.fishnet.request.optJsonArray
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootball
import ag.sportradar.sdk.sports.model.aussierules.AussieRules
import ag.sportradar.sdk.sports.model.badminton.Badminton
import ag.sportradar.sdk.sports.model.bandy.Bandy
import ag.sportradar.sdk.sports.model.basketball.Basketball
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolley
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrike
import ag.sportradar.sdk.sports.model.darts.Darts
import ag.sportradar.sdk.sports.model.dota.Dota
import ag.sportradar.sdk.sports.model.floorball.Floorball
import ag.sportradar.sdk.sports.model.futsal.Futsal
import ag.sportradar.sdk.sports.model.handball.Handball
import ag.sportradar.sdk.sports.model.icehockey.IceHockey
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegends
import ag.sportradar.sdk.sports.model.pesapallo.Pesapallo
import ag.sportradar.sdk.sports.model.rugby.Rugby
import ag.sportradar.sdk.sports.model.snooker.Snooker
import ag.sportradar.sdk.sports.model.soccer.Soccer
import ag.sportradar.sdk.sports.model.speedway.Speedway
import ag.sportradar.sdk.sports.model.squash.Squash
import ag.sportradar.sdk.sports.model.tabletennis.TableTennis
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.volleyball.Volleyball
import ag.sportradar.sdk.sports.model.waterpolo.WaterPolo

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Requests "match_detailsextended/{match id}" and converts the parsed feed into a
 * StatisticsResponse of match-level stats, period stats keyed from 1, and an optional list of
 * period durations.
 */
internal class FishnetContestStatisticsRequest(val match: Match<*, *, *, *, *>, config: FishnetConfiguration): FishnetRequest<StatisticsResponse>(config)
{
    private val logger: Logger = LoggerFactory.getLogger(FishnetContestStatisticsRequest::class.java)

    /**
     * When the structure or its dataObj is null, both maps come back empty; otherwise every parsed
     * stat lands in matchStats or in periodStats under period numbers 1..periodCount.
     */
    override fun handleParsedModel(structure: GenericFeedStructure?): StatisticsResponse {

        if(structure != null && structure.dataObj != null) {

            // Each entry of the "values" object becomes a key-to-item pair; the lambda yields null
            // when the parser cannot map the entry. The period count below is the longest home or
            // away values list among period stats, e.g. home values [3,1,2] and away [2,2] give 3.
            val valueItems = structure.dataObj?.optJsonObject("values")?.mapObjects { key, statItemObj -> MatchStatValueParser.mapToMatchStatValue(statItemObj)?.let { key to it } }
            val matchStats : MultiValueMap<Contester, MatchStatistics> = LinkedMultiValueMap() //for non-period
            val periodStats : MutableMap<Int, MultiValueMap<Contester, MatchStatistics>> = mutableMapOf() // for period

            //determine number of periods from data
            val periodCount =  valueItems?.fold(0) { acc, pair -> if(StatisticsMapping.isPeriodStatistic(pair.first)) maxOf(acc, pair.second.value.home?.values?.size ?: 0, pair.second.value.away?.values?.size ?: 0) else acc } ?: 0

            // These two type sets record which stat types were seen as period and as non-period
            // stats, so the padding steps can find types present on only one side.
            val nonPeriodStatTypes = mutableSetOf<MatchStatType>()
            val periodStatTypes = mutableSetOf<MatchStatType>()

            // For each stat type, every statistic created for it is kept here; the padding steps
            // take name and unit from these.
            val createdNonPeriodStats = mutableMapOf<MatchStatType, MutableList<MatchStatistics>>()
            val createdPeriodStats = mutableMapOf<MatchStatType, MutableList<MatchStatistics>>()
            // Stays null unless an entry maps to DURATION.
            var duration: List<Long>? = null

            for((key, statItem) in valueItems ?: listOf())
            {
                val itemPartOfPeriod = StatisticsMapping.isPeriodStatistic(key)
                val statType = StatisticsMapping.parseStatType(key)

                // Unmapped keys are skipped before any value check, so they never reach either
                // map.
                if(statType == MatchStatType.UNKNOWN)
                {
                    logger.debug("Stat type $key not parsed because no mapping exists for it.")
                    continue
                }

                if(statType == MatchStatType.DURATION)
                {
                    // The durations come from the periods array of the fixed "1741" entry,
                    // whatever the current key is; elements where asLong yields null are dropped.
                    // The DURATION entry is still parsed as a normal stat below.
                    duration = structure.dataObj?.optJsonObject("values")?.optJsonObject("1741")?.optJsonObject("value")?.optJsonArray("periods")?.mapNotNull { it.asLong() }
                }

                // An item is parsed only if at least one of these holds: non-empty home or away
                // values, non-empty period values, or a non-empty player map.
                if(hasValue(statItem.value.home?.values) || hasValue(statItem.value.away?.values) || !statItem.value.playersAway.isNullOrEmpty() || !statItem.value.playersHome.isNullOrEmpty() || hasValue(statItem.value.home?.periodValues) || hasValue(statItem.value.away?.periodValues))
                {
                    if(itemPartOfPeriod)
                    {
                        // Items with flat values lists are split by index; otherwise the
                        // per-period lists are used. The period count is taken only from values
                        // sizes, so if no period stat has values it is 0 and a pre-split item
                        // yields no periods.
                        val parsedStats : Map<Int, MultiValueMap<Contester, MatchStatistics>> = if(hasValue(statItem.value.home?.values) || hasValue(statItem.value.away?.values)) parsePeriodStat(key, statItem, periodCount) else parsePeriodStatPreSplit(key, statItem, periodCount)
                        periodStatTypes += statType

                        // All contesters' statistics across all periods are collected under the
                        // one stat type.
                        val flattened =  createdPeriodStats.getOrPut(statType) { mutableListOf() }

                        flattened.addAll(parsedStats.values.flatMap { it.values }.flatten())

                        parsedStats.forEach{
                            // Each period's map is merged into the shared map for that period
                            // number, so several stat types build up in the same period entry.
                            periodStats.getOrPut(it.key) { LinkedMultiValueMap() }.addAll(it.value)
                        }
                    }
                    else
                    {
                        // Non-period items give team values plus per-player values in one map per
                        // contester.
                        val parsedStats : MultiValueMap<Contester, MatchStatistics> = parseStat(key, statItem)

                        matchStats.addAll(parsedStats)
                        nonPeriodStatTypes.add(statType)

                        val flattened =  createdNonPeriodStats.getOrPut(statType) { mutableListOf() }

                        parsedStats.values.forEach {
                            flattened.addAll(it)
                        }
                    }
                }
                else
                {
                    // Items with nothing to show are logged and dropped, and their type joins
                    // neither set.
                    logger.debug("Stat type $key not parsed because home, away & players elements have no values.")
                }
            }

            // add period only stats to non-period stats with value zero
            periodStatTypes.filterNot { nonPeriodStatTypes.contains(it) }.forEach { stType ->
                val tmpDistinct = (createdPeriodStats[stType] as List<FishnetMatchStatistics>).distinctBy { it.statType }
                // For a type seen only in periods, one zero Int statistic per distinct statType is
                // added to each contester at match level. Both contesters get the same emptyItem
                // instance.
                tmpDistinct.forEach {
                    val emptyItem = createStatistics(it.statType, it.name, IntStatisticsValue(0), it.valueUnit)
                    matchStats.add(match.contesters[0], emptyItem)
                    matchStats.add(match.contesters[1], emptyItem)
                }
            }

            //now add non-period stats which does not occur in any period to periods with 0
            nonPeriodStatTypes.filterNot { periodStatTypes.contains(it) }.forEach { stType ->
                createdNonPeriodStats[stType]?.apply {
                    // Periods are numbered from 1. If a period number is absent from periodStats,
                    // the safe call skips it; with no period stats parsed at all, nothing is
                    // added.
                    for(pi in 0 until periodCount) {
                        (this as List<FishnetMatchStatistics>).distinctBy { it.statType}.forEach {
                            // The filler uses the template's name and unit with value 0, so a
                            // match-only type also shows as 0 in each period.
                            val emptyItem = createStatistics(stType, it.name, IntStatisticsValue(0), it.valueUnit)
                            periodStats[pi + 1]?.add(match.contesters[0], emptyItem) //NOTE: period numbers should not start with 0
                            periodStats[pi + 1]?.add(match.contesters[1], emptyItem)
                        }
                    }
                }
            }

            // Stat types in the order the feed lists them; this drives the sorting below.
            val indexArray = structure.dataObj?.optJsonArray("index")?.map { StatisticsMapping.parseStatType(it.asString) }

            // indexOf returns -1 for types missing from the index, so they sort first, and
            // non-Fishnet items go last. For example, with index [A,B], the list [B,X,A] becomes
            // [X,A,B]. If there is no index array, every key is null and the stable sort keeps the
            // order.
            matchStats.forEach { (_, u) ->
                if(u.size > 1) {
                    u.sortBy { if(it is FishnetMatchStatistics) indexArray?.indexOf(it.statType) else Int.MAX_VALUE }
                }
            }
            // order  period stats by order in index array

            periodStats.forEach{ (_, stats) -> // multi value map entries
                stats.forEach{ (_, list) -> // values
                    if(list.size > 1)
                    {
                        // Same ordering for each contester's list inside each period.
                        list.sortBy { if(it is FishnetMatchStatistics) indexArray?.indexOf(it.statType) else Int.MAX_VALUE }
                    }
                }
            }

            // duration is the list read from the DURATION entry, or null if none was found.
            return StatisticsResponse(matchStats, periodStats, duration)
        }
        // Returned when the feed carried no data object.
        return StatisticsResponse(LinkedMultiValueMap(), mapOf())
    }

    /**
     * Chooses the statistics class by the match's sport. Only tennis receives nestedValues; every
     * other sport drops them. A sport not listed here throws NotImplementedError, so parsing a
     * feed for such a match fails at the first stat created.
     */
    private fun createStatistics(type: MatchStatType, s: String, value: StatisticsValue<*>, unit: ValueUnit, nestedValues: Map<String, Number>? = null ) : MatchStatistics
    {
        return when(match.sport)
        {
            Soccer -> FishnetSoccerMatchStatistics(type, s, value, unit)
            Tennis -> FishnetTennisMatchStatistics(type, s, value, unit, nestedValues)
            Darts -> FishnetDartsMatchStatistics(type, s, value, unit)
            Dota -> FishnetDotaMatchStatistics(type, s, value, unit)
            Rugby -> FishnetRugbyMatchStatistics(type, s, value, unit)
            Basketball -> FishnetBasketballMatchStatistics(type, s, value, unit)
            Volleyball -> FishnetVolleyballMatchStatistics(type, s, value, unit)
            Handball -> FishnetHandballMatchStatistics(type, s, value, unit)
            IceHockey -> FishnetIceHockeyMatchStatistics(type, s, value, unit)
            Pesapallo -> FishnetPesapalloMatchStatistics(type, s, value, unit)
            Badminton -> FishnetBadmintonMatchStatistics(type, s, value, unit)
            AmericanFootball -> FishnetAmericanFootballMatchStatistics(type, s, value, unit)
            Snooker -> FishnetSnookerMatchStatistics(type, s, value, unit)
            Floorball -> FishnetFloorballMatchStatistics(type, s, value, unit)
            Futsal -> FishnetFutsalMatchStatistics(type, s, value, unit)
            BeachVolley -> FishnetBeachVolleyMatchStatistics(type, s, value, unit)
            Bandy -> FishnetBandyMatchStatistics(type, s, value, unit)
            Speedway -> FishnetSpeedwayRaceStatistics(type, s, value, unit)
            AussieRules -> FishnetAussieRulesMatchStatistics(type, s, value, unit)
            WaterPolo -> FishnetWaterPoloMatchStatistics(type, s, value, unit)
            Squash -> FishnetSquashMatchStatistics(type, s, value, unit)
            TableTennis -> FishnetTableTennisMatchStatistics(type, s, value, unit)
            CounterStrike -> FishnetCounterStrikeStatistics(type, s, value, unit)
            LeagueOfLegends -> FishnetLeagueOfLegendsMatchStatistics(type, s, value, unit)
            else -> throw NotImplementedError("Unsupported sport: Sport ${match.sport.name} (ID = ${match.sport.id} cannot be used for creating match statistics")
        }
    }


    /**
     * True only for a non-null, non-empty list.
     */
    private fun hasValue(list: List<*>?) = list != null && list.isNotEmpty()

    /**
     * Builds one statistic per contester from the first element of home or away, plus one per
     * player entry. A contester can therefore hold several entries of the same type: the team
     * value and then each player's.
     */
    private fun parseStat(key: String, statItem: FishnetMatchStatItem) : MultiValueMap<Contester, MatchStatistics>
    {
        val statType = StatisticsMapping.parseStatType(key)
        val unit = statType.unit
        val name = statItem.name
        val home = statItem.value.home
        val away = statItem.value.away
        val playersHome = statItem.value.playersHome
        val playersAway = statItem.value.playersAway
        // Each child key maps to its child's first value; keys with no values are left out, and an
        // empty result becomes null so no empty map is passed on.
        val homeNestedValues = statItem.value.homeChildren?.mapNotNull { it.value.values?.firstOrNull()?.let { value -> it.key to value } }?.toMap()?.takeIf{ it.isNotEmpty() }
        val awayNestedValues = statItem.value.awayChildren?.mapNotNull { it.value.values?.firstOrNull()?.let { value -> it.key to value } }?.toMap()?.takeIf{ it.isNotEmpty() }

        val allStats : MultiValueMap<Contester, MatchStatistics> = LinkedMultiValueMap()

        // Extended types carry a pair of numbers and need BestOutOf values, not a single number.
        if (statType.valueType == StatValueType.Extended)
        {
            // Takes the first element as the first argument and the last as the second. For
            // example, [2,5] gives (2,5), a single [3] gives (3,3), and a null or empty list gives
            // (0,0).
            fun getBestOutOf(element: FishnetContesterStatValue<Number>) : BestOutOfValue
            {
                val playerId = element.values?.firstOrNull() ?: 0
                val max = element.values?.lastOrNull() ?: 0

                return BestOutOfValue(playerId.toInt(), max.toInt())
            }
            //parse single value
            if (home != null)
            {
                // Team-level entries carry the nested child values; player entries below never do.
                allStats.add(match.contesters[0], createStatistics(statType, name, BestOutOfStatisticsValue(getBestOutOf(home)), unit, homeNestedValues))
            }
            if (away != null)
            {
                allStats.add(match.contesters[1], createStatistics(statType, name, BestOutOfStatisticsValue(getBestOutOf(away)), unit, awayNestedValues))
            }

            //parse player stats
            if (playersHome != null)
            {
                // Each player key becomes the player id through toLong, and its values are paired
                // the same way as the team value.
                playersHome.forEach { entry ->
                    allStats.add(match.contesters[0], createStatistics(statType, name, PlayerStatisticsValue(entry.key.toLong(), BestOutOfStatisticsValue(getBestOutOf(entry.value))), unit))
                }
            }
            if (playersAway != null)
            {
                playersAway.forEach { entry ->
                    allStats.add(match.contesters[1], createStatistics(statType, name, PlayerStatisticsValue(entry.key.toLong(), BestOutOfStatisticsValue(getBestOutOf(entry.value))), unit))
                }
            }
        }
        else
        {
            //parse single value
            if (home != null)
            {
                // A missing or empty values list gives Int 0, so an existing home object always
                // produces an entry.
                allStats.add(match.contesters[0], createStatistics(statType, name, wrapStatisticValue(home.values?.firstOrNull() ?: 0), unit, homeNestedValues))
            }
            if (away != null)
            {
                allStats.add(match.contesters[1], createStatistics(statType, name, wrapStatisticValue(away.values?.firstOrNull() ?: 0), unit, awayNestedValues))
            }

            //parse player stats
            if (playersHome != null)
            {
                // Non-extended player values use only the first number in each player's list.
                playersHome.forEach { (key, value) ->
                    allStats.add(match.contesters[0], createStatistics(statType, name, PlayerStatisticsValue(key.toLong(), wrapStatisticValue(value.values?.firstOrNull() ?: 0)), unit))
                }
            }
            if (playersAway != null)
            {
                playersAway.forEach { (key, value) ->
                    allStats.add(match.contesters[1], createStatistics(statType, name, PlayerStatisticsValue(key.toLong(), wrapStatisticValue(value.values?.firstOrNull() ?: 0)), unit))
                }
            }
        }

        return allStats
    }

    /**
     * Int stays an Int value; every other Number, such as Long or Float, becomes a Double value,
     * e.g. 3L gives 3.0.
     */
    private fun wrapStatisticValue(value: Number) : StatisticsValue<Any> = when(value)
    {
        is Int ->  IntStatisticsValue(value.toInt())
        is Double -> DoubleStatisticsValue(value.toDouble())
        else -> DoubleStatisticsValue(value.toDouble())
    } as StatisticsValue<Any>

    /**
     * For each period 1..periodCount, adds exactly one statistic per contester, filled with 0 when
     * data for that period is missing. Home and away entries are therefore always present and
     * aligned across periods.
     */
    private fun parsePeriodStat(key: String, statItem: FishnetMatchStatItem, periodCount: Int) : MutableMap<Int, MultiValueMap<Contester, MatchStatistics>>
    {
        val statType = StatisticsMapping.parseStatType(key)
        val unit = statType.unit
        val name = statItem.name
        val home = statItem.value.home
        val away = statItem.value.away

        val periodsStats : MutableMap<Int, MultiValueMap<Contester, MatchStatistics>> = mutableMapOf()
        val zeroValue = 0

        for(periodIndex in 0 until periodCount)
        {
            val periodStats = periodsStats.getOrPut(periodIndex + 1) { LinkedMultiValueMap() }

            // Each child contributes its value at this period's position, so nested values are
            // split the same way as the parent.
            val homeNestedValues = statItem.value.homeChildren?.mapNotNull { it.value.values?.elementAtOrNull(periodIndex)?.let { value -> it.key to value } }?.toMap()?.takeIf{ it.isNotEmpty() }
            val awayNestedValues = statItem.value.awayChildren?.mapNotNull { it.value.values?.elementAtOrNull(periodIndex)?.let { value -> it.key to value } }?.toMap()?.takeIf{ it.isNotEmpty() }
            if (statType.valueType == StatValueType.Extended)
            {
                // BestOut of
                val homePeriod = home?.periodValues?.elementAtOrNull(periodIndex)
                val awayPeriod = away?.periodValues?.elementAtOrNull(periodIndex)

                // Builds the pair from the first and last elements of this period's list, or (0,0)
                // when the period has no list.
                val homeVal= BestOutOfValue(homePeriod?.firstOrNull()?.toInt() ?: 0, homePeriod?.lastOrNull()?.toInt() ?: 0 )
                periodStats.add(match.contesters[0], createStatistics(statType, name, BestOutOfStatisticsValue(homeVal), unit, homeNestedValues))

                val awayVal= BestOutOfValue(awayPeriod?.firstOrNull()?.toInt() ?: 0, awayPeriod?.lastOrNull()?.toInt() ?: 0 )
                periodStats.add(match.contesters[1], createStatistics(statType, name, BestOutOfStatisticsValue(awayVal), unit, awayNestedValues))
            }
            else
            {
                var homeVal : Number = zeroValue
                var awayVal : Number = zeroValue
                //fill values
                val homePeriodVals = home?.periodValues
                // Only home decides which source is used: if home has period values, away is read
                // from its period values as well; otherwise both sides are read by index from
                // their flat values.
                if(homePeriodVals != null)
                {
                    homeVal = (homePeriodVals.elementAtOrNull(periodIndex)?.firstOrNull() ?: zeroValue)
                    val awayPeriodVals = away?.periodValues

                    awayVal = awayPeriodVals?.elementAtOrNull(periodIndex)?.firstOrNull() ?: zeroValue
                } else {
                    // For example, with home values [4,1] and period index 1, the home value is 1;
                    // an index past the end gives 0.
                    homeVal = home?.values?.elementAtOrNull(periodIndex) ?: zeroValue
                    awayVal = away?.values?.elementAtOrNull(periodIndex) ?: zeroValue
                }

                periodStats.add(match.contesters[0], createStatistics(statType, name, wrapStatisticValue(homeVal), unit, homeNestedValues))
                periodStats.add(match.contesters[1], createStatistics(statType, name, wrapStatisticValue(awayVal), unit, awayNestedValues))
            }
        }

        return periodsStats
    }

    /**
     * For each period, wraps that period's home and away lists in a one-off item and runs it
     * through parseStat. Each period then gets team-level values as parseStat builds them. The
     * player maps are null, so no player stats are produced per period.
     */
    private fun parsePeriodStatPreSplit(key: String, statItem: FishnetMatchStatItem, periodCount: Int) : MutableMap<Int, MultiValueMap<Contester, MatchStatistics>>
    {
        val home = statItem.value.home
        val away = statItem.value.away

        val periodsStats : MutableMap<Int, MultiValueMap<Contester, MatchStatistics>> = mutableMapOf()

        for(periodIndex in 0 until periodCount)
        {
            val periodStats = periodsStats.getOrPut(periodIndex + 1) { LinkedMultiValueMap() }
            // A period missing from the data gives a null values list, which parseStat turns into
            // 0 (or (0,0) for Extended) because the wrapper itself is not null.
            val homePerIndex = FishnetContesterStatValue(home?.periodValues?.elementAtOrNull(periodIndex), emptyList())
            val awayPerIndex = FishnetContesterStatValue(away?.periodValues?.elementAtOrNull(periodIndex), emptyList())

            periodStats.addAll(parseStat(key, FishnetMatchStatItem(statItem.name, value = FishnetMatchStatValue(homePerIndex, awayPerIndex, null, null))))
        }

        return periodsStats
    }


    /**
     * The match id is the only variable part of the request path.
     */
    override fun getUrlPath(): String =
        "match_detailsextended/${match.id}"

    override val isTimezoneIndependantRequest: Boolean = true
}
