/*
 * Table rounds are ordered by their index alone, lowest first.
 */
package ag.sportradar.sdk.core.model.teammodels

interface TableRound : MatchRound, Comparable<TableRound> {
    val index: Int

    override fun compareTo(other: TableRound) = index.compareTo(other.index)
}
