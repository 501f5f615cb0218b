/*
 * Models the four kinds of favourite with two-way mapping to the server's tag strings; toString is
 * routed through toStringTag, so string templates produce the server tag.
 */
package ag.sportradar.sdk.mdp.request.favourites

enum class FavouriteTag {
    Match,
    Team,
    Stage,
    Tournament;

    override fun toString(): String {
        return toStringTag()
    }

    fun toStringTag(): String {
        return when (this) {
            Match -> "MATCH"
            Team -> "TEAM"
            // The server tag differs from the enum name for Stage and Tournament.
            Stage -> "TOURNAMENT"
            Tournament -> "UNIQUE_TOURNAMENT"
        }
    }

    companion object {
        fun fromString(stringTag: String): FavouriteTag? {
            // Matching ignores case and is the inverse of toStringTag, e.g. "TOURNAMENT" gives
            // Stage; unknown strings give null.
            return when (stringTag.lowercase()) {
                "match" -> Match
                "team" -> Team
                "tournament" -> Stage
                "unique_tournament" -> Tournament
                else -> null
            }
        }
    }
}
