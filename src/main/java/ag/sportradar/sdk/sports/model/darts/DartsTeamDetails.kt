/*
 * Binds the plain team details contract to the darts match and stage, with no player type.
 */
package ag.sportradar.sdk.sports.model.darts

import ag.sportradar.sdk.core.model.teammodels.TeamDetails

interface DartsTeamDetails : TeamDetails<DartsMatch, DartsStage>
