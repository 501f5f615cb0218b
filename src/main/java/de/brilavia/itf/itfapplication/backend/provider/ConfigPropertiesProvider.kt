/*
 * Serves feed and page URLs plus a few settings from one shared FeedsConfig that init stores in
 * the companion. Each nested object implements one provider interface and reads its own section
 * through a getter on every call. Calls made before init, or made when a section is missing, fall
 * back to ITFSettings.config where a fallback is written. Otherwise they fall back to an empty
 * string, false or null. Many methods append caller values directly to a base URL, so the
 * configured base must supply any trailing separator.
 */
package de.brilavia.itf.itfapplication.backend.provider

import de.brilavia.itf.itfapplication.models.feedsConfig.FeedsConfig
import de.brilavia.itf.itfapplication.ui.ITFSettings
import java.util.Calendar

sealed class ConfigPropertiesProvider {

    companion object {
        /**
         * Null until init runs; each later init replaces it entirely, and the last call wins.
         */
        private var currentFeedsConfig: FeedsConfig? = null

        @Synchronized
        fun init(feedsConfig: FeedsConfig) {
            currentFeedsConfig = feedsConfig
        }

        /**
         * Returns null both before init and when the feed has no refresh rates, so callers need
         * their own default.
         */
        fun getRefreshRateLiveScores(): Int? =
            currentFeedsConfig?.refreshRates?.refreshRateLiveScores
    }

    /**
     * Every URL here comes from the feed config alone, except the delete-user URL, which comes
     * only from ITFSettings.
     */
    object Registration : ConfigPropertiesProvider(), RegistrationURLProvider {

        /**
         * Read from the current feeds config on each access, so a later init reaches it. The same
         * holds for the other nested objects.
         */
        private val registrationConfig get() = currentFeedsConfig?.urLs?.registration

        override fun getRegistrationUrl(): String = registrationConfig?.registration.orEmpty()

        override fun getLoginUrl(): String = registrationConfig?.login.orEmpty()

        override fun getLogoutUrl(): String = registrationConfig?.logout.orEmpty()

        override fun getDeleteUserUrl(): String =
            ITFSettings.config?.deleteUserUrl.orEmpty()

        override fun getUUID(): String = registrationConfig?.uuid.orEmpty()

        override fun getUserDataUrl(): String = registrationConfig?.userdata.orEmpty()
    }

    object LiveStreaming : ConfigPropertiesProvider(), LiveStreamingProvider {
        private val liveStreamingConfig get() = currentFeedsConfig?.urLs?.liveStreaming

        override fun getLiveStreamingUrl(): String = liveStreamingConfig?.url.orEmpty()

        /**
         * Reports disabled when the config or its live-streaming section is absent.
         */
        override fun isLiveStreamEnabled(): Boolean = liveStreamingConfig?.isEnable ?: false
    }

    object DCFinals : ConfigPropertiesProvider(), DCFinalsProvider {

        private val dcFinalsConfig get() = currentFeedsConfig?.urLs?.dcFinals

        override fun getImageUrl(): String = dcFinalsConfig?.image.orEmpty()

        override fun getPartnersUrl(): String = dcFinalsConfig?.partners.orEmpty()

        override fun getTicketsUrl(): String = dcFinalsConfig?.tickets.orEmpty()
    }

    object ITFEditorial : ConfigPropertiesProvider(), ITFEditorialProvider {

        private val itfEditorialConfig get() = currentFeedsConfig?.urLs?.itfEditorial

        /**
         * Only a null feed value triggers the settings fallback; an empty feed string is kept as
         * it is.
         */
        override fun getGalleriesUrl(): String = itfEditorialConfig?.galleries
            ?: ITFSettings.config?.galleriesUrl.orEmpty()

        /**
         * The template is a format string that takes galleryId, for example through %s. An empty
         * template yields an empty result.
         */
        override fun getGallerySingleUrl(galleryId: String): String =
            (itfEditorialConfig?.gallerySingle ?: ITFSettings.config?.photoUrl.orEmpty()).format(galleryId)

        /**
         * Uses the same lookup as getGallerySingleUrl but reads the section directly. The chosen
         * template is formatted with id.
         */
        override fun getNewsDetailsUrl(id: String): String =
            (currentFeedsConfig?.urLs?.itfEditorial?.newsSingle
                ?: ITFSettings.config?.newsDetailsUrl.orEmpty()).format(id)

        override fun getNewsUrl(page: Int, pageSize: Int): String {
            val configUrl = currentFeedsConfig?.urLs?.itfEditorial?.news
                ?: ITFSettings.config?.newsUrl.orEmpty()
            // Appends to an existing query. "a?x=1" with page 2 and pageSize 20 gives
            // "a?x=1&page=2&pageSize=20".
            val separator = if (configUrl.contains("?")) "&" else "?"
            // Without an existing query, base "news" with page 1 and pageSize 10 gives
            // "news?page=1&pageSize=10".
            return "$configUrl${separator}page=$page&pageSize=$pageSize"
        }
    }

    object ITF : ConfigPropertiesProvider(), ITFProvider {
        private val itfConfig get() = currentFeedsConfig?.urLs?.itf

        /**
         * Appends the year, a slash and the event code, so base "d/", year "Y" and code "E" give
         * "d/Y/E".
         */
        override fun getDrawSheetUrl(selectedYear: String, eventCode: String): String =
            "${itfConfig?.drawsheet ?: ITFSettings.config?.drawSheetUrl.orEmpty()}$selectedYear/$eventCode"

        override fun getMediaLoginUrl(): String = itfConfig?.login
            ?: ITFSettings.config?.mediaLoginUrl.orEmpty()

        override fun getPlayerUrl(playerId: Int): String =
            "${itfConfig?.player ?: ITFSettings.config?.playerUrl.orEmpty()}$playerId"

        override fun getRankingsUrl(): String = itfConfig?.rankings
            ?: ITFSettings.config?.rankingsUrl.orEmpty()

        /**
         * Reads only ITFSettings; the feed config has no override for this URL.
         */
        override fun getRoundRobinsVenueGroupUrl(tournamentId: String): String =
            "${ITFSettings.config?.roundRobinsVenueZoneUrl}$tournamentId"

        override fun getRoundRobinsVenueYearUrl(
            year: String,
            divisionCode: String,
            zoneCode: String,
            subZoneCode: String
        ): String =
            "${itfConfig?.roundRobins ?: ITFSettings.config?.roundRobinsUrl}$year/$divisionCode/$zoneCode/$subZoneCode"

        /**
         * The event code is the venue-zone value from settings followed by "M" when appMode is
         * "dc" and "W" otherwise. With zone "X", mode "dc" and year "Y" the result is
         * "XM-DC-Y-FLS".
         */
        override fun getLiveScoreFinalsUrl(currentYear: String): String {
            val eventCode =
                ITFSettings.config?.roundRobinsVenueZoneUrl +
                        if (ITFSettings.config?.appMode == "dc") "M" else "W"

            return "$eventCode-${ITFSettings.config?.appMode?.uppercase()}-$currentYear-FLS"
        }

        override fun getLiveScoresUrl(category: String): String =
            "${ITFSettings.config?.tiesOverviewUrl}$category"

        /**
         * Shares its base lookup with getRoundRobinsVenueYearUrl and appends only year and event.
         */
        override fun getRoundRobinsUrl(year: String, event: String): String =
            "${itfConfig?.roundRobins ?: ITFSettings.config?.roundRobinsUrl}$year/$event"

        override fun getTeamDetailsUrl(teamCode: String): String =
            "${itfConfig?.teamDetails ?: ITFSettings.config?.teamDetailsUrl.orEmpty()}$teamCode"

        override fun getTeamPlayersUrl(teamId: String): String =
            "${itfConfig?.teamPlayers ?: ITFSettings.config?.teamPlayersUrl.orEmpty()}$teamId"

        override fun getTeamsUrl(): String = ITFSettings.config?.teamsUrl.orEmpty()

        /**
         * Falls back to the current calendar year, in the device's default time zone, when the
         * feed gives no maximum.
         */
        override fun getDrawMaxYear(): Int =
            itfConfig?.drawsMaxYear ?: Calendar.getInstance().get(Calendar.YEAR)

        /**
         * A fixed lower bound that, unlike the maximum, ignores the config.
         */
        override fun getDrawMinYear(): Int = 2019
    }
}
