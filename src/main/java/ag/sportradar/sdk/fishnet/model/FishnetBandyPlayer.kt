/*
 * Gives a bandy player the positional team player base, fixing details to BandyPlayerDetails and
 * positions to BandyPlayerPosition, with configuration and environment passed through unchanged.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.bandy.BandyPlayer
import ag.sportradar.sdk.sports.model.bandy.BandyPlayerDetails
import ag.sportradar.sdk.sports.model.bandy.BandyPlayerPosition

class FishnetBandyPlayer(config: FishnetConfiguration, loadableEnvironment: LoadableEnvironment) :
    FishnetPositionalTeamPlayer<BandyPlayerDetails, BandyPlayerPosition>(
        config,
        loadableEnvironment,
    ),
    BandyPlayer
