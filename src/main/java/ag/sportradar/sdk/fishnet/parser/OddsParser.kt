/*
 * Turns one odds JSON object from the feed into a typed FishnetOdds market, or null.
 * parseFishnetOdds first gathers the shared pieces: numeric type id, market name, active flag,
 * handicap object, extra text, bookmaker, the outcome list and the top-level home, away and draw
 * objects. A single when on the numeric type then picks the market class and the outcome ids that
 * fill the home, draw and away slots. A match in the outcome list replaces the top-level default
 * for that slot. Each recognised market then gets the shared metadata set on it; an unknown type
 * is logged and gives null.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.model.OddsOutcome
import ag.sportradar.sdk.fishnet.model.FishnetAsianHandicapCurrentPeriodOdds
import ag.sportradar.sdk.fishnet.model.FishnetAsianHandicapFirstHalfOdds
import ag.sportradar.sdk.fishnet.model.FishnetAsianHandicapIncludingOvertimeOdds
import ag.sportradar.sdk.fishnet.model.FishnetAsianHandicapOdds
import ag.sportradar.sdk.fishnet.model.FishnetBookmaker
import ag.sportradar.sdk.fishnet.model.FishnetCorrectScoreOdds
import ag.sportradar.sdk.fishnet.model.FishnetCurrentPeriodOdds
import ag.sportradar.sdk.fishnet.model.FishnetDoubleChanceOdds
import ag.sportradar.sdk.fishnet.model.FishnetDoubleChanceOddsOutcome
import ag.sportradar.sdk.fishnet.model.FishnetDrawNoBetOdds
import ag.sportradar.sdk.fishnet.model.FishnetGoalNoGoalOdds
import ag.sportradar.sdk.fishnet.model.FishnetGoalNoGoalOddsOutcome
import ag.sportradar.sdk.fishnet.model.FishnetHalfTimeOdds
import ag.sportradar.sdk.fishnet.model.FishnetHalfTimeWhoWinsTheRestOdds
import ag.sportradar.sdk.fishnet.model.FishnetHandicapFirstHalfOdds
import ag.sportradar.sdk.fishnet.model.FishnetHandicapOdds
import ag.sportradar.sdk.fishnet.model.FishnetHomeAwayNumberOddsOutcome
import ag.sportradar.sdk.fishnet.model.FishnetHomeAwayOddsOutcome
import ag.sportradar.sdk.fishnet.model.FishnetHomeAwaySetGamesOddsOddsOutcome
import ag.sportradar.sdk.fishnet.model.FishnetHomeAwayStringOddsOutcome
import ag.sportradar.sdk.fishnet.model.FishnetNextGoalHalfTimeOdds
import ag.sportradar.sdk.fishnet.model.FishnetNextGoalOdds
import ag.sportradar.sdk.fishnet.model.FishnetNumberOfSetsOdds
import ag.sportradar.sdk.fishnet.model.FishnetNumberOfSetsOddsOutcome
import ag.sportradar.sdk.fishnet.model.FishnetOdds
import ag.sportradar.sdk.fishnet.model.FishnetOverUnderCurrentPeriodOdds
import ag.sportradar.sdk.fishnet.model.FishnetOverUnderIncludingOvertimeOdds
import ag.sportradar.sdk.fishnet.model.FishnetOverUnderOdds
import ag.sportradar.sdk.fishnet.model.FishnetOverUnderOddsOutcome
import ag.sportradar.sdk.fishnet.model.FishnetRaceToXPointsOdds
import ag.sportradar.sdk.fishnet.model.FishnetRestOfTheMatchOdds
import ag.sportradar.sdk.fishnet.model.FishnetRestOfThePeriodOdds
import ag.sportradar.sdk.fishnet.model.FishnetResultFiveSetsOdds
import ag.sportradar.sdk.fishnet.model.FishnetResultThreeSetsOdds
import ag.sportradar.sdk.fishnet.model.FishnetScoresOddsOutcome
import ag.sportradar.sdk.fishnet.model.FishnetSpreadOdds
import ag.sportradar.sdk.fishnet.model.FishnetTennisGamesOfSetOdds
import ag.sportradar.sdk.fishnet.model.FishnetThreeWayOdds
import ag.sportradar.sdk.fishnet.model.FishnetTotalCornersOdds
import ag.sportradar.sdk.fishnet.model.FishnetTotalFirstHalfOdds
import ag.sportradar.sdk.fishnet.model.FishnetTotalGamesInMatchOdds
import ag.sportradar.sdk.fishnet.model.FishnetTwoWayFirstHalfOdds
import ag.sportradar.sdk.fishnet.model.FishnetTwoWayIncludingOvertimeOdds
import ag.sportradar.sdk.fishnet.model.FishnetTwoWayOdds
import ag.sportradar.sdk.fishnet.model.FishnetWhoScoresXthPointOdds
import ag.sportradar.sdk.fishnet.model.FishnetWinGamesXAndYOdds
import ag.sportradar.sdk.fishnet.model.FishnetWinTennisMatchOdds
import ag.sportradar.sdk.fishnet.model.FishnetWinTennisSetOdds
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.getString
import ag.sportradar.sdk.fishnet.request.optBool
import ag.sportradar.sdk.fishnet.request.optFloat
import ag.sportradar.sdk.fishnet.request.optJsonArray
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.optLong
import ag.sportradar.sdk.fishnet.request.optString

import com.google.gson.JsonObject

import org.slf4j.LoggerFactory

/**
 * Keeps no mutable state apart from its logger; every value that parseFishnetOdds works with is a
 * local of that one call.
 */
object OddsParser {

    /**
     * Used only by the unknown-type branch, for one error line and a longer debug dump of the
     * unparsed market.
     */
    private val logger = LoggerFactory.getLogger(OddsParser::class.java)

    /**
     * Returns null when the object has no outcomes and no top-level home or away, or when
     * oddstypeid matches no branch. Otherwise it returns the market object with its metadata set.
     * The market may carry no outcomes at all when a required odds value or line was missing,
     * because each branch calls setOutcomes only after its null checks pass.
     */
    internal fun parseFishnetOdds(oddsObj: JsonObject): FishnetOdds<OddsOutcome>? {
        // Declared with an out projection because each branch produces a different FishnetOdds
        // subtype with its own outcome type. The value is cast back to FishnetOdds<OddsOutcome> on
        // return.
        var result: FishnetOdds<out OddsOutcome>? = null
        // This numeric id alone selects the branch in the when below, and it is later stored as
        // the market's id. An id with no branch leads to null.
        val type = oddsObj.optLong("oddstypeid")
        // The market name is read from "oddstype" when present, otherwise from "type". It is only
        // stored as marketType and quoted in the log lines; it never affects which branch runs.
        val typeString = oddsObj.getString("oddstype") ?: oddsObj.optString("type")
        val activeBoolean = oddsObj.optBool("active")
        // The handicap object. Its "value" string is the preferred source of the numeric line in
        // the over/under, spread, Asian handicap and similar branches, ahead of extra.
        val hcp = oddsObj.optJsonObject("hcp")

        // A var because the handicap branch (types 5 and 85) overwrites it with the handicap value
        // before passing it on as the outcome's text.
        var extra = oddsObj.optString("extra")

        // A nested bookmaker object takes priority over the flat bookmakerid field. When neither
        // is present the market gets a null bookmaker.
        val bookmaker: FishnetBookmaker?
        val bookmakerJsonObject = oddsObj.optJsonObject("bookmaker")
        // Blank name or url strings become null here, so callers never see an empty name. The
        // nested object's _id is used as given.
        bookmaker = if (bookmakerJsonObject != null) {
            FishnetBookmaker(
                bookmakerJsonObject.optLong("_id"),
                bookmakerJsonObject.optString("name")?.takeUnless { it.isBlank() },
                bookmakerJsonObject.optString("url")?.takeUnless { it.isBlank() },
            )
        } else {
            // -1 is the default returned when the field is missing and is mapped to "no
            // bookmaker". For example {"bookmakerid": 7} gives FishnetBookmaker(7, null, null),
            // while no field gives null.
            val bookmakerId: Long? = oddsObj.optLong("bookmakerid", -1L).takeUnless { it == -1L }
            if (bookmakerId != null) FishnetBookmaker(bookmakerId, null, null)
            else null
        }

        // Outcomes may come as a JSON object keyed by anything, where only the values are read, or
        // as a JSON array. The object form is tried first. An empty object yields an empty list
        // rather than null, so the array form is then not consulted. Entries whose asJsonObject()
        // gives null are dropped. A tbid of zero or below becomes null, so only positive ids count
        // as per-outcome bookmaker ids.
        val outcomes = oddsObj.optJsonObject("outcomes")?.entrySet()?.mapNotNull { it.value.asJsonObject()?.let { obj ->
            FeedBetOutcome(obj.optLong("id"), obj.optString("name"), obj.optFloat("odds"), obj.optLong("tbid").takeIf { it > 0 })
        } } ?: oddsObj.optJsonArray("outcomes")?.mapNotNull { it.asJsonObject()?.let { obj ->
            FeedBetOutcome(obj.optLong("id"), obj.optString("name"), obj.optFloat("odds"), obj.optLong("tbid").takeIf { it > 0 })
        } }
        // A top-level home object is a fallback for the home slot. Its id is fixed at -1 because
        // it is never searched by id. Each branch replaces it only when a matching id is found in
        // outcomes. It must be read before the when, so the branches can fall back on it.
        var home = oddsObj.optJsonObject("home")?.let { outcome ->
            FeedBetOutcome(
                id = -1L,
                name = outcome.optString("name"),
                odds = outcome.optFloat("odds"),
                tbid = outcome.optLong("tbid").takeIf { it > 0 },
            )
        }
        // Same fallback as home, for the away slot. In the over/under-style branches this slot
        // holds the under odds.
        var away = oddsObj.optJsonObject("away")?.let { outcome ->
            FeedBetOutcome(
                id = -1L,
                name = outcome.optString("name"),
                odds = outcome.optFloat("odds"),
                tbid = outcome.optLong("tbid").takeIf { it > 0 },
            )
        }
        // Same fallback, for the draw slot. Draw alone does not pass the guard below; it only
        // matters once home or away is present.
        var draw = oddsObj.optJsonObject("draw")?.let { outcome ->
            FeedBetOutcome(
                id = -1L,
                name = outcome.optString("name"),
                odds = outcome.optFloat("odds"),
                tbid = outcome.optLong("tbid").takeIf { it > 0 },
            )
        }
        // With no outcome list and no top-level home or away, nothing is parsed. result stays null
        // and nothing is logged, even for an unknown type.
        if (outcomes != null || home != null || away != null) {
            // Each numeric branch builds its market object, looks up the first outcome with each
            // expected id, checks that the odds it needs are non-null, and only then sets
            // outcomes. The branch value is the market object itself, whether or not outcomes were
            // set.
            result = when (type) {
                1L, 19L -> {
                    val twoWayOdds = FishnetTwoWayOdds()
                    // Comparing the id's string form with "1" matches the same outcomes as p.id ==
                    // 1L. Types 1 and 19 share this branch and accept either id 1 or 33 for home.
                    outcomes?.let{it.firstOrNull { p -> p.id.toString() == "1" || p.id == 33L}}?.let {
                        home = it
                    }
                    // An away outcome is id 2 or 34. If only one of the two ids is present, the
                    // other slot keeps its top-level value, so outcome-list and top-level entries
                    // can mix.
                    outcomes?.let{it.firstOrNull { p -> p.id.toString() == "2" || p.id == 34L}}?.let {
                        away = it
                    }
                    val homeOdds = home?.odds
                    val awayOdds = away?.odds
                    // Both odds must be present. If either is missing, the two-way market is still
                    // returned, but with no outcomes.
                    if (homeOdds != null && awayOdds != null) {
                        twoWayOdds.setOutcomes(FishnetHomeAwayOddsOutcome(
                            homeOdds,
                            awayOdds,
                        ).apply {
                            // Each per-side bookmaker id comes from the tbid of the outcome that
                            // won that slot. It is null for top-level objects without a positive
                            // tbid.
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                        })
                    }
                    twoWayOdds
                }

                // Types 2 and 17 share this branch. Each slot accepts two ids, one per type: 3/21
                // home, 4/22 draw, 5/23 away.
                2L, 17L -> {
                    val threeWayOdds = FishnetThreeWayOdds()
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 3L || p.id == 21L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 4L || p.id == 22L }
                    }?.let { draw = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 5L || p.id == 23L  }
                    }?.let { away = it }

                    val homeOdds = home?.odds
                    val drawOdds = draw?.odds
                    val awayOdds = away?.odds
                    // All three results are required here, unlike the two-way case. A missing draw
                    // leaves the three-way market without outcomes.
                    if (homeOdds != null && drawOdds != null && awayOdds != null) {
                        // The constructor takes home, away, then draw. The argument order differs
                        // from the home, draw, away order of the lookups above.
                        threeWayOdds.setOutcomes(FishnetHomeAwayOddsOutcome(
                            homeOdds,
                            awayOdds,
                            drawOdds,
                        ).apply {
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                            this.drawBookmakerId = draw?.tbid
                        })
                    }
                    threeWayOdds
                }

                // Types 3 and 18 share this branch. Over is read from ids 7/25 into the home slot
                // and under from ids 8/26 into the away slot.
                3L, 18L -> {
                    val overUnderOdds = FishnetOverUnderOdds()
                    // The line comes from hcp's "value" first, else from extra with a comma turned
                    // into a dot. For example, hcp "2.5" gives 2.5F, and a missing hcp with extra
                    // "2,5" becomes "2.5" and then 2.5F. When neither parses, value is null and no
                    // outcomes are set.
                    val value = (hcp?.getString("value")?.toFloatOrNull() ?: extra?.replace(",", ".")?.toFloatOrNull())
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 7L || p.id == 25L}
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 8L || p.id == 26L}
                    }?.let { away = it }

                    val homeOdds = home?.odds
                    val awayOdds = away?.odds
                    // The line and both prices must all be non-null before the outcome is built.
                    if (value != null && homeOdds != null && awayOdds != null) {
                        overUnderOdds.setOutcomes(FishnetOverUnderOddsOutcome(
                            value,
                            homeOdds,
                            awayOdds,
                        ).apply {
                            // The home slot's tbid becomes the over bookmaker id and the away
                            // slot's becomes the under one, matching how the slots were filled
                            // above.
                            this.overBookmakerId = home?.tbid
                            this.underBookmakerId = away?.tbid
                        })
                    }
                    overUnderOdds
                }

                // A spread market uses ids 10 and 12 only. Its numeric line comes from hcp or
                // extra, the same way as the over/under line.
                4L -> {
                    val spreadOdds = FishnetSpreadOdds()
                    val value = (hcp?.getString("value")?.toFloatOrNull() ?: extra?.replace(",", ".")?.toFloatOrNull())
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 10L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 12L }
                    }?.let { away = it }

                    val homeOdds = home?.odds
                    val awayOdds = away?.odds
                    if (value != null && homeOdds != null && awayOdds != null) {
                        // A spread outcome pairs the numeric line with home and away prices, and
                        // there is no draw.
                        spreadOdds.setOutcomes(FishnetHomeAwayNumberOddsOutcome(
                            value,
                            homeOdds,
                            awayOdds,
                        ).apply {
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                        })
                    }
                    spreadOdds
                }

                // Types 5 and 85 share this branch. Home is id 14 or 371, draw 15 or 373, away 16
                // or 375.
                5L, 85L -> {
                    val handicapOdds = FishnetHandicapOdds()
                    // When hcp has a value string it replaces extra and is passed on unparsed as
                    // the outcome's text. Without hcp, extra from the feed is used as it is, and
                    // may be null.
                    hcp?.optString("value")?.let { extra = it }
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 14L || p.id == 371L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 15L || p.id == 373L }
                    }?.let { draw = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 16L || p.id == 375L }
                    }?.let { away = it }

                    val homeOdds = home?.odds
                    val drawOdds = draw?.odds
                    val awayOdds = away?.odds
                    if (homeOdds != null && drawOdds != null && awayOdds != null) {
                        // The string outcome carries the handicap text unchanged. No numeric
                        // parsing is done, so values such as "0:1" are kept as they are.
                        handicapOdds.setOutcomes(FishnetHomeAwayStringOddsOutcome(
                            extra,
                            homeOdds,
                            awayOdds,
                            drawOdds,
                        ).apply {
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                            this.drawBookmakerId = draw?.tbid
                        })
                    }
                    handicapOdds
                }

                // Ids 27, 28 and 29 fill home, draw and away. extra is passed through as plain
                // text and may be null.
                9L -> {
                    val restOfTheMatchOdds = FishnetRestOfTheMatchOdds()
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 27L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 28L }
                    }?.let { draw = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 29L }
                    }?.let { away = it }

                    val homeOdds = home?.odds
                    val drawOdds = draw?.odds
                    val awayOdds = away?.odds
                    if (homeOdds != null && drawOdds != null && awayOdds != null) {
                        // All three prices are required. The outcome keeps extra's raw text rather
                        // than a parsed number.
                        restOfTheMatchOdds.setOutcomes(FishnetHomeAwayStringOddsOutcome(
                            extra,
                            homeOdds,
                            awayOdds,
                            drawOdds,
                        ).apply {
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                            this.drawBookmakerId = draw?.tbid
                        })
                    }
                    restOfTheMatchOdds
                }

                // Ids 30, 31 and 32 fill home, draw and away, and extra is passed through as text,
                // as in the rest-of-match branch.
                10L -> {
                    val nextGoalOdds = FishnetNextGoalOdds()
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 30L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 31L }
                    }?.let { draw = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 32L }
                    }?.let { away = it }

                    val homeOdds = home?.odds
                    val drawOdds = draw?.odds
                    val awayOdds = away?.odds
                    if (homeOdds != null && drawOdds != null && awayOdds != null) {
                        nextGoalOdds.setOutcomes(FishnetHomeAwayStringOddsOutcome(
                            extra,
                            homeOdds,
                            awayOdds,
                            drawOdds,
                        ).apply {
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                            this.drawBookmakerId = draw?.tbid
                        })
                    }
                    nextGoalOdds
                }

                // Only ids 315 and 317 are looked up. This market never fills or uses the draw
                // slot.
                11L -> {
                    val drawNoBetOdds = FishnetDrawNoBetOdds()
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 315L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 317L }
                    }?.let { away = it }

                    val homeOdds = home?.odds
                    val awayOdds = away?.odds
                    if (homeOdds != null && awayOdds != null) {
                        drawNoBetOdds.setOutcomes(FishnetHomeAwayOddsOutcome(
                            homeOdds,
                            awayOdds,
                        ).apply {
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                        })
                    }
                    drawNoBetOdds
                }

                // Ids 251 and 253 fill the two players' slots. The outcome has no line value.
                13L -> {
                    val winTennisMatchOdds = FishnetWinTennisMatchOdds()
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 251L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 253L }
                    }?.let { away = it }

                    val homeOdds = home?.odds
                    val awayOdds = away?.odds
                    if (homeOdds != null && awayOdds != null) {
                        winTennisMatchOdds.setOutcomes(FishnetHomeAwayOddsOutcome(
                            homeOdds,
                            awayOdds,
                        ).apply {
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                        })
                    }
                    winTennisMatchOdds
                }

                // Ids 41 and 42 fill home and away. The same two ids are read again by type 23.
                14L -> {
                    val winTennisSetOdds = FishnetWinTennisSetOdds()
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 41L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 42L }
                    }?.let { away = it }

                    val homeOdds = home?.odds
                    val awayOdds = away?.odds
                    if (homeOdds != null && awayOdds != null) {
                        winTennisSetOdds.setOutcomes(FishnetHomeAwayNumberOddsOutcome(
                            extra?.toFloatOrNull() ?: -1F,
                            homeOdds,
                            awayOdds,
                        ).apply {
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                        })
                    }
                    winTennisSetOdds
                }

                // Ids 259 and 261. The line follows the hcp-then-extra rule, and outcomes are set
                // only when it parses.
                15L -> {
                    val tennisGamesOfSetOdds = FishnetTennisGamesOfSetOdds()
                    val value = (hcp?.getString("value")?.toFloatOrNull() ?: extra?.replace(",", ".")?.toFloatOrNull())

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 259L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 261L }
                    }?.let { away = it }

                    val homeOdds = home?.odds
                    val awayOdds = away?.odds
                    if (value != null && homeOdds != null && awayOdds != null) {
                        tennisGamesOfSetOdds.setOutcomes(FishnetHomeAwayNumberOddsOutcome(
                            value,
                            homeOdds,
                            awayOdds,
                        ).apply {
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                        })
                    }
                    tennisGamesOfSetOdds
                }

                // Ids 35, 36 and 37 go into the home, draw and away slots here. The code uses
                // these as home-or-draw, home-or-away and away-or-draw.
                20L -> {
                    val doubleChanceOdds = FishnetDoubleChanceOdds()
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 35L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 36L }
                    }?.let { draw = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 37L }
                    }?.let { away = it }


                    val homeOdds = home?.odds
                    val drawOdds = draw?.odds
                    val awayOdds = away?.odds
                    if (homeOdds != null && drawOdds != null && awayOdds != null) {
                        // The arguments are passed as home, away, draw slot odds. So the draw
                        // slot, id 36, becomes the home-or-away price.
                        doubleChanceOdds.setOutcomes(FishnetDoubleChanceOddsOutcome(
                            homeOdds,
                            awayOdds,
                            drawOdds,
                        ).apply {
                            // The bookmaker ids follow the same mapping: home slot to
                            // home-or-draw, away slot to away-or-draw, draw slot to home-or-away.
                            this.homeWinOrDrawBookmakerId = home?.tbid
                            this.awayWinOrDrawBookmakerId = away?.tbid
                            this.homeOrAwayWinBookmakerId = draw?.tbid
                        })
                    }
                    doubleChanceOdds
                }

                // Ids 38, 39 and 40. This branch builds a plain three-result outcome like the
                // three-way market, with no text or line.
                21L -> {
                    val halfTimeOdds = FishnetHalfTimeOdds()
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 38L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 39L }
                    }?.let { draw = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 40L }
                    }?.let { away = it }


                    val homeOdds = home?.odds
                    val drawOdds = draw?.odds
                    val awayOdds = away?.odds
                    if (homeOdds != null && drawOdds != null && awayOdds != null) {
                        halfTimeOdds.setOutcomes(FishnetHomeAwayOddsOutcome(
                            homeOdds,
                            awayOdds,
                            drawOdds,
                        ).apply {
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                            this.drawBookmakerId = draw?.tbid
                        })
                    }
                    halfTimeOdds
                }

                // Types 22 and 52 share this branch. It reads every outcome instead of fixed ids
                // and ignores the home, draw and away slots.
                22L, 52L -> {
                    // CORRECT_SCORE
                    val correctScoreOdds = FishnetCorrectScoreOdds()
                    // Each outcome's name, the score label, maps to its odds. When two outcomes
                    // share a name, toMap keeps the later one. A null name becomes a null key.
                    val map = outcomes?.map { it.name to it.odds }?.toMap()
                    // Only outcomes with a positive tbid appear in the bookmaker-id map, so it can
                    // hold fewer keys than the odds map.
                    val idMap = outcomes?.mapNotNull {
                        it.tbid?.let { tbid -> it.name to tbid }
                    }?.toMap()
                    // map is null only when the outcome list was absent. In that case top-level
                    // home and away are ignored and the market carries no outcomes. An empty list
                    // still sets an empty map.
                    map?.let {
                        correctScoreOdds.setOutcomes(FishnetScoresOddsOutcome(it).apply {
                            this.scoresBookmakerIds = idMap
                        })
                    }
                    correctScoreOdds
                }

                // Ids 41, 58 and 42 fill home, draw and away. 41 and 42 are the same ids that type
                // 14 uses.
                23L -> {
                    val currentPeriodOdds = FishnetCurrentPeriodOdds()
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 41L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 58L }
                    }?.let { draw = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 42L }
                    }?.let { away = it }

                    val homeOdds = home?.odds
                    val drawOdds = draw?.odds
                    val awayOdds = away?.odds
                    // Only home and away odds are required. Draw may be null and is passed through
                    // as null, so a two-result period market still gets outcomes.
                    if (homeOdds != null && awayOdds != null) {
                        // As in type 14, extra is parsed without comma replacement, and anything
                        // unparsable becomes -1F.
                        currentPeriodOdds.setOutcomes(FishnetHomeAwayNumberOddsOutcome(
                            extra?.toFloatOrNull() ?: -1F,
                            homeOdds,
                            awayOdds,
                            drawOdds,
                        ).apply {
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                            this.drawBookmakerId = draw?.tbid
                        })
                    }
                    currentPeriodOdds
                }

                24L -> {
                    // TWO_WAY_INCLUDING_OVERTIME
                    val twoWayIncludingOvertimeOdds = FishnetTwoWayIncludingOvertimeOdds()
                    // Ids 43 and 44. No draw and no line are involved.
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 43L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 44L }
                    }?.let { away = it }

                    val homeOdds = home?.odds
                    val awayOdds = away?.odds
                    if (homeOdds != null && awayOdds != null) {
                        twoWayIncludingOvertimeOdds.setOutcomes(FishnetHomeAwayOddsOutcome(
                            homeOdds,
                            awayOdds,
                        ).apply {
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                        })
                    }
                    twoWayIncludingOvertimeOdds
                }

                // Ids 46 and 47 fill over and under. The line is required and follows the
                // hcp-then-extra rule.
                25L -> {
                    // OVER_UNDER_INCLUDING_OVERTIME
                    val overUnderIncludingOvertimeOdds = FishnetOverUnderIncludingOvertimeOdds()
                    val value = (hcp?.getString("value")?.toFloatOrNull() ?: extra?.replace(",", ".")?.toFloatOrNull())
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 46L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 47L }
                    }?.let { away = it }

                    val homeOdds = home?.odds
                    val awayOdds = away?.odds
                    if (value != null && homeOdds != null && awayOdds != null) {
                        overUnderIncludingOvertimeOdds.setOutcomes(FishnetOverUnderOddsOutcome(
                            value,
                            homeOdds,
                            awayOdds,
                        ).apply {
                            this.overBookmakerId = home?.tbid
                            this.underBookmakerId = away?.tbid
                        })
                    }
                    overUnderIncludingOvertimeOdds
                }

                26L -> {
                    // RACE_TO_X_POINTS
                    val raceToXPointsOdds = FishnetRaceToXPointsOdds()
                    // The target points value comes from hcp or extra. Without it, no outcomes are
                    // set even when ids 48 and 49 both have odds.
                    val value = (hcp?.getString("value")?.toFloatOrNull() ?: extra?.replace(",", ".")?.toFloatOrNull())
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 48L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 49L }
                    }?.let { away = it }

                    val homeOdds = home?.odds
                    val awayOdds = away?.odds
                    if (value != null && homeOdds != null && awayOdds != null) {
                        raceToXPointsOdds.setOutcomes(FishnetHomeAwayNumberOddsOutcome(
                            value,
                            homeOdds,
                            awayOdds,
                        ).apply {
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                        })
                    }
                    raceToXPointsOdds
                }

                27L -> {
                    // ASIAN_HANDICAP
                    val asianHandicapOdds = FishnetAsianHandicapOdds()
                    // Ids 51 and 52. The handicap line is numeric here, unlike the string text
                    // used in types 5 and 85.
                    val value = (hcp?.getString("value")?.toFloatOrNull() ?: extra?.replace(",", ".")?.toFloatOrNull())
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 51L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 52L }
                    }?.let { away = it }

                    val homeOdds = home?.odds
                    val awayOdds = away?.odds
                    if (value != null && homeOdds != null && awayOdds != null) {
                        asianHandicapOdds.setOutcomes(FishnetHomeAwayNumberOddsOutcome(
                            value,
                            homeOdds,
                            awayOdds,
                        ).apply {
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                        })
                    }
                    asianHandicapOdds
                }

                28L -> {
                    // ASIAN_HANDICAP_INCLUDING_OVERTIME
                    val asianHandicapIncludingOvertimeOdds = FishnetAsianHandicapIncludingOvertimeOdds()
                    // Ids 54 and 55, with the same line rule and null handling as the plain Asian
                    // handicap.
                    val value = (hcp?.getString("value")?.toFloatOrNull() ?: extra?.replace(",", ".")?.toFloatOrNull())
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 54L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 55L }
                    }?.let { away = it }

                    val homeOdds = home?.odds
                    val awayOdds = away?.odds
                    if (value != null && homeOdds != null && awayOdds != null) {
                        asianHandicapIncludingOvertimeOdds.setOutcomes(FishnetHomeAwayNumberOddsOutcome(
                            value,
                            homeOdds,
                            awayOdds,
                        ).apply {
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                        })
                    }
                    asianHandicapIncludingOvertimeOdds
                }

                // Reads every outcome by name, exactly as the correct-score branch does.
                29L -> {
                    // RESULT_THREE_SETS
                    val resultThreeSetsOdds = FishnetResultThreeSetsOdds()
                    val map = outcomes?.map { it.name to it.odds }?.toMap()
                    val idMap = outcomes?.mapNotNull {
                        it.tbid?.let { tbid -> it.name to tbid }
                    }?.toMap()
                    map?.let {
                        resultThreeSetsOdds.setOutcomes(FishnetScoresOddsOutcome(it).apply {
                            this.scoresBookmakerIds = idMap
                        })
                    }
                    resultThreeSetsOdds
                }

                30L -> {
                    // RESULT_FIVE_SETS
                    val correctScoreOdds = FishnetResultFiveSetsOdds()
                    // Same name-to-odds and name-to-tbid maps, so the set scores are keyed by
                    // their label text.
                    val map = outcomes?.map { it.name to it.odds }?.toMap()
                    val idMap = outcomes?.mapNotNull {
                        it.tbid?.let { tbid -> it.name to tbid }
                    }?.toMap()
                    map?.let {
                        correctScoreOdds.setOutcomes(FishnetScoresOddsOutcome(it).apply {
                            this.scoresBookmakerIds = idMap
                        })
                    }
                    correctScoreOdds
                }

                31L -> {
                    // NUMBER_OF_SETS
                    val resultNumberOfSetsOdds = FishnetNumberOfSetsOdds()
                    // Names are parsed to Int set counts. Any name that is not a plain integer
                    // becomes key -1, so several such names collapse onto one entry and the last
                    // one wins.
                    val map = outcomes?.map { (it.name?.toIntOrNull() ?: -1) to it.odds }?.toMap()
                    // The bookmaker-id map uses the same Int key rule, so its keys line up with
                    // the odds map.
                    val idMap = outcomes?.mapNotNull {
                        it.tbid?.let { tbid -> (it.name?.toIntOrNull() ?: -1) to tbid }
                    }?.toMap()
                    map?.let {
                        resultNumberOfSetsOdds.setOutcomes(FishnetNumberOfSetsOddsOutcome(it).apply {
                            this.setsBookmakerIds = idMap
                        })
                    }
                    resultNumberOfSetsOdds
                }

                // Ids 60 and 61 fill over and under. Types 71 and 72 also accept these two ids.
                32L -> {
                    // OVER_UNDER_CURRENT_PERIOD
                    val overUnderCurrentPeriodOdds = FishnetOverUnderCurrentPeriodOdds()
                    val value = (hcp?.getString("value")?.toFloatOrNull() ?: extra?.replace(",", ".")?.toFloatOrNull())
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 60L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 61L }
                    }?.let { away = it }

                    val homeOdds = home?.odds
                    val awayOdds = away?.odds
                    if (value != null && homeOdds != null && awayOdds != null) {
                        overUnderCurrentPeriodOdds.setOutcomes(FishnetOverUnderOddsOutcome(
                            value,
                            homeOdds,
                            awayOdds,
                        ).apply {
                            this.overBookmakerId = home?.tbid
                            this.underBookmakerId = away?.tbid
                        })
                    }
                    overUnderCurrentPeriodOdds
                }

                // Ids 63, 65 and 67 fill home, draw and away. extra is passed on as plain text.
                33L -> {
                    // HALF_TIME_WHO_WINS_THE_REST
                    val halfTimeWhoWinsTheRestOdds = FishnetHalfTimeWhoWinsTheRestOdds()
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 63L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 65L }
                    }?.let { draw = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 67L }
                    }?.let { away = it }


                    val homeOdds = home?.odds
                    val drawOdds = draw?.odds
                    val awayOdds = away?.odds
                    if (homeOdds != null && drawOdds != null && awayOdds != null) {
                        halfTimeWhoWinsTheRestOdds.setOutcomes(FishnetHomeAwayStringOddsOutcome(
                            extra,
                            homeOdds,
                            awayOdds,
                            drawOdds,
                        ).apply {
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                            this.drawBookmakerId = draw?.tbid
                        })
                    }
                    halfTimeWhoWinsTheRestOdds
                }

                // Ids 283 and 285, with a numeric line from hcp or extra.
                57L -> {
                    // ASIAN_HANDICAP_FIRST_HALF
                    val asianHandicapFirstHalfOdds = FishnetAsianHandicapFirstHalfOdds()
                    val value = (hcp?.getString("value")?.toFloatOrNull() ?: extra?.replace(",", ".")?.toFloatOrNull())
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 283L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 285L }
                    }?.let { away = it }

                    val homeOdds = home?.odds
                    val awayOdds = away?.odds
                    if (value != null && homeOdds != null && awayOdds != null) {
                        asianHandicapFirstHalfOdds.setOutcomes(FishnetHomeAwayNumberOddsOutcome(
                            value,
                            homeOdds,
                            awayOdds,
                        ).apply {
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                        })
                    }
                    asianHandicapFirstHalfOdds
                }

                // Ids 297 and 299 fill over and under of the total-games line.
                63L -> {
                    // TOTAL_GAMES_IN_MATCH
                    val totalGamesInMatchOdds = FishnetTotalGamesInMatchOdds()
                    val value = (hcp?.getString("value")?.toFloatOrNull() ?: extra?.replace(",", ".")?.toFloatOrNull())
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 297L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 299L }
                    }?.let { away = it }

                    val homeOdds = home?.odds
                    val awayOdds = away?.odds
                    if (value != null && homeOdds != null && awayOdds != null) {
                        totalGamesInMatchOdds.setOutcomes(FishnetOverUnderOddsOutcome(
                            value,
                            homeOdds,
                            awayOdds,
                        ).apply {
                            this.overBookmakerId = home?.tbid
                            this.underBookmakerId = away?.tbid
                        })
                    }
                    totalGamesInMatchOdds
                }

                // Ids 301 and 303, with the numeric line required.
                65L -> {
                    // ASIAN_HANDICAP_CURRENT_PERIOD
                    val asianHandicapCurrentPeriodOdds = FishnetAsianHandicapCurrentPeriodOdds()
                    val value = (hcp?.getString("value")?.toFloatOrNull() ?: extra?.replace(",", ".")?.toFloatOrNull())
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 301L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 303L }
                    }?.let { away = it }

                    val homeOdds = home?.odds
                    val awayOdds = away?.odds
                    if (value != null && homeOdds != null && awayOdds != null) {
                        asianHandicapCurrentPeriodOdds.setOutcomes(FishnetHomeAwayNumberOddsOutcome(
                            value,
                            homeOdds,
                            awayOdds,
                        ).apply {
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                        })
                    }
                    asianHandicapCurrentPeriodOdds
                }

                // Ids 307 and 311. The parsed value becomes the outcome's number, and outcomes are
                // skipped when it does not parse.
                67L -> {
                    // WHO_SCORES_XTH_POINT
                    val whoScoresXthPointOdds = FishnetWhoScoresXthPointOdds()
                    val value = (hcp?.getString("value")?.toFloatOrNull() ?: extra?.replace(",", ".")?.toFloatOrNull())
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 307L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 311L }
                    }?.let { away = it }

                    val homeOdds = home?.odds
                    val awayOdds = away?.odds
                    if (value != null && homeOdds != null && awayOdds != null) {
                        whoScoresXthPointOdds.setOutcomes(FishnetHomeAwayNumberOddsOutcome(
                            value,
                            homeOdds,
                            awayOdds,
                        ).apply {
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                        })
                    }
                    whoScoresXthPointOdds
                }

                // Types 71 and 72 share this branch. Over is id 60 or 611 and under is id 61 or
                // 613.
                71L, 72L -> {
                    // TOTAL_FIRST_HALF
                    val totalFirstHalfOdds = FishnetTotalFirstHalfOdds()
                    val value = (hcp?.getString("value")?.toFloatOrNull() ?: extra?.replace(",", ".")?.toFloatOrNull())
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 60L || p.id == 611L}
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 61L || p.id == 613L}
                    }?.let { away = it }

                    val homeOdds = home?.odds
                    val awayOdds = away?.odds
                    if (value != null && homeOdds != null && awayOdds != null) {
                        totalFirstHalfOdds.setOutcomes(FishnetOverUnderOddsOutcome(
                            value,
                            homeOdds,
                            awayOdds,
                        ).apply {
                            this.overBookmakerId = home?.tbid
                            this.underBookmakerId = away?.tbid
                        })
                    }
                    totalFirstHalfOdds
                }

                // Ids 329 and 331, with only home and away required.
                73L -> {
                    // TWO_WAY_FIRST_HALF
                    val twoWayFirstHalfOdds = FishnetTwoWayFirstHalfOdds()
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 329L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 331L }
                    }?.let { away = it }

                    val homeOdds = home?.odds
                    val awayOdds = away?.odds
                    if (homeOdds != null && awayOdds != null) {
                        twoWayFirstHalfOdds.setOutcomes(FishnetHomeAwayOddsOutcome(
                            homeOdds,
                            awayOdds,
                        ).apply {
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                        })
                    }
                    twoWayFirstHalfOdds
                }

                // Ids 333, 335 and 337. The handicap text comes from extra as it is, since this
                // branch does not consult hcp.
                75L -> {
                    // HANDICAP_FIRST_HALF
                    val handicapFirstHalfOdds = FishnetHandicapFirstHalfOdds()
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 333L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 335L }
                    }?.let { draw = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 337L }
                    }?.let { away = it }


                    val homeOdds = home?.odds
                    val drawOdds = draw?.odds
                    val awayOdds = away?.odds
                    if (homeOdds != null && drawOdds != null && awayOdds != null) {
                        handicapFirstHalfOdds.setOutcomes(FishnetHomeAwayStringOddsOutcome(
                            extra,
                            homeOdds,
                            awayOdds,
                            drawOdds,
                        ).apply {
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                            this.drawBookmakerId = draw?.tbid
                        })
                    }
                    handicapFirstHalfOdds
                }

                // Ids 376, 378 and 380, with extra kept as text.
                86L -> {
                    // REST_OF_THE_PERIOD
                    val restOfThePeriodOdds = FishnetRestOfThePeriodOdds()
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 376L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 378L }
                    }?.let { draw = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 380L }
                    }?.let { away = it }


                    val homeOdds = home?.odds
                    val drawOdds = draw?.odds
                    val awayOdds = away?.odds
                    if (homeOdds != null && drawOdds != null && awayOdds != null) {
                        restOfThePeriodOdds.setOutcomes(FishnetHomeAwayStringOddsOutcome(
                            extra,
                            homeOdds,
                            awayOdds,
                            drawOdds,
                        ).apply {
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                            this.drawBookmakerId = draw?.tbid
                        })
                    }
                    restOfThePeriodOdds
                }

                88L -> {
                    // WIN_GAMES_X_AND_Y
                    val winGamesXAndY = FishnetWinGamesXAndYOdds()
                    // extra must be non-null here: a null extra makes !! throw a
                    // NullPointerException out of this method. For example "3-4and5" splits into
                    // "3" and "4and5".
                    val extraSplitted = extra!!.split("-")
                    // split always returns at least one piece, so x comes from the first piece. In
                    // the example that gives 3. A non-numeric first piece gives null.
                    val x: Int? = if (extraSplitted.isNotEmpty()) {
                        extraSplitted[0].toIntOrNull()
                    } else null

                    // The second piece is split on "and", and non-integers are dropped. "4and5"
                    // gives [4, 5]. "4 and 5" gives an empty list, because toIntOrNull does not
                    // trim spaces. No dash at all gives an empty list.
                    val y: List<Int> = if (extraSplitted.size > 1) {
                        extraSplitted[1].split("and").mapNotNull{ it.toIntOrNull()}
                    } else listOf()

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 386L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 388L }
                    }?.let { draw = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 390L }
                    }?.let { away = it }


                    val homeOdds = home?.odds
                    val drawOdds = draw?.odds
                    val awayOdds = away?.odds
                    if (homeOdds != null && drawOdds != null && awayOdds != null) {
                        // A missing x is passed as -1, and y may be empty. The outcome is still
                        // built once all three prices are present.
                        winGamesXAndY.setOutcomes(FishnetHomeAwaySetGamesOddsOddsOutcome(
                            x ?: -1,
                            y,
                            homeOdds,
                            awayOdds,
                            drawOdds,
                        ).apply {
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                            this.drawBookmakerId = draw?.tbid
                        })
                    }
                    winGamesXAndY
                }

                // Types 96 and 97 share this branch. Over is id 410 or 605 and under is id 412 or
                // 607.
                96L, 97L -> {
                    // TOTAL_CORNERS
                    val totalCornersOdds = FishnetTotalCornersOdds()
                    val value = (hcp?.getString("value")?.toFloatOrNull() ?: extra?.replace(",", ".")?.toFloatOrNull())
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 410L || p.id == 605L}
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 412L || p.id == 607L}
                    }?.let { away = it }

                    val homeOdds = home?.odds
                    val awayOdds = away?.odds
                    if (value != null && homeOdds != null && awayOdds != null) {
                        totalCornersOdds.setOutcomes(FishnetOverUnderOddsOutcome(
                            value,
                            homeOdds,
                            awayOdds,
                        ).apply {
                            this.overBookmakerId = home?.tbid
                            this.underBookmakerId = away?.tbid
                        })
                    }
                    totalCornersOdds
                }

                // Ids 514 and 516 fill the goal and no-goal prices.
                128L -> {
                    // GOAL_NO_GOAL
                    val goalNoGoalOdds = FishnetGoalNoGoalOdds()
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 514L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 516L }
                    }?.let { away = it }
                    val homeOdds = home?.odds
                    val awayOdds = away?.odds
                    if (homeOdds != null && awayOdds != null) {
                        goalNoGoalOdds.setOutcomes(FishnetGoalNoGoalOddsOutcome(
                            homeOdds,
                            awayOdds,
                        ).apply {
                            // The home slot's tbid becomes the goal bookmaker id and the away
                            // slot's the no-goal one.
                            this.goalBookmakerId = home?.tbid
                            this.noGoalBookmakerId = away?.tbid
                        })
                    }
                    goalNoGoalOdds
                }

                // Ids 524, 526 and 528, with extra kept as text.
                132L -> {
                    // NEXT_GOAL_HALF_TIME
                    val nextGoalHalfTime = FishnetNextGoalHalfTimeOdds()
                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 524L }
                    }?.let { home = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 526L }
                    }?.let { draw = it }

                    outcomes?.let {
                        it.firstOrNull { p -> p.id == 528L }
                    }?.let { away = it }
                    val homeOdds = home?.odds
                    val drawOdds = draw?.odds
                    val awayOdds = away?.odds
                    if (homeOdds != null && drawOdds != null && awayOdds != null) {
                        nextGoalHalfTime.setOutcomes(FishnetHomeAwayStringOddsOutcome(
                            extra,
                            homeOdds,
                            awayOdds,
                            drawOdds,
                        ).apply {
                            this.homeBookmakerId = home?.tbid
                            this.awayBookmakerId = away?.tbid
                            this.drawBookmakerId = draw?.tbid
                        })
                    }
                    nextGoalHalfTime
                }

                else -> {
                    // Only reached after the outcome guard passed, so an unknown type with no
                    // outcomes is never logged.
                    logger.error("An odd $typeString with type $type has not been implemented yet")
                    // The debug dump lists each outcome as name : odds, plus the hcp value and
                    // extra. It gives enough to map a new type to ids.
                    logger.debug(
                        "\n--------------------------------------\nIMPLEMENT ME: $type -> $typeString\n\t" +
                            "${outcomes?.joinToString("\n\t") { it.name.toString() + " : " + it.odds.toString() }}" +
                            "\n\tExtra: ${hcp?.optString("value")} | $extra" +
                            "\n--------------------------------------"
                    )
                    // A null branch value skips the also block below, so nothing is stamped and
                    // the method returns null.
                    null
                }
            }?.also {
                // Runs for every recognised market, including one whose outcomes were never set.
                // The metadata is therefore present even when prices are missing.
                it.marketType = typeString
                it.active = activeBoolean
                // The market id is the numeric oddstypeid, not any outcome id. Types that share a
                // branch, such as 1 and 19, stay distinguishable through it.
                it.id = type
                it.bookmaker = bookmaker
            }
        }

        // Generic types are erased at runtime, so this cast only changes the static type and
        // cannot fail here. A null result passes through as null.
        return result as FishnetOdds<OddsOutcome>?
    }
}
