package ag.sportradar.sdk.core.datasource

/**
 * Gets and sets the language setting.
 */
interface LanguageConfig {
    /**
    * Never null per its annotation; setLang takes a non-null value too.
    */
    val lang: String

    fun setLang(value: String)
}
