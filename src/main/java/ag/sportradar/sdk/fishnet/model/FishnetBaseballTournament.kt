/*
 * Gives baseball a tournament model by fixing the base's match, team and details types to baseball
 * ones; only the environment is forwarded, and the class stays open for subclasses.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.baseball.BaseballMatch
import ag.sportradar.sdk.sports.model.baseball.BaseballTeam
import ag.sportradar.sdk.sports.model.baseball.BaseballTournament
import ag.sportradar.sdk.sports.model.baseball.BaseballTournamentDetails

open class FishnetBaseballTournament(
    environment: LoadableEnvironment
) : FishnetTeamTournamentBase<BaseballMatch, BaseballTeam, BaseballTournamentDetails>(environment),
    BaseballTournament
