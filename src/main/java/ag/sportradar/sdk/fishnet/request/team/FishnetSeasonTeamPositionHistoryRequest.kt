/*
 * Fetches a team's position history for one season and turns the feed into a map keyed by season
 * id, whose values pair position lists with promotion or relegation records. handleParsedModel
 * reads the data object in three parts: positiondata entries become promotion or relegation
 * records, the team's object under previousseason becomes a single position, and its array under
 * currentseason becomes a list of positions stamped with the round and team counts. The previous
 * season is inserted first, so LinkedHashMap iterates it before the current season. getUrlPath
 * builds the request path from the two ids.
 */
package ag.sportradar.sdk.fishnet.request.team

import ag.sportradar.sdk.core.model.teammodels.PositionMovement
import ag.sportradar.sdk.core.model.teammodels.SeasonPosition
import ag.sportradar.sdk.core.request.TeamPositionHistoryRequest
import ag.sportradar.sdk.core.response.TeamPositionHistoryResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.FishnetPromotionRelegation
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.fishnet.request.asInt
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.optInt
import ag.sportradar.sdk.fishnet.request.optJsonObjArray
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.optLong
import ag.sportradar.sdk.fishnet.request.optString

import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal open class FishnetSeasonTeamPositionHistoryRequest(
    /**
     * Id of the season.
     */
    val seasonId: Long,

    /**
     * Id of the team
     */
    val teamUId:Long,

    config: FishnetConfiguration,

    crossRequestModelResolver: CrossRequestModelResolver?
    ) : FishnetRequest<TeamPositionHistoryResponse>(config, crossRequestModelResolver), TeamPositionHistoryRequest {

    /**
     * Returns null when the object has no position key. round and matchid default to -1. When
     * totalRounds is not given, the entry's own round is used, so a previous-season entry with
     * round 30 reports 30 total rounds. Any moved value other than up or down, compared
     * case-insensitively, leaves movement null.
     */
    private fun parsePosition(obj: JsonObject, totalRounds:Int? = null, totalSeasonTeams:Int? = null): SeasonPosition?{
        val positionElement = obj["position"] ?: return null
        val position = positionElement.asInt ?: return null
        val round = obj.optInt("round",-1)
        val matchId = obj.optLong("matchid",-1)
        var movement:PositionMovement? = null
        when(obj.optString("moved").lowercase()){
            "up" -> movement = PositionMovement.Up
            "down" -> movement = PositionMovement.Down
        }
        return SeasonPosition(round, position, matchId, totalRounds ?: round, movement, totalSeasonTeams)
    }

    /**
     * Entries without a position key are dropped by returning null. Every record whose _id is not
     * 7 is marked as promotion, and a record with _id 7 is marked false.
     */
    private fun parsePromotionData(obj: JsonObject): FishnetPromotionRelegation?{
        val positionElement = obj["position"] ?: return null
        val position = positionElement.asInt ?: return null
        val id = obj.optLong("_id")
        val name = obj.optString("name")
        val shortName = obj.optString("shortname")
        val promotion = if(id != 7L) true else false
        return FishnetPromotionRelegation(id,name,position,shortName,promotion)
    }

    /**
     * A null structure or a missing data object yields a response with a null map. Otherwise the
     * map can still be empty when neither season has parsable data for this team.
     */
    override fun handleParsedModel(structure: GenericFeedStructure?): TeamPositionHistoryResponse {

        if(structure != null){
            val dataObj = structure.dataObj
            if(dataObj != null){
                val positionDataObj = dataObj.optJsonObject("positiondata")
                val positionData = if(positionDataObj != null) {
                    val promPositionData = ArrayList<FishnetPromotionRelegation>()
                    positionDataObj.entrySet().forEach {
                        // Entries that fail to parse are skipped, so the list holds only valid
                        // records and may end up empty rather than null.
                        val obj = it.value?.asJsonObject?.let { parsePromotionData(it) }
                        if(obj != null){
                            promPositionData.add(obj)
                        }
                    }
                    promPositionData
                }
                else null
                // These counts are passed only to current-season positions, not to the
                // previous-season entry.
                val maxRounds = dataObj.optInt("roundcount")
                val totalSeasonTeams = dataObj.optInt("teamcount")
                val currentSeason = dataObj.optJsonObject("currentseason")
                val previousSeason = dataObj.optJsonObject("previousseason")
                var currentSeasonData:ArrayList<SeasonPosition>? = null
                val map = LinkedHashMap<Long, Pair<List<SeasonPosition>?, List<FishnetPromotionRelegation>?>>()
                // The previous season's entry is a single object keyed by the team id as a string.
                // Its seasonid, defaulting to -1, becomes the map key, and it carries no promotion
                // data.
                previousSeason?.optJsonObject(teamUId.toString())?.let {
                    parsePosition(it)?.let{ pos ->
                        val prevSeasonId = it.optLong("seasonid", -1)
                        map[prevSeasonId] = Pair(listOf(pos),null)
                    }
                }

                // The current season's entry is an array of per-round objects. Items that fail to
                // parse are skipped, and an empty result leaves currentSeasonData null, so no
                // current-season key is added.
                currentSeason?.optJsonObjArray(teamUId.toString())?.let {
                    val seasonPosSet = ArrayList<SeasonPosition>()
                    it.forEach {
                        parsePosition(it,maxRounds,totalSeasonTeams)?.let { seasonPosSet.add(it) }
                    }
                    currentSeasonData = if(seasonPosSet.isNotEmpty()) seasonPosSet else null
                }
                currentSeasonData?.let{
                    // Keyed by the requested seasonId rather than an id from the feed. If the
                    // previous entry's seasonid equals it, that entry is overwritten.
                    map[seasonId] = Pair(currentSeasonData,positionData)
                }

                return TeamPositionHistoryResponse(map)
            }
        }
        return TeamPositionHistoryResponse(null)
    }

    /**
     * For example, season 5 and team 9 give stats_season_teampositionhistory/5/9.
     */
    override fun getUrlPath(): String  = "stats_season_teampositionhistory/$seasonId/$teamUId"
}
