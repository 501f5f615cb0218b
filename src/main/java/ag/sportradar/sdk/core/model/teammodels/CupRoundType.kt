/*
 * Named cup rounds, from qualification rounds through R64 to the final, each usable as a
 * MatchRound.
 */
package ag.sportradar.sdk.core.model.teammodels

enum class CupRoundType : MatchRound {
    QualificationRound,
    QualificationRound1,
    QualificationRound2,
    QualificationRound3,
    QualificationRound7,
    Round1,
    Round2,
    Round7,
    R64,
    R32,
    R16,
    QuarterFinals,
    Semifinals,
    Bronze,
    Final
}
