/*
 * Bundles a tournament, its stages and its defending champion team as one response. The tournament
 * and the champion may be null, but the stage list may not.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.response.Response
import ag.sportradar.sdk.fishnet.model.FishnetTournament
import ag.sportradar.sdk.fishnet.model.FishnetTournamentStage

class UniqueTournamentInfoResponse (
        val tournament: FishnetTournament?,
        val stages: List<FishnetTournamentStage>,
        val defendingchampion: Team<*>?
) : Response()
