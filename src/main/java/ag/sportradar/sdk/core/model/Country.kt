/*
 * A named country whose continent, code and abbreviation may each be null.
 */
package ag.sportradar.sdk.core.model

interface Country : SportRadarModel {
    val name: String

    val continent: String?

    val countryCode: String?

    val countryAbbr: String?
}
