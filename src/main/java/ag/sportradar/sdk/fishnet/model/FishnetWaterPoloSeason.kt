/*
 * Narrows the generic season to water polo matches and season details, so it can be used as a
 * WaterPoloSeason.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloMatch
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloSeason
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloSeasonDetails

internal class FishnetWaterPoloSeason(environment: LoadableEnvironment) :
	FishnetSeason<WaterPoloMatch, WaterPoloSeasonDetails>(environment), WaterPoloSeason
