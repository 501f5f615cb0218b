/*
 * Table tennis season model whose loading and storage all come from the generic season base, typed
 * to table tennis matches and season details.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisMatch
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisSeason
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisSeasonDetails

class FishnetTableTennisSeason(environment: LoadableEnvironment) :
    FishnetSeason<TableTennisMatch, TableTennisSeasonDetails>(environment), TableTennisSeason
