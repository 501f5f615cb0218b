package ag.sportradar.sdk.core.datasource

/**
 * Gets and sets the language setting.
 */
interface LanguageConfig {
    /**
    * Never null.
    */
    var lang: String
}
