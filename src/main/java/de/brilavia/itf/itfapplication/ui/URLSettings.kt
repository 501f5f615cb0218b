/*
 * Holds the app's endpoint URLs: subclasses supply base URLs, a node id, an app mode and other
 * configuration, and this class derives the concrete endpoint strings from them. Each public URL
 * property is lazy and passes `this` to a private builder. The abstract members are therefore read
 * only on first access, after the subclass constructor has set them, not while the base
 * initializer runs. Feed and API endpoints build on the subclass bases, media and account
 * endpoints on fixed hosts. Results containing %s are format templates for callers to fill.
 */
package de.brilavia.itf.itfapplication.ui

import de.brilavia.itf.itfapplication.models.settings.HomeScreenConfig

abstract class URLSettings constructor(
    val baseDomainUrl: String
) {

    /**
     * Builders join these directly to relative paths with no separator, so each base must end with
     * "/".
     */
    abstract val baseMediaUrl: String
    abstract val baseITFUrl: String
    abstract val baseAPIUrl: String
    abstract val baseFlagsUrl: String
    abstract val baseFeedsUrl: String
    abstract val baseTermsUrl: String
    abstract val cmsUrl: String?
    abstract val cmsPath: String?
    abstract val nodeIdEn: Int
    abstract val appMode: String
    abstract val homeScreenConfig: HomeScreenConfig

    abstract val baseUrl: String

    abstract val baseSecureUrl: String

    abstract val videoDetailsUrl: String


    /**
     * Fixed hosts that do not vary with the subclass; builders using them ignore the configured
     * base URLs.
     */
    private val mediaBaseUrl = "https://media.sportsfeed.example"
    private val servicesBaseUrl = "https://services.inplayer.com"

    private fun buildFeedsConfigUrl(settings: URLSettings) =
        "${settings.baseFeedsUrl}en_appconfig.json"

    private fun buildNewsUrl(settings: URLSettings) =
        "${settings.baseAPIUrl}news.ashx?nodeId=${settings.nodeIdEn}"

    /**
     * Unlike newsUrl, the node id is left as %s for the caller to fill per article.
     */
    private fun buildNewsDetailsUrl(settings: URLSettings) =
        "${settings.baseAPIUrl}contentpage.ashx?isMobile=true&nodeId=%s"


    /**
     * %s is left for the caller to fill with the gallery to show.
     */
    private fun buildPhotoUrl(settings: URLSettings) =
        "$mediaBaseUrl/app/cmsphotogallery/en/%s"


    private fun buildGalleriesUrl(settings: URLSettings) =
        "$mediaBaseUrl/app/cmsphotogalleries/en/${settings.nodeIdEn}"


    /**
     * appMode becomes a path segment, and the trailing slash lets callers append further segments.
     */
    private fun buildPlayerUrl(settings: URLSettings) =
        "$mediaBaseUrl/app/player/en/${settings.appMode}/"


    private fun buildMediaLoginUrl(settings: URLSettings) =
        "$mediaBaseUrl/login/"

    private fun buildDrawSheetUrl(settings: URLSettings) =
        "$mediaBaseUrl/drawsheet/en/${settings.appMode}/"


    private fun buildRankingsUrl(settings: URLSettings) =
        "$mediaBaseUrl/rankings/en/${settings.appMode}/"


    private fun buildRoundRobinsUrl(settings: URLSettings) =
        "$mediaBaseUrl/app/roundrobinevents/en/${settings.appMode}/"


    /**
     * Here the mode segment comes before the language, the reverse of the nation and nationplayers
     * paths.
     */
    private fun buildTeamsUrl(settings: URLSettings) =
        "$mediaBaseUrl/app/nations/${settings.appMode}/en/"


    private fun buildTeamDetailsUrl(settings: URLSettings) =
        "$mediaBaseUrl/app/nation/en/${settings.appMode}/"


    private fun buildTeamPlayersUrl(settings: URLSettings) =
        "$mediaBaseUrl/app/nationplayers/en/${settings.appMode}/"


    private fun buildTiesOverviewUrl(settings: URLSettings) =
        "${settings.baseFeedsUrl}d/tie-overview.php/en/"


    private fun buildRoundRobinsVenueZoneUrl(settings: URLSettings) =
        "${settings.baseFeedsUrl}d/roundrobinevents.php/en/"

    private fun buildForgotPasswordUrl(settings: URLSettings) =
        "$servicesBaseUrl/accounts/forgot-password"

    private fun buildDeleteUserUrl(settings: URLSettings) =
        "$servicesBaseUrl/accounts/erase"

    /**
     * Each value is built once on first read and then cached, so it reflects the subclass values
     * at that moment.
     */
    val feedsConfigUrl: String by lazy { buildFeedsConfigUrl(this) }

    val newsUrl: String by lazy { buildNewsUrl(this) }
    val newsDetailsUrl: String by lazy { buildNewsDetailsUrl(this) }

    val photoUrl: String by lazy { buildPhotoUrl(this) }
    val galleriesUrl: String by lazy { buildGalleriesUrl(this) }

    val mediaLoginUrl: String by lazy { buildMediaLoginUrl(this) }
    val drawSheetUrl: String by lazy { buildDrawSheetUrl(this) }
    val roundRobinsUrl: String by lazy { buildRoundRobinsUrl(this) }
    val rankingsUrl: String by lazy { buildRankingsUrl(this) }
    val teamsUrl: String by lazy { buildTeamsUrl(this) }
    val teamDetailsUrl: String by lazy { buildTeamDetailsUrl(this) }
    val teamPlayersUrl: String by lazy { buildTeamPlayersUrl(this) }
    val playerUrl: String by lazy { buildPlayerUrl(this) }

    val tiesOverviewUrl: String by lazy { buildTiesOverviewUrl(this) }
    val roundRobinsVenueZoneUrl: String by lazy { buildRoundRobinsVenueZoneUrl(this) }

    val forgotPasswordUrl: String by lazy { buildForgotPasswordUrl(this) }
    val deleteUserUrl: String by lazy { buildDeleteUserUrl(this) }

}
