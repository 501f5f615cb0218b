/*
 * Team-aware season details fixed to motorbikes drivers, race stages, driver statistics, teams and
 * team statistics.
 */
package ag.sportradar.sdk.sports.model.motorsport.motorbikes

import ag.sportradar.sdk.sports.model.motorsport.MotorsportTeamSeasonDetails

interface MotorbikesSeasonDetails : MotorsportTeamSeasonDetails<
    MotorbikesDriver,
    MotorbikesRaceStage,
    MotorbikesDriverStatistics,
    MotorbikesTeam,
    MotorbikesTeamStatistics>
