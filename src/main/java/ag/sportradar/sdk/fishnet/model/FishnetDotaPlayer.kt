/*
 * Binds the generic esports player to DotaPlayerDetails and DotaPlayer, so Dota players inherit
 * the media-URL merge of FishnetESportsPlayer.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.dota.DotaPlayer
import ag.sportradar.sdk.sports.model.dota.DotaPlayerDetails

internal class FishnetDotaPlayer(config: FishnetConfiguration, environment: LoadableEnvironment) :
    FishnetESportsPlayer<DotaPlayerDetails>(config, environment), DotaPlayer
