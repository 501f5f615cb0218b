/*
 * A tennis team holding a single mutable player, which may be null when unset.
 */
package ag.sportradar.sdk.sports.model.tennis

interface TennisSinglesTeam : TennisTeam {
    var player: TennisPlayer?
}
