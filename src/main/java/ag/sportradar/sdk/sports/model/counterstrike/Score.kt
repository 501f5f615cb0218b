package ag.sportradar.sdk.sports.model.counterstrike

/**
 * Rounds won by each team, on a map or in one of its periods; both start at 0.
 */
class Score(var team1: Int = 0, var team2: Int = 0)
