/*
 * Maps search result kinds to and from the service's document type strings, with Contest paired
 * with MATCH and Player with PERSON. The two mappings are inverse, and an unknown or null string
 * yields null.
 */
package ag.sportradar.sdk.mdp.request.search

enum class SearchResultType {
    Tournament,
    Stage,
    Season,
    Contest,
    Team,
    Player;

    companion object {
        internal fun getFromDocType(type: String?): SearchResultType? {
            return when (type) {
                "PERSON" -> Player
                "SEASON" -> Season
                "TOURNAMENT" -> Tournament
                "TEAM" -> Team
                "MATCH" -> Contest
                "STAGE" -> Stage
                else -> null
            }
        }
    }

    internal fun toDocType(): String {
        return when (this) {
            Player -> "PERSON"
            Season -> "SEASON"
            Tournament -> "TOURNAMENT"
            Team -> "TEAM"
            Contest -> "MATCH"
            Stage -> "STAGE"
        }
    }
}
