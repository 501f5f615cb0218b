/*
 * Team details for table tennis use the generic TournamentStage rather than a sport-specific
 * stage.
 */
package ag.sportradar.sdk.sports.model.tabletennis

import ag.sportradar.sdk.core.model.TournamentStage
import ag.sportradar.sdk.core.model.teammodels.TeamDetails

interface TableTennisTeamDetails : TeamDetails<TableTennisMatch, TournamentStage>
