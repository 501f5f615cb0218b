package ag.sportradar.sdk.sports.model.counterstrike

import ag.sportradar.sdk.core.model.teammodels.TeamTournament

/**
 * Represents Counter-Strike tournament
 *
 * @see [TeamTournament]
 */
interface CounterStrikeTournament : TeamTournament<
        CounterStrikeMatch,
        CounterStrikeTeam,
        CounterStrikeTournamentDetails>
