package ag.sportradar.sdk.sports.model.beachvolley

import ag.sportradar.sdk.core.model.TournamentStage

/**
 * A stage of a beach volley tournament.
 */
interface BeachVolleyStage : TournamentStage
