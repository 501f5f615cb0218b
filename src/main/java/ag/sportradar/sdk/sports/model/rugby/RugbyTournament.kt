package ag.sportradar.sdk.sports.model.rugby

import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.TeamTournament

/**
 * Represents a rugby tournament, which is a [TeamTournament] using [RugbyMatch] for [Match]es,
 * [RugbyTeam] for teams, and [RugbyTournamentDetails] for details.
 */
interface RugbyTournament : TeamTournament<RugbyMatch, RugbyTeam, RugbyTournamentDetails>
