/*
 * Reduces a language or locale code to its language part and checks it against a fixed list of
 * supported codes. Any unsupported code falls back to "en", with an error logged. One input/result
 * pair is cached, so repeating the same input skips the work.
 */
package ag.sportradar.sdk.fishnet.request

import org.slf4j.LoggerFactory

internal object LangResolver {
    /**
     * Holds only the latest input and its result, and any different input replaces it.
     */
    private var lastParsedLang: Pair<String, String>? = null
    private val logger = LoggerFactory.getLogger(this::class.java)
    private val fallbackLang = "en"
    private val validLanguages = listOf("aa",  "aze",  "bel",  "bg",  "br",  "bs",  "ch",  "cs",  "cy",  "da",  "de",  "el",  "en",
            "es",  "et",  "fa",  "fao",  "fi",  "fr",  "heb",  "hr",  "hu",  "hye",  "id",  "isl",  "it",  "ja",
            "ka",  "kaz",  "km",  "ko",  "lt",  "lv",  "me",  "mk",  "mol",  "ms",  "my",  "nl",  "nlb",  "no",
            "pl",  "pt",  "ro",  "ru",  "se",  "sk",  "sl",  "sqi",  "sr",  "srl",  "swo",  "th",  "tr",  "ukr",  "vi",  "zh",  "zht",)

    fun resolve(language : String) : String {
        val lastParsed = lastParsedLang
        if (lastParsed != null && language == lastParsed.first) {
            return lastParsed.second
        }
        // Underscores become hyphens, and everything from the first hyphen is cut, so "pt_BR"
        // gives "pt". Matching is case-sensitive, so "EN" falls back.
        val parsedLang = if (language.contains("-") || language.contains("_")) language.replace("_","-").let { it.substring(0, it.indexOf("-")) } else language
        val validatedLanguage = if (validLanguages.contains(parsedLang)) {
            parsedLang
        } else {
            logger.error("Language code '{}' is invalid. Setting language to default '{}'.", parsedLang, fallbackLang)
            fallbackLang
        }
        // Fallback results are cached too, so repeating an invalid input logs only once.
        lastParsedLang = Pair(language,validatedLanguage)
        return validatedLanguage
    }
}
