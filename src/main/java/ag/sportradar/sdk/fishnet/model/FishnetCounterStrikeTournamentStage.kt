package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeStage

/**
 * Counter-Strike tournament stage; every field is filled in after construction.
 */
class FishnetCounterStrikeTournamentStage : FishnetTournamentStage(), CounterStrikeStage
