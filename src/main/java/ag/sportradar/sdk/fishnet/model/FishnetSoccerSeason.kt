/*
 * Binds the generic season model to soccer: FishnetSeason supplies all behaviour for SoccerMatch
 * entries and SoccerSeasonDetails, and the class adds the SoccerSeason interface.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.soccer.SoccerMatch
import ag.sportradar.sdk.sports.model.soccer.SoccerSeason
import ag.sportradar.sdk.sports.model.soccer.SoccerSeasonDetails

internal class FishnetSoccerSeason(environment: LoadableEnvironment) :
        FishnetSeason<SoccerMatch, SoccerSeasonDetails>(environment), SoccerSeason
