/*
 * Snooker season model: the generic season base typed to snooker matches and season details, built
 * from the loadable environment alone.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.snooker.SnookerMatch
import ag.sportradar.sdk.sports.model.snooker.SnookerSeason
import ag.sportradar.sdk.sports.model.snooker.SnookerSeasonDetails

class FishnetSnookerSeason(environment: LoadableEnvironment) :
    FishnetSeason<SnookerMatch, SnookerSeasonDetails>(environment), SnookerSeason
