/*
 * Generic team model whose fields are set by its creator and whose details type is loaded once.
 * Most of its logic builds crest image URLs. A configured format string comes first and is filled
 * with the country code or the team id. Without one, a public URL is built from the image size and
 * the same code or id. Jersey URLs are always empty, and the text form is the team name.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.loadable.OneTimeLoadableModel
import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.subscribable.NotificationTag
import ag.sportradar.sdk.core.model.teammodels.ImageSize
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamDetails
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration

open class FishnetTeam<D : TeamDetails<*, *>>(
    val config: FishnetConfiguration,
    val modelResolver: CrossRequestModelResolver?,
    override val environment: LoadableEnvironment
) : OneTimeLoadableModel<D, DetailsParams<D>>(), Team<D> {


    /**
     * name and sport must be set before use, and reading them unset, for example through toString,
     * throws.
     */
    override lateinit var name: String
    override lateinit var sport: Sport<*, *, *, *, *>
    /**
     * -1 marks an id that has not been set, and it is still put into crest URLs unchanged.
     */
    override var id: Long = -1L
    override var abbr: String? = null
    override var representsCountry: Boolean = false
    override var isVirtual: Boolean = false
    override var representedCountry: Country? = null
    override val tag: NotificationTag = NotificationTag.Team

    override fun teamCrestURL(size: ImageSize): String {
        val format = config.teamCrestUrlFormat

        // if there is a custom URL format provided, use it
        return if (!format.isNullOrEmpty()) {
            try {
                // A country team uses its country code when it has one and otherwise falls back to
                // the id. If the format expects a number, a country code string makes
                // String.format throw, and the catch below handles that.
                if (representsCountry) {
                    representedCountry?.countryCode?.let {
                        String.format(format, representedCountry?.countryCode)
                    } ?: String.format(format, id)
                } else {
                    String.format(format, id)
                }
            } catch (e: Throwable) {
                logger.warn(
                    "Failed to construct custom team crest URL from ${config.teamCrestUrlFormat}" +
                            (StringBuilder().let { sb ->
                                if (representsCountry)
                                    sb.append("\n\tTeam with id $id represents a country with country code ${representedCountry?.countryCode ?: "null"}.")
                                else
                                    sb.append("\n\tTeam with id $id does not represent a country.")
                            }.toString())
                )
                logger.trace(e.message)
                ""
            }
        } else {
            // otherwise use the public URL
            val sizeStr = when (size) {
                ImageSize.Small -> "small"
                ImageSize.Medium -> "medium"
                ImageSize.Large -> "big"
            }
            // This makes the same choice between country code and id as the custom branch, and the
            // id goes through %d, so it is printed as a decimal number.
            if (representsCountry) {
                representedCountry?.countryCode?.let {
                    String.format("https://crest.example/ls/crest/%s/%s.png", sizeStr, representedCountry?.countryCode)
                } ?: String.format("https://crest.example/ls/crest/%s/%d.png", sizeStr, id)
            } else {
                String.format("https://crest.example/ls/crest/%s/%d.png", sizeStr, id)
            }
        }
    }

    override fun teamJerseyURL(size: ImageSize): String {
        return ""
    }

    private val executor by lazy { environment.executor }

    override fun toString(): String {
        return name
    }
}
