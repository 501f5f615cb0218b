/*
 * Builds the event's endpoint URLs from the domain passed in. Each value is https followed by the
 * domain and a fixed path, and each is computed once during construction.
 */
package de.brilavia.itf.application.ui

import de.brilavia.itf.itfapplication.backend.services.ITFService
import de.brilavia.itf.itfapplication.models.settings.HomeScreenConfig
import de.brilavia.itf.itfapplication.ui.URLSettings

/**
 * The cup event's hosts and paths, all below its domain, in app mode "dc".
 */
class DavisCupURLSettings(baseDomainUrl: String) : URLSettings(baseDomainUrl) {
    override val baseUrl = "https://$baseDomainUrl/"
    /**
     * The constant is appended directly after the domain with no slash added here, so any
     * separator comes from the constant itself.
     */
    override val baseSecureUrl = "https://$baseDomainUrl${ITFService.YOUR_TEAM_URL}"
    override val baseFeedsUrl = "https://$baseDomainUrl/feeds/"
    override val baseMediaUrl = "https://$baseDomainUrl/media/"
    override val baseITFUrl = "https://$baseDomainUrl"
    override val baseAPIUrl = "https://$baseDomainUrl/api/"
    override val baseFlagsUrl = "https://$baseDomainUrl/flags/"
    override val baseTermsUrl = "https://$baseDomainUrl/terms"
    /**
     * The trailing dc is written out rather than taken from appMode, so changing one of them
     * leaves the other unchanged.
     */
    override val cmsUrl = "https://$baseDomainUrl/feeds/d/homescreen.php/en/dc"
    override val cmsPath: String? = null
    override val nodeIdEn = 1000
    override val appMode = "dc"
    /**
     * Each instance builds its own all-sections config, which is a separate object from the
     * application's.
     */
    override val homeScreenConfig: HomeScreenConfig = allSectionsHomeScreen()

    /** Formatted with the app mode and the video id. */
    override val videoDetailsUrl = "https://$baseDomainUrl/feeds/d/video.php/en/%s/%s"
}
