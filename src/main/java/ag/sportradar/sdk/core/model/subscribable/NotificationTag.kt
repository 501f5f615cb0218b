/*
 * Maps notification tags to string codes and back.
 */
package ag.sportradar.sdk.core.model.subscribable

enum class NotificationTag {
    Match,
    Team,
    Stage,
    Tournament;

    /**
     * Stage gives "TOURNAMENT" and Tournament gives "UTOURNAMENT", because every result is
     * uppercased.
     */
    fun toStringTag() = when(this) {
        Match -> "match"
        Team -> "team"
        Stage -> "tournament"
        Tournament -> "utournament"
    }.uppercase()

    companion object {
        // Matches lowercase codes only, so an uppercased code such as "MATCH" returns null.
        fun fromString(stringTag: String): NotificationTag? = when(stringTag) {
            "match" -> Match
            "team" -> Team
            "tournament" -> Stage
            "utournament" -> Tournament
            else -> null
        }
    }
}
