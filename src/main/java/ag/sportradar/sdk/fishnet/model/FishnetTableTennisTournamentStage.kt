package ag.sportradar.sdk.fishnet.model

/**
 * Table tennis tournament stage; table tennis uses the plain tournament stage type.
 */
class FishnetTableTennisTournamentStage : FishnetTournamentStage()
