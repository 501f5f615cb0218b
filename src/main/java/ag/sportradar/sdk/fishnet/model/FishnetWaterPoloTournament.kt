/*
 * Builds a team tournament on FishnetTeamTournamentBase, typed with water polo matches, teams and
 * details. Unlike the other water polo classes here, it is public and open.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloMatch
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloTeam
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloTournament
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloTournamentDetails

open class FishnetWaterPoloTournament(
	environment: LoadableEnvironment
) : FishnetTeamTournamentBase<WaterPoloMatch, WaterPoloTeam, WaterPoloTournamentDetails>(environment),
	WaterPoloTournament
