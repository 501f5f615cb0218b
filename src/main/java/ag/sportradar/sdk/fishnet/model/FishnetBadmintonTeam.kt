/*
 * Fixes FishnetTeam to BadmintonTeamDetails and adds the BadmintonTeam type; the model resolver
 * may be null and is passed on unchanged with configuration and environment.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.badminton.BadmintonTeam
import ag.sportradar.sdk.sports.model.badminton.BadmintonTeamDetails

class FishnetBadmintonTeam(
    config: FishnetConfiguration,
    modelResolver: CrossRequestModelResolver?,
    loadableEnvironment: LoadableEnvironment,
) :
    FishnetTeam<BadmintonTeamDetails>(config, modelResolver, loadableEnvironment), BadmintonTeam
