/*
 * Table tennis team model that passes configuration, the optional cross-request resolver and the
 * environment straight to the generic team base, which supplies team fields, crest URLs and
 * one-time loading.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisTeam
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisTeamDetails

class FishnetTableTennisTeam(
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    environment: LoadableEnvironment
) : FishnetTeam<TableTennisTeamDetails>(config, resolver, environment), TableTennisTeam
