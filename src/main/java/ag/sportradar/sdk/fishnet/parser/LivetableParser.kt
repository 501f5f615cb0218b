/*
 * Builds ranking tables from live-table JSON. createRankingTable resolves the category first, then
 * the stage, then looks up the competition from the stage's parent. It hands the table rows to
 * createLivetableItems, which maps each row to a team, its numeric statistics and an optional
 * promotion or relegation marker.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.DoubleStatisticsValue
import ag.sportradar.sdk.core.model.IntStatisticsValue
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.statistics.RankingTable
import ag.sportradar.sdk.core.model.teammodels.statistics.RankingTableItem
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.asLong
import ag.sportradar.sdk.fishnet.request.asString
import ag.sportradar.sdk.fishnet.request.getString
import ag.sportradar.sdk.fishnet.request.optJsonObjArray
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.optLong
import ag.sportradar.sdk.fishnet.request.optString

import com.google.gson.JsonObject

internal object LivetableParser {
    internal fun createRankingTable(
        tableObj: JsonObject,
        sport: Sport<*, *, *, *, *>,
        environment: LoadableEnvironment,
        resolver: CrossRequestModelResolver?,
        config: FishnetConfiguration,
    ): RankingTable<Team<*>> {
        val category = tableObj.optJsonObject("realcategory")?.let {
            CompetitionParser.mapToCategory(it, sport, resolver)
        }
        // The stage is built with the category just parsed, so the category has to be resolved
        // first.
        val stage = tableObj.optJsonObject("tournament")?.let {
            CompetitionParser.mapToStage(it, sport, null, category, resolver)
        }

        return FishnetRankingTable<Team<*>>().apply {
            id = tableObj.optLong("_id")
            parentTableId = tableObj["parenttableid"]?.asLong()
            // Null when there is no stage, the stage has no parent, or no resolver is passed; the
            // category id is passed as null if no category was parsed.
            competition = stage?.parent?.let { resolver?.getUniqueTournamentById(it.id, category?.id, sport) }
            this.stage = stage
            name = tableObj.optString("name")
            groupName = tableObj["groupname"]?.asString()
            // A table without tablerows gets an empty list of items.
            tableItems = tableObj
                .optJsonObjArray("tablerows")
                ?.let { createLivetableItems(it, sport, environment, resolver, config) }
                ?: emptyList()
        }
    }

    internal fun createLivetableItems(
        rows: List<JsonObject>,
        sport: Sport<*, *, *, *, *>,
        environment: LoadableEnvironment,
        resolver: CrossRequestModelResolver?,
        config: FishnetConfiguration,
    ): List<RankingTableItem<Team<*>>> {
        return rows.map { tableRow ->
            val team = TeamParser.mapToTeam<Team<*>>(tableRow.getAsJsonObject("team"), sport, environment, resolver, config)
            // Every top-level key of the row is a candidate statistic. Only keys that isSupported
            // accepts and whose value is a JSON number are kept, so nested objects such as team
            // and promotion are skipped.
            val tableRowStatistics = tableRow.entrySet().mapNotNull { (k, v) ->
                if (!FishnetRankingTableStatistics.Companion.isSupported(k) || !v.isJsonPrimitive || !v.asJsonPrimitive.isNumber) {
                    return@mapNotNull null
                }

                val value = v.asJsonPrimitive.asDouble
                // Whole numbers become int values and others stay doubles: 12.0 gives
                // IntStatisticsValue(12), while 1.5 gives DoubleStatisticsValue(1.5).
                val statisticValue = if (value % 1.0 == 0.0) IntStatisticsValue(value.toInt()) else DoubleStatisticsValue(value)
                FishnetRankingTableStatistics(
                    name = k,
                    statisticsValue = statisticValue,
                    valueUnit = ValueUnit.Count,
                )
            }
            val promotionElement = tableRow["promotion"]
            // Null when the row has no promotion key or its value is not an object.
            val promotionRelegation = promotionElement?.let { element ->
                element.asJsonObject()?.let { relegationJson ->
                    val id = relegationJson["_id"]?.asLong() ?: -1
                    FishnetPromotionRelegation(
                        id = id,
                        name = relegationJson.getString("name") ?: "",
                        position = relegationJson["position"].asInt,
                        shortName = relegationJson.optString("shortname"),
                        isPromotion = id != 7L,
                    )
                }
            }

            FishnetRankingTableItem<Team<*>>().apply {
                this.team = team
                statistics = tableRowStatistics
                this.promotionRelegation = promotionRelegation
            }
        }
    }
}
