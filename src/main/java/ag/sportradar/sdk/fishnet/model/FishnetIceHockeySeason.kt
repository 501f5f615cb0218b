/*
 * Binds the generic FishnetSeason to ice hockey match and season-details types so it can be
 * returned as an IceHockeySeason, with no behaviour of its own.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyMatch
import ag.sportradar.sdk.sports.model.icehockey.IceHockeySeason
import ag.sportradar.sdk.sports.model.icehockey.IceHockeySeasonDetails

internal class FishnetIceHockeySeason(environment: LoadableEnvironment) :
    FishnetSeason<IceHockeyMatch, IceHockeySeasonDetails>(environment), IceHockeySeason
