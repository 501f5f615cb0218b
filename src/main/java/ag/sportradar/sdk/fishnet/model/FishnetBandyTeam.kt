/*
 * Fixes FishnetTeam to BandyTeamDetails and adds the BandyTeam type; the nullable model resolver,
 * configuration and environment are forwarded unchanged.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.bandy.BandyTeam
import ag.sportradar.sdk.sports.model.bandy.BandyTeamDetails

class FishnetBandyTeam(
    config: FishnetConfiguration,
    modelResolver: CrossRequestModelResolver?,
    loadableEnvironment: LoadableEnvironment,
) : FishnetTeam<BandyTeamDetails>(config, modelResolver, loadableEnvironment), BandyTeam
