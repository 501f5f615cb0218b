/*
 * Team season whose details are ranking details over its match and team types.
 */
package ag.sportradar.sdk.core.model.teammodels

interface RankingTeamSeason<out C, out TM, D> :
    TeamSeason<C, D>
        where C : Match<*, *, *, *, *>,
              TM : Team<*>,
              D : RankingSeasonDetails<out C, out TM>
