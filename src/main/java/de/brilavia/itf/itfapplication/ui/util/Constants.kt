/*
 * Holds the app's shared keys and codes in one companion object, so callers reach them without an
 * instance. These are intent-extra names, zone, draw-group and event codes, notification channel
 * ids, video request tags and sort keys. It also owns shared English-locale SimpleDateFormat
 * instances and a formatOrElse extension that turns a nullable Date into text, with a fallback for
 * null. A key is matched only by exact string equality, so both the writer and the reader of a
 * value must use the same constant.
 */
package de.brilavia.itf.itfapplication.ui.util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Constants {
    companion object {
        // Asset paths
        const val FLAGBALLS_EXTENSION = ".png"
        const val IMAGE_EXTENSION = ".jpg"

        /**
         * Surface codes are lowercase and compared as whole strings, so a differently cased value
         * such as "Clay" would not match SURFACE_CODE_CLAY.
         */
        const val SURFACE_CODE_CLAY = "clay"
        const val SURFACE_CODE_CARPET = "carpet"
        const val SURFACE_CODE_GRASS = "grass"
        const val SURFACE_CODE_HARD = "hard"

        //Intent extras IDs
        const val ARG_MATCH_ID = "MatchId"
        /**
         * These are Bundle and intent keys: a value stored under one name is found only by code
         * that reads it with the same constant, and changing a string here breaks any place that
         * still uses the old literal.
         */
        const val ARG_VIDEO_ID = "VideoId"
        const val ARG_ALL_VIDEOS = "all_videos_search"
        const val ARG_REFRESH_DATA = "refresh_data"
        const val EXTRA_ARGUMENT_AWAY_PLAYER_ID = "away_player_id"
        /**
         * Only the string "galleryId" matters at runtime; the constant's own spelling has no
         * effect on the key.
         */
        const val EXTRA_ARGUMENT_GALERY_ID = "galleryId"
        const val EXTRA_ARGUMENT_HOME_PLAYER_ID = "home_player_id"
        const val EXTRA_ARGUMENT_TIE_ID = "tie_id"
        const val EXTRA_ARGUMENT_TITLE = "title"
        const val EXTRA_ARGUMENT_RUBBER_NUMBER = "rubber_number"
        const val EXTRA_ARGUMENT_GALLERY_DESCRIPTION = "gallery_description"
        /**
         * EMPTY_SCREEN_TEXT and TITLE_ACTIVITY lack an ARG or EXTRA prefix but are key names like
         * the rest of this block.
         */
        const val EMPTY_SCREEN_TEXT = "empty_screen_text"
        const val TITLE_ACTIVITY = "title_activity"
        const val EXTRA_ARGUMENT_RUBBERS_SIZE = "rubbers_size"
        const val EXTRA_ARGUMENT_HOME_TEAM = "home_team"
        const val EXTRA_ARGUMENT_AWAY_TEAM = "away_team"
        const val EXTRA_ARGUMENT_HOME_PLAYERS = "home_players"
        const val EXTRA_ARGUMENT_AWAY_PLAYERS = "away_players"
        const val EXTRA_ARGUMENT_FROM_ZONAL_EVENT = "from_zonal_event"
        const val EXTRA_ARGUMENT_FROM_PUSH = "from_push_notifications"
        const val EXTRAS_PRESELECT_TEAM = "preselect_team"
        const val EXTRA_ARGUMENT_TAB_POSITION = "position"
        const val EXTRA_ARGUMENT_SELECTED_NEWS = "selected_news"
        const val EXTRA_ARGUMENT_SET_PREVIEW = "setPreview"
        const val EXTRA_ARGUMENT_SHOW_TITLE = "show_title"
        const val EXTRA_ARGUMENT_MATCH_NOT_PLAYED = "match_not_played"
        const val EXTRA_ARGUMENT_SURFACE_CLAY = "surface_clay"
        const val EXTRA_SUBSCRIBED_TO_PLAYERS = "subscribedToPlayers"
        const val EXTRA_SUBSCRIBED_TO_TEAM = "subscribedToTeam"


        const val ARG_REQUEST_FOR_DATA = "RequestForData"

        /**
         * The draw-selection keys share the draws_ prefix, which no other key here uses, so they
         * cannot collide with the extras above.
         */
        const val ARG_EXTRA_DRAWS_YEAR = "draws_year"
        const val ARG_EXTRA_DRAWS_CATEGORY = "draws_category"
        const val ARG_EXTRA_DRAWS_ZONE = "draws_zone"
        const val ARG_EXTRA_DRAWS_GROUP = "draws_group"
        const val ARG_EXTRA_DRAWS_ID = "draws_id"


        // App modes
        const val APP_MODE_DAVIS_CUP = "dc"
        const val APP_MODE_FED_CUP = "fc"

        // Favorites categories
        const val FAVORITES_CATEGORY_FAV = "fav"

        // Teams API zone master code
        const val TEAMS_ZONE_MASTER_CODE_AMERICAS = "AM"
        /**
         * Zone codes range from two to eight characters, as with "AO", "EUR" and "ALL-LIVE", so
         * always compare whole strings and never prefixes.
         */
        const val TEAMS_ZONE_MASTER_CODE_ASIA_OCEANIA = "AO"
        const val TEAMS_ZONE_MASTER_CODE_EUROPE = "EUR"
        const val TEAMS_ZONE_MASTER_CODE_AFRICA = "AFR"
        const val TEAMS_ZONE_MASTER_CODE_EUROPE_AFRICA = "EPA"

        const val TEAMS_ZONE_MASTER_CODE_WORLD_GROUP = "WG"
        const val TEAMS_ZONE_MASTER_CODE_FINALS = "FLS"
        const val TEAMS_ZONE_MASTER_CODE_QUALIFIERS = "QLS"

        /**
         * "PO" is also DRAWS_EVENT_CODE_PLAYOFFS, and G3 to G5 equal DRAWS_GROUP_GROUP_III to V,
         * so a value received from either set matches both constants.
         */
        const val TEAMS_ZONE_MASTER_CODE_PLAY_OFFS = "PO"
        const val TEAMS_ZONE_MASTER_CODE_GROUP_III = "G3"
        const val TEAMS_ZONE_MASTER_CODE_GROUP_IV = "G4"
        const val TEAMS_ZONE_MASTER_CODE_GROUP_V = "G5"
        const val TEAMS_ZONE_MASTER_CODE_ALL_LIVE = "ALL-LIVE"
        /**
         * "POS" is also the zone part of DRAWS_GROUP_WORLD_PLAY_OFFS, which is "POS/M".
         */
        const val TEAMS_ZONE_MASTER_CODE_PLAY_OFFS_FED_CUP = "POS"
        const val TEAMS_ZONE_MASTER_CODE_WORLD_GROUP_I = "G1"
        const val TEAMS_ZONE_MASTER_CODE_WORLD_GROUP_II = "G2"
        const val TEAMS_ZONE_MASTER_CODE_WORLD_GROUP_HOME = "WG-HOME"
        const val TEAMS_ZONE_MASTER_CODE_WORLD_GROUP_FEDCUP = "WG2"


        const val PAST_RESULTS_BYE = "BYE"

        // Draws events
        const val DRAWS_EVENT_CODE_MAIN = "M"
        const val DRAWS_EVENT_CODE_KNOCKOUTS = "KOPO"
        const val DRAWS_EVENT_CODE_PLAYOFFS = "PO"
        const val DRAWS_EVENT_CODE_REL = "REL"

        // Draws groups
        const val DRAWS_GROUP_WORLD_GROUP_I_MAIN = "WG1/M"
        /**
         * Most draw groups join a zone code, a slash and one of the event codes above, as in "WG1"
         * + "/" + "KOPO"; G1 to G5 carry no event suffix.
         */
        const val DRAWS_GROUP_WORLD_GROUP_I_KOPO = "WG1/KOPO"
        const val DRAWS_GROUP_WORLD_GROUP_I_PLAY_OFFS = "WG1/PO"
        const val DRAWS_GROUP_WORLD_GROUP_II_MAIN = "WG2/M"
        const val DRAWS_GROUP_WORLD_GROUP_II_KOPO = "WG2/KOPO"
        const val DRAWS_GROUP_WORLD_GROUP_II_PLAY_OFFS = "WG2/PO"
        const val DRAWS_GROUP_WORLD_GROUP_MAIN = "WG/M"
        const val DRAWS_GROUP_WORLD_GROUP_PLAY_OFFS = "WG/PO"
        const val DRAWS_GROUP_WORLD_PLAY_OFFS = "POS/M"
        const val DRAWS_GROUP_GROUP_I = "G1"
        const val DRAWS_GROUP_GROUP_II = "G2"
        const val DRAWS_GROUP_GROUP_III = "G3"
        const val DRAWS_GROUP_GROUP_IV = "G4"
        const val DRAWS_GROUP_GROUP_V = "G5"
        /**
         * FINALS and QUALIFIERS reuse the zone master codes FLS and QLS, each with the main event
         * suffix M.
         */
        const val DRAWS_GROUP_FINALS = "FLS/M"
        const val DRAWS_GROUP_QUALIFIERS = "QLS/M"

        // Fragment tags
        const val FRAGMENT_TAG_MENU = "menu"

        // Parameters
        const val PARAMETER_YOUR_TEAM_TYPE_TEAM = "team"
        const val PARAMETER_YOUR_TEAM_TYPE_ALL = "all"
        const val PARAMETER_MORE_TIES = "more"

        //Home page
        const val HOME_NEWS_PAGE_NUMBER_LIMITATION = 5
        // Voting type
        const val VOTING_TYPE_PLAYER = "player"

        //Item types
        const val VIEW_TYPE_CHANGE_TEAM_BUTTON = 5

        // Notifications
        const val NOTIFICATION_CHANNEL_ID = "ITF_channelGeneral"
        /**
         * Each channel pairs an id with a display name; Android identifies a created channel by
         * its id, so changing an id yields a separate channel rather than renaming the existing
         * one.
         */
        const val NOTIFICATION_CHANNEL_NAME = "General"
        const val NOTIFICATION_CHANNEL_ID_SCORES = "ITF_channel_scores"
        const val NOTIFICATION_CHANNEL_NAME_SCORES = "Scores"
        const val NOTIFICATION_CHANNEL_ID_NEWS = "ITF_channel_news"
        const val NOTIFICATION_CHANNEL_NAME_NEWS = "News"

        /**
         * MATCH_NOT_PLAYED_STATUS is an Int, while the PLAY_STATUS codes below are two-letter
         * strings, so the two kinds cannot be compared with each other.
         */
        const val MATCH_NOT_PLAYED_STATUS = 6
        /**
         * SUCCESSFULLY_LOGGED_IN, SUCCESSFULLY_UPDATED_FAVOURITES and
         * UPDATE_FAVOURITES_REQUEST_CODE hold three different values, so a handler that switches
         * on them can tell each one apart.
         */
        const val SUCCESSFULLY_LOGGED_IN = 321
        const val SUCCESSFULLY_UPDATED_FAVOURITES = 963

        const val PLAY_STATUS_IP = "IP"
        const val PLAY_STATUS_PC = "PC"
        const val PLAY_STATUS_TP = "TP"

        //Video request tags
        const val VIDEO_TAG_LATEST = "latest"
        /**
         * These tags name video categories, while the sort keys below use a separate *_desc
         * vocabulary, so a value from one set does not match the other.
         */
        const val VIDEO_TAG_WATCHED = "watched"
        const val VIDEO_TAG_RATING = "rating"
        const val VIDEO_TAG_FAVORITES = "favorites"
        const val VIDEO_TAG_VOTING = "voting"
        const val VIDEO_TAG_RELATED = "related"
        const val VIDEO_TAG_FIXTURES = "fixtures"
        const val VIDEO_TAG_LIVESCORES = "live_scores"
        const val VIDEO_TAG_NEWS = "news"

        //Sorting by date for videos
        const val VIDEO_TAG_SORT_DATE = "date_desc"

        //Sorting by rating for videos
        const val VIDEO_TAG_SORT_RATING = "rating_desc"

        //Sorting by watched for videos (overtime)
        const val VIDEO_TAG_SORT_WATCHED = "views_desc"


        //Video all videos tag
        const val ALL_VIDEOS_TAG = "tag"

        //Video all videos sorting
        const val ALL_VIDEOS_SORTING = "sorting"

        //Video all videos search
        const val VIDEO_TAG_SEARCH = "search"

        const val VIDEO_TAG_VIDEOS = "videos"

        const val VIDEO_TAG_YOUR_TEAM = "your_team"

        const val UPDATE_FAVOURITES_REQUEST_CODE = 2587


        /**
         * LibUtils
         */
        const val ARGUMENT_EXTRA_IS_DARK = "isDark"
        /**
         * WEBVIEW_URL and WEBVIEW_LANDSCAPE are extra key names; the URL itself comes from whoever
         * fills the extra.
         */
        const val WEBVIEW_URL = "webview_url_string"
        const val WEBVIEW_LANDSCAPE = "webview_landscape"


        /**
         * Voting
         */
        const val FAVORITES_VALUE_NAME_PLAYER = "player"
        /**
         * FAVORITES_VALUE_NAME_PLAYER equals VOTING_TYPE_PLAYER ("player"), so either constant
         * matches the same value.
         */
        const val FAVORITES_VALUE_NAME_TEAM = "team"


        //Default date format
        @JvmField
        var DEFAULT_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)

        /**
         * API Date Format
         */
        private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        /**
         * API Date format (Day/Month/Year)
         */
        private val dayFirstDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)


        /**
         * Returns the same private yyyy-MM-dd instance on every call rather than building a new
         * formatter. SimpleDateFormat keeps mutable state, so this one instance must not be used
         * from two threads at once.
         */
        val DATE_FORMAT_DEFAULT get() = isoDateFormat

        /**
         * Holds the same fields as DATE_FORMAT_DEFAULT in reverse order, day first and year last,
         * and is also one shared instance.
         */
        val DATE_FORMAT_DEFAULT_STARTING_DAY get() = dayFirstDateFormat


        @JvmField
        var DATE_FORMAT_DEFAULT_SHORT = SimpleDateFormat("dd-MM", Locale.ENGLISH)

        /**
         * 'd' prints the day without a leading zero, and 'MMM' prints an English month
         * abbreviation because the locale is fixed rather than taken from the device.
         */
        @JvmField
        var DATE_FORMAT_WITHOUT_YEAR = SimpleDateFormat("d MMM", Locale.ENGLISH)

        @JvmField
        var DATE_FORMAT_FULL = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)


        /**
         * Formats date with the receiver formatter, or returns onNull when date is null; with the
         * default fallback, DATE_FORMAT_FULL.formatOrElse(null) yields "/".
         */
        inline fun DateFormat.formatOrElse(
            date: Date?,
            onNull: String = "/"
        ) = (date?.let(::format) ?: onNull)


    }
}
