/*
 * Requests match info for one match id and assembles a MatchInfoResponse from the feed's data
 * object: the match, venue, attendance, managers, officials, jerseys and tournament context. The
 * match is parsed first, and if it is absent every response field is null. Venue, parent stage and
 * competition are then written onto the parsed match, so the match in the response carries them as
 * well.
 */
package ag.sportradar.sdk.fishnet.request.match

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.teammodels.Officials
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetMatch
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.CompetitionParser
import ag.sportradar.sdk.fishnet.parser.MatchJerseysParser
import ag.sportradar.sdk.fishnet.parser.MatchParser
import ag.sportradar.sdk.fishnet.parser.PlayerParser
import ag.sportradar.sdk.fishnet.parser.StadiumParser
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.getString
import ag.sportradar.sdk.fishnet.request.optJsonArray
import ag.sportradar.sdk.fishnet.request.optJsonObject

/**
 * Request for the match info data structure, loaded to a generic [Contest].
 *
 * @property matchId The id of the contest.
 *
 * @see [MatchInfoResponse] for information on the response.
 */
open class FishnetMatchInfoRequest(
	val matchId: Int,
	config: FishnetConfiguration,
	modelResolver: CrossRequestModelResolver?,
	private val environment: LoadableEnvironment
) : FishnetRequest<MatchInfoResponse>(config, modelResolver) {

	override fun getUrlPath(): String = "match_info/$matchId"

	/**
	 * A missing match object returns the all-null response from inside this let, and a missing
	 * root or data object gets the same result through the trailing let.
	 */
	override fun handleParsedModel(rootObject: GenericFeedStructure?) = rootObject?.dataObj?.let { dataObj ->

		val parsedMatch = dataObj.optJsonObject("match")?.let { matchObject ->
			MatchParser.parseToMatch(
				obj = matchObject,
				timeProvider = config.accurateTimeProvider,
				resolver = modelResolver,
				environment = environment,
				config = config
			)
		} ?: return@let MatchInfoResponse(null, null, null, null, null, null, null, null, null, null, null, null)

		val venue = dataObj.optJsonObject("stadium")?.let { StadiumParser.mapToStadium(it) }
		// Unlike the other optional sections, jerseys go to the parser even when the key is
		// absent, so the parser can receive null.
		val jerseys = dataObj.optJsonObject("jerseys").let { MatchJerseysParser.mapToMatchJerseys(it) }

		// Home and away managers are read separately, so a missing side stays null without
		// affecting the other.
		val managerObj = dataObj.optJsonObject("manager")
		val homeManager = managerObj?.optJsonObject("home")?.let { PlayerParser.mapToManager(it) }
		val awayManager = managerObj?.optJsonObject("away")?.let { PlayerParser.mapToManager(it) }

		// The single referee comes from its own key, apart from the referees array below, and both
		// reach the response.
		val refereeObj = dataObj.optJsonObject("referee")?.let { PlayerParser.mapToReferee(it) }
		val secretaryObj = dataObj.optJsonObject("secretary")?.let { PlayerParser.mapToOfficial(it) }
		val timekeeperObj = dataObj.optJsonObject("timekeeper")?.let { PlayerParser.mapToOfficial(it) }
		val matchsupervisorObj = dataObj.optJsonObject("matchsupervisor")?.let { PlayerParser.mapToOfficial(it) }

		// Elements that are not objects, or that the parser rejects, are dropped, so a list can be
		// shorter than its array, and it is null when the key is absent.
		val refereesObj =  dataObj.optJsonArray("referees")?.mapNotNull { it.asJsonObject()?.let { obj -> PlayerParser.mapToReferee(obj) } }
		val officialsObject = dataObj.optJsonObject("officials")
		val homeOfficials = officialsObject?.optJsonArray("home")?.mapNotNull { it.asJsonObject()?.let { obj -> PlayerParser.mapToOfficial(obj) } }
		val awayOfficials = officialsObject?.optJsonArray("away")?.mapNotNull { it.asJsonObject()?.let { obj -> PlayerParser.mapToOfficial(obj) } }
		// Officials is always built, even when both lists are null.
		val officials = Officials(homeOfficials, awayOfficials)

		(parsedMatch as? FishnetMatch)?.let { it.venue = venue }

		// Gson returns null here when the key is absent, and the parent stage below then stays
		// null.
		val tournamentObj = dataObj.getAsJsonObject("tournament")
		// The category is mapped once and feeds both the stage mapping and the tournament lookup.
		val realCategory = CompetitionParser.mapToCategory(dataObj.getAsJsonObject("realcategory"), parsedMatch.sport, modelResolver)
		val parentStage = tournamentObj?.let {
			CompetitionParser.mapToStage(it, parsedMatch.sport, null, realCategory, modelResolver)
		}
		(parsedMatch as FishnetMatch).let { fishnetMatch ->
			fishnetMatch.parentStage = parentStage
			// The competition is looked up only when the stage has a parent with an id, and a null
			// resolver sets the competition to null.
			parentStage?.parent?.id?.let { tournamentId->
				fishnetMatch.competition = modelResolver?.getUniqueTournamentById(tournamentId, realCategory?.id, fishnetMatch.sport)
			}
		}

		// Attendance arrives as a string, so a missing or non-numeric value becomes null.
		MatchInfoResponse(
			parsedMatch,
			venue,
			dataObj.getString("attendance")?.toIntOrNull(),
			homeManager,
			awayManager,
			refereeObj,
			refereesObj,
			secretaryObj,
			timekeeperObj,
			matchsupervisorObj,
			officials,
			jerseys
		)
	}.let {
		// Turns the null from a missing root or data object into the same all-null response.
		it ?: MatchInfoResponse(null, null, null, null, null, null, null, null, null, null, null, null)
	}
}
