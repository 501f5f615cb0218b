/*
 * Turns Fishnet JSON objects for categories, tournaments and tournament stages into sport-specific
 * Fishnet model instances and links them by parent: stage to tournament, tournament to category.
 * The public mapToCategory, mapToTournament and mapToStage first ask a CrossRequestModelResolver,
 * when one is passed, for the category or tournament by ID. They fall back to direct mapping when
 * there is no resolver or it returns null. The private overloads do the field mapping, pick the
 * concrete class from the sport and throw NotImplementedError for any sport outside the supported
 * set. Tennis stages also read ground and tennisinfo details.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Category
import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.StageTypeEnum
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.model.FishnetAmericanFootballTournament
import ag.sportradar.sdk.fishnet.model.FishnetAmericanFootballTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetAussieRulesTournament
import ag.sportradar.sdk.fishnet.model.FishnetAussieRulesTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetBadmintonTournament
import ag.sportradar.sdk.fishnet.model.FishnetBadmintonTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetBandyTournament
import ag.sportradar.sdk.fishnet.model.FishnetBandyTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetBaseballTournament
import ag.sportradar.sdk.fishnet.model.FishnetBaseballTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetBasketballTournament
import ag.sportradar.sdk.fishnet.model.FishnetBasketballTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetBeachVolleyTournament
import ag.sportradar.sdk.fishnet.model.FishnetBeachVolleyTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetCategory
import ag.sportradar.sdk.fishnet.model.FishnetCounterStrikeTournament
import ag.sportradar.sdk.fishnet.model.FishnetCounterStrikeTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetDartsTournament
import ag.sportradar.sdk.fishnet.model.FishnetDartsTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetDotaTournament
import ag.sportradar.sdk.fishnet.model.FishnetDotaTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetFieldHockeyTournament
import ag.sportradar.sdk.fishnet.model.FishnetFieldHockeyTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetFloorballTournament
import ag.sportradar.sdk.fishnet.model.FishnetFloorballTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetFutsalTournament
import ag.sportradar.sdk.fishnet.model.FishnetFutsalTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetHandballTournament
import ag.sportradar.sdk.fishnet.model.FishnetHandballTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetIceHockeyTournament
import ag.sportradar.sdk.fishnet.model.FishnetIceHockeyTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetLeagueOfLegendsTournament
import ag.sportradar.sdk.fishnet.model.FishnetLeagueOfLegendsTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetPesapalloTournament
import ag.sportradar.sdk.fishnet.model.FishnetPesapalloTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetRugbyTournament
import ag.sportradar.sdk.fishnet.model.FishnetRugbyTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetSnookerTournament
import ag.sportradar.sdk.fishnet.model.FishnetSnookerTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetSoccerTournament
import ag.sportradar.sdk.fishnet.model.FishnetSoccerTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetSpeedwayTournament
import ag.sportradar.sdk.fishnet.model.FishnetSpeedwayTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetSquashTournament
import ag.sportradar.sdk.fishnet.model.FishnetSquashTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetStageType
import ag.sportradar.sdk.fishnet.model.FishnetTableTennisTournament
import ag.sportradar.sdk.fishnet.model.FishnetTableTennisTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetTennisTournament
import ag.sportradar.sdk.fishnet.model.FishnetTennisTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetTournament
import ag.sportradar.sdk.fishnet.model.FishnetTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetVolleyballTournament
import ag.sportradar.sdk.fishnet.model.FishnetVolleyballTournamentStage
import ag.sportradar.sdk.fishnet.model.FishnetWaterPoloTournament
import ag.sportradar.sdk.fishnet.model.FishnetWaterPoloTournamentStage
import ag.sportradar.sdk.fishnet.request.asInt
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.asString
import ag.sportradar.sdk.fishnet.request.getString
import ag.sportradar.sdk.fishnet.request.optBool
import ag.sportradar.sdk.fishnet.request.optInt
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.optLong
import ag.sportradar.sdk.fishnet.request.optString
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootball
import ag.sportradar.sdk.sports.model.aussierules.AussieRules
import ag.sportradar.sdk.sports.model.badminton.Badminton
import ag.sportradar.sdk.sports.model.bandy.Bandy
import ag.sportradar.sdk.sports.model.baseball.Baseball
import ag.sportradar.sdk.sports.model.basketball.Basketball
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolley
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrike
import ag.sportradar.sdk.sports.model.darts.Darts
import ag.sportradar.sdk.sports.model.dota.Dota
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockey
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
import ag.sportradar.sdk.sports.model.tennis.TennisTournamentStageType
import ag.sportradar.sdk.sports.model.volleyball.Volleyball
import ag.sportradar.sdk.sports.model.waterpolo.WaterPolo

import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal object CompetitionParser {

    /**
     * Shared by every tennis stage parse for the start and end fields of tennisinfo, which are
     * expected in yyyy-MM-dd form.
     */
    private val tennisInfoDateFormat = ConcurrentDateFormatAccess("yyyy-MM-dd")

    /**
     * Map tournament stage JsonObject to sport-specific stage model.
     */
    private fun mapToStage(obj: JsonObject, sport: Sport<*, *, *, *, *>, tournament: Competition?): FishnetTournamentStage {
        // The common values are read up front, before the sport-specific stage instance exists,
        // and copied onto it after the tennis branch.
        val id = obj.optLong("_id")
        val uniqueTournamentId = obj.optLong("_utid")
        val name = obj.optString("name")
        // cuprosterid may be a single number or a comma-separated string; a null result later
        // becomes an empty list and marks the current round as not a cup round.
        val cupRosterIds = parseCupRosters(obj["cuprosterid"])
        val seasonType = obj["seasontype"]?.asInt()
        val seasonTypeName = obj.getString("seasontypename")
        val activeSeasonIdProp = obj.optLong("currentseason")
        val currentRound = obj.optInt("currentround")
        val outdated = obj.optBool("outdated")
        val groupName = obj["groupname"]?.asString()?.takeIf { it.isNotEmpty() }
        val hasCupRounds = obj.optBool("roundbyround")
        // Only season types 16, 21 and 26 produce a stage type; seasontypename only supplies its
        // display name.
        val stageType = parseStageType(seasonType, seasonTypeName)

        // Throws NotImplementedError before any field is assigned if the sport has no stage class.
        val stage = instantiateTournamentStage(sport)

        // Only tennis stages get sport-specific fields; every other stage class receives just the
        // common fields set below.
        when (stage) {
            is FishnetTennisTournamentStage -> {
                val ground = obj["ground"]?.asJsonObject()
                // A missing ground object or mainid passes -1 to TennisGroundParser.getType.
                stage.ground = TennisGroundParser.getType(ground?.get("mainid")?.asLong ?: -1L)
                stage.groundMain = ground?.getString("main").orEmpty()
                // The whole block is skipped when tennisinfo is absent, so none of these tennis
                // fields are set by this parse.
                obj["tennisinfo"]?.asJsonObject()?.let {
                    val prize: JsonObject? = it.getAsJsonObject("prize")
                    stage.city = it.getString("city").orEmpty()
                    stage.country = it["cc"]?.asJsonObject()?.let { countryObject ->
                        CountryParser.mapToCountry(countryObject)
                    }
                    stage.gender = with(PlayerParser) { it.getString("_gender").toGender() }
                    // _type is compared case-insensitively, so "Singles" and "SINGLES" both map to
                    // Singles; any other value, or a missing key, gives null.
                    stage.type = when (it.getString("_type")?.lowercase()) {
                        "singles" -> TennisTournamentStageType.Singles
                        "doubles" -> TennisTournamentStageType.Doubles
                        "mixed" -> TennisTournamentStageType.Mixed
                        else -> null
                    }
                    stage.typeName = it.getString("type").orEmpty()
                    // Unlike the neighbouring reads, sets is read with Gson's asInt directly, so
                    // tennisinfo is expected to contain it.
                    stage.sets = it["sets"].asInt
                    // Inside these lambdas it is the date string, not the tennisinfo object; an
                    // absent start or end leaves that date null.
                    stage.startDate = it.getString("start")?.let {
                        CalendarParser.mapToCalendar(it, tennisInfoDateFormat)
                    }
                    stage.endDate = it.getString("end")?.let {
                        CalendarParser.mapToCalendar(it, tennisInfoDateFormat)
                    }
                    // Stays null when qualification is absent, so true, false and unknown are all
                    // possible.
                    stage.qualification = it["qualification"]?.asBoolean
                    stage.prizeAmount = prize?.getString("amount").orEmpty()
                    stage.prizeCurrency = prize?.getString("currency").orEmpty()
                    stage.qualifyingDrawSize = it.optInt("drawsheetsize")
                }
                // The raw season type number is kept on tennis stages alongside the parsed
                // stageType.
                stage.seasonType = obj.optInt("seasontype")
                stage.promotionalName = obj.optString("promotionalname")
                stage.siteName = obj.optString("sitename")
            }
        }

        (stage as? FishnetTournamentStage)?.let {
            it.id = id
            it.name = name
            it.sport = sport
            it.stageType = stageType
            it.uniqueTournamentId = uniqueTournamentId
            it.cupRosterIds = cupRosterIds.orEmpty()
            it.activeSeasonId = activeSeasonIdProp
            it.currentRound = currentRound
            // True exactly when cuprosterid yielded at least one ID, e.g. "5,9" gives [5, 9] and
            // true, while a missing key gives an empty list and false.
            it.isCurrentRoundCupRound = !cupRosterIds.isNullOrEmpty()
            it.isOutdated = outdated
            it.groupName = groupName
            it.hasCupRounds = hasCupRounds
            tournament?.let { comp -> it.parent = comp }
        }

        return stage
    }

    /**
     * Map tournament JsonObject to tournament-specific model and init tournament.
     */
    private fun mapToTournament(
        obj: JsonObject,
        sport: Sport<*, *, *, *, *>,
        tournament: Competition?,
        environment: LoadableEnvironment,
    ): FishnetTournament {
        // _id, _rcid and name are read with plain Gson accessors and must be present;
        // currentseason is optional and becomes -1 below when missing.
        val id = obj["_id"].asLong
        val categoryId = obj["_rcid"].asLong
        val activeSeasonId = obj["currentseason"]?.asLong
        val name = obj["name"].asString

        // Picks the concrete tournament class by comparing the sport with each supported sport
        // object; the list matches instantiateTournamentStage, so a new sport needs an entry in
        // both.
        return when (sport) {
            Tennis -> FishnetTennisTournament(environment)
            Rugby -> FishnetRugbyTournament(environment)
            AmericanFootball -> FishnetAmericanFootballTournament(environment)
            TableTennis -> FishnetTableTennisTournament(environment)
            Soccer -> FishnetSoccerTournament(environment)
            Volleyball -> FishnetVolleyballTournament(environment)
            Basketball -> FishnetBasketballTournament(environment)
            Handball -> FishnetHandballTournament(environment)
            IceHockey -> FishnetIceHockeyTournament(environment)
            FieldHockey -> FishnetFieldHockeyTournament(environment)
            Pesapallo -> FishnetPesapalloTournament(environment)
            CounterStrike -> FishnetCounterStrikeTournament(environment)
            Dota -> FishnetDotaTournament(environment)
            LeagueOfLegends -> FishnetLeagueOfLegendsTournament(environment)
            Darts -> FishnetDartsTournament(environment)
            Baseball -> FishnetBaseballTournament(environment)
            Badminton -> FishnetBadmintonTournament(environment)
            Floorball -> FishnetFloorballTournament(environment)
            Snooker -> FishnetSnookerTournament(environment)
            Futsal -> FishnetFutsalTournament(environment)
            BeachVolley -> FishnetBeachVolleyTournament(environment)
            Bandy -> FishnetBandyTournament(environment)
            AussieRules -> FishnetAussieRulesTournament(environment)
            WaterPolo -> FishnetWaterPoloTournament(environment)
            Squash -> FishnetSquashTournament(environment)
            Speedway -> FishnetSpeedwayTournament(environment)
            else -> throw NotImplementedError("Unsupported sport: ${(sport?.let { "${it.name} with ID: ${it.id}" } ?: "/")}")
        }.apply {
            this.id = id
            this.name = name
            this.sport = sport
            this.activeSeasonId = activeSeasonId ?: -1L
            this.realCategoryId = categoryId
            this.uniqueTournamentId = obj.optLong("_utid")
            // parent must be assigned before country is read, since the country is copied from the
            // parent only when that parent is a Category; any other or null parent leaves country
            // null.
            tournament?.let { this.parent = it }
            this.country = (parent as? Category)?.country
        }
    }

    /**
     * Created on first access and then reused for the life of the object.
     */
    val dummySport: Sport<*, *, *, *, *> by lazy { DummySport() }

    /**
     * Map stage JsonObject to sport-specific stage model and attach it to its tournament.
     * Tournament and category are resolved through the cross request resolver when not given.
     */
    fun mapToStage(
        obj: JsonObject,
        sport: Sport<*, *, *, *, *>,
        tournament: FishnetTournament?,
        category: FishnetCategory?,
        crossRequestResolver: CrossRequestModelResolver?,
    ): FishnetTournamentStage {
        // Both IDs are only used when the tournament or category has to be resolved through the
        // resolver.
        val categoryId = obj.optLong("_rcid")
        val tournamentId = obj.optLong("_utid")
        // A category already attached to the given tournament wins over the category argument,
        // which in turn wins over a resolver lookup.
        val existingCategory =
            when (val tournamentParent = tournament?.parent) {
                is Category -> tournamentParent
                else -> null
            }
        // The supplier returns null, so this lookup builds no category of its own; without a
        // resolver, or when it yields nothing, categoryContext stays null.
        val categoryContext = existingCategory ?: category ?: crossRequestResolver?.getOrPutCategory(categoryId, sport) {
            null
        }
        // The supplier returns tournament, which is null on this branch, so no tournament is built
        // here; only what the resolver returns for tournamentId and categoryId is used.
        val fishnetTournament =
            tournament ?: crossRequestResolver?.getOrPutUniqueTournament(tournamentId, categoryId, sport) {
                tournament
            }
        // Re-parents the tournament to the resolved category, overwriting any earlier parent; a
        // tournament passed in with a category keeps that same category.
        fishnetTournament?.apply {
            categoryContext?.let { cat -> this.parent = cat }
        }
        // Calls the three-argument private overload; the apply then sets parent to
        // fishnetTournament even when it is null, so a stage with no tournament ends up without a
        // parent.
        return mapToStage(obj, sport, fishnetTournament).apply { parent = fishnetTournament }
    }

    /**
     * Map tournament JsonObject to tournament-specific model and init tournament.
     * Tournament's parent category is resolved from the category ID when not given.
     */
    fun mapToTournament(
        obj: JsonObject,
        sport: Sport<*, *, *, *, *>,
        category: FishnetCategory?,
        crossRequestResolver: CrossRequestModelResolver?,
        environment: LoadableEnvironment,
    ): FishnetTournament {
        // _id and _rcid are required here; they key the resolver lookups below.
        val id = obj["_id"].asLong
        val categoryId = obj["_rcid"].asLong

        // Shadows the parameter: a passed category is used as is, otherwise the resolver is asked
        // for categoryId with a supplier that returns the null parameter, so no category is built.
        val category = category ?: crossRequestResolver?.getOrPutCategory(categoryId, sport) {
            category
        }
        // The mapping lambda only runs if the resolver calls it; without a resolver, or when it
        // returns null, the tournament is mapped directly. The final apply sets parent to the
        // resolved category on both paths, including a tournament from the resolver, and to null
        // when no category was found.
        return (crossRequestResolver?.getOrPutUniqueTournament(id, categoryId, sport) {
            mapToTournament(obj, sport, category, environment)
        } ?: mapToTournament(obj, sport, category, environment)).apply { parent = category }
    }

    /**
     * Creates an empty stage for the sport; it accepts the same 26 sports as the tournament
     * mapping and throws NotImplementedError for any other, naming the sport's name and id in the
     * message.
     */
    private fun instantiateTournamentStage(sport: Sport<*, *, *, *, *>): FishnetTournamentStage {
        return when (sport) {
            Soccer -> FishnetSoccerTournamentStage()
            Volleyball -> FishnetVolleyballTournamentStage()
            Rugby -> FishnetRugbyTournamentStage()
            AmericanFootball -> FishnetAmericanFootballTournamentStage()
            Basketball -> FishnetBasketballTournamentStage()
            Handball -> FishnetHandballTournamentStage()
            IceHockey -> FishnetIceHockeyTournamentStage()
            FieldHockey -> FishnetFieldHockeyTournamentStage()
            CounterStrike -> FishnetCounterStrikeTournamentStage()
            Dota -> FishnetDotaTournamentStage()
            LeagueOfLegends -> FishnetLeagueOfLegendsTournamentStage()
            Pesapallo -> FishnetPesapalloTournamentStage()
            Darts -> FishnetDartsTournamentStage()
            Baseball -> FishnetBaseballTournamentStage()
            Badminton -> FishnetBadmintonTournamentStage()
            TableTennis -> FishnetTableTennisTournamentStage()
            Tennis -> FishnetTennisTournamentStage()
            Floorball -> FishnetFloorballTournamentStage()
            Snooker -> FishnetSnookerTournamentStage()
            Futsal -> FishnetFutsalTournamentStage()
            BeachVolley -> FishnetBeachVolleyTournamentStage()
            Bandy -> FishnetBandyTournamentStage()
            AussieRules -> FishnetAussieRulesTournamentStage()
            WaterPolo -> FishnetWaterPoloTournamentStage()
            Squash -> FishnetSquashTournamentStage()
            Speedway -> FishnetSpeedwayTournamentStage()
            else -> {
                val sportInfo = "Sport ${sport.name} with ${sport.id} is not supported"
                throw NotImplementedError("Unsupported sport: ${sportInfo ?: "/"}")
            }
        }
    }

    /**
     * Returns null for a missing, JSON null, object or array element. A string with commas is
     * split and each piece parsed with toLong, e.g. "3,7" gives [3, 7]; otherwise the element
     * itself is read as a long, e.g. 3 or "3" gives [3]. Pieces are not trimmed, so any
     * non-numeric piece throws NumberFormatException.
     */
    private fun parseCupRosters(cupRosters: JsonElement?): List<Long>? {
        return cupRosters?.takeIf { it.isJsonPrimitive }?.asString?.let { set ->
            if (set.contains(",")) {
                set.split(",").map { it.toLong() }
            } else {
                listOf(cupRosters.asLong)
            }
        }
    }

    /**
     * Maps 16 to Qualification, 21 to GroupPhase and 26 to FinalPhase; any other or null season
     * type yields null whatever the name. E.g. 21 with a null name gives a FishnetStageType named
     * "" with GroupPhase.
     */
    private fun parseStageType(seasonType: Int?, seasonTypeName: String?): FishnetStageType? {
        return when (seasonType) {
            16 -> StageTypeEnum.Qualification
            21 -> StageTypeEnum.GroupPhase
            26 -> StageTypeEnum.FinalPhase
            else -> null
        }?.let {
            FishnetStageType(name = seasonTypeName.orEmpty(), enum = it)
        }
    }

    /**
     * Returns null when _id is missing, before anything else is read. The mapper reads _sid and
     * name with plain Gson accessors, so they must be present whenever a category is actually
     * built; cc is optional. The category's sport is the sportType argument, not derived from
     * _sid.
     */
    fun mapToCategory(
        obj: JsonObject,
        sportType: Sport<*, *, *, *, *>,
        crossRequestResolver: CrossRequestModelResolver?,
        byPassCache: Boolean = false,
    ): FishnetCategory? {
        val id = obj["_id"]?.asLong ?: return null
        // Kept as a lambda so the remaining fields are only read if the resolver, or the fallback
        // below, needs a new category.
        val mapper: () -> FishnetCategory = {
            val sportId = obj["_sid"].asLong
            val name = obj["name"].asString
            val country = obj.optJsonObject("cc")?.let {
                CountryParser.mapToCountry(it)
            }
            FishnetCategory().apply {
                this.id = id
                this.sportId = sportId
                this.name = name
                this.country = country
                this.sport = sportType
            }
        }
        // Falls back to a freshly mapped category when the cache is bypassed or yields nothing
        return (if (byPassCache) null else crossRequestResolver?.getOrPutCategory(id, sportType, mapper))
            ?: mapper.invoke()
    }
}
