package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.Country

/**
 * [Country] implementation for Fishnet.
 * @property name Name of the country represent with this instance.
 * @property id Entity id
 * @property continent Continent abbreviation to which this country belongs
 * @property countryCode Country abbreviation used to identify this entity
 * @property countryAbbr Country abbreviation used to reference this entity in other entities
 */
internal class FishnetCountry(
    override val id: Long,
    override val name: String,
    override val continent: String?,
    override val countryCode: String?,
    override val countryAbbr: String?
) : Country {
    /**
     * Only the name is printed, so two countries with the same name but different ids look
     * identical in log or debug output.
     */
    override fun toString() = name
}
