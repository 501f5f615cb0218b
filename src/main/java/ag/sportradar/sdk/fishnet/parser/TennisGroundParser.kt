/*
 * Converts tennis court surfaces between three forms: surface names in several languages, numeric
 * ids, and TennisGround values. Name lookup is a fixed case-insensitive match list. Id lookup in
 * both directions scans one shared ordered list of id and ground pairs.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.sports.model.tennis.TennisGround

object TennisGroundParser {
    /**
     * Each id and each ground appears once, so getId and getType undo each other for ids 0 to 4.
     */
    private val mapping: List<Pair<Long, TennisGround>> = listOf(
        0L to TennisGround.All,
        1L to TennisGround.Clay,
        2L to TennisGround.Hardcourt,
        3L to TennisGround.Indoor,
        4L to TennisGround.Grass
    )

    // Maps localized surface names to grounds
    fun getFromString(s: String?): TennisGround? {
        // Lowercasing first makes the match ignore case, so "Clay" and "CLAY" both give Clay; a
        // null input or any unlisted name, including one with extra spaces, yields null.
        return when (s?.lowercase()) {
            "clay",
            "antuka",
            "zgura rosie",
            "clay-outdoor",
            "massa",
            "клей",
            "asche",
            "pesek",
            "грунт" -> TennisGround.Clay
            "grass",
            "iarbă",
            "ruoho",
            "gras",
            "trava",
            "трава",
            "tráva",
            "тревен корт" -> TennisGround.Grass
            "all",
            "all surfaces",
            "всички настилки",
            "alle bodenbeläge",
            "v\u0161etky povrchy",
            "kaikki kentät",
            "vse podlage",
            "všechny povrchy",
            "олграунд",
            "toate suprafetele" -> TennisGround.All
            "indoor",
            "in sala",
            "halle",
            "sisä",
            "hala",
            "в зале",
            "v dvorani",
            "зала" -> TennisGround.Indoor
            "hardcourt",
            "hard",
            "hartplatz",
            "хардкорт",
            "твърд корт",
            "suprafa\u0163\u0103 hard",
            "tvrd\u00fd povrch",
            "tvrdý",
            "kova kenttä",
            "trda podlaga" -> TennisGround.Hardcourt
            else -> null
        }
    }

    /**
     * This is a linear scan over five pairs; a ground not in the list returns null.
     */
    fun getId(ground: TennisGround): Long? {
        return mapping.firstOrNull { (_, it) -> it == ground }?.first
    }

    /**
     * For example, id 2 returns Hardcourt, and any id outside 0 to 4 returns null.
     */
    fun getType(id: Long): TennisGround? {
        return mapping.firstOrNull { (id1, _) -> id1 == id }?.second
    }
}
