/*
 * Holds fixed lists of sport objects that support each kind of match event, and the extension
 * functions below answer whether a given Sport supports that event by testing membership in the
 * matching list. The lists live in a companion object, so they are built once when SportRules is
 * first used and are shared by every caller. Membership is checked with Array.contains, which
 * compares by equals.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.sports.model.aussierules.AussieRules
import ag.sportradar.sdk.sports.model.badminton.Badminton
import ag.sportradar.sdk.sports.model.bandy.Bandy
import ag.sportradar.sdk.sports.model.basketball.Basketball
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolley
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrike
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockey
import ag.sportradar.sdk.sports.model.floorball.Floorball
import ag.sportradar.sdk.sports.model.futsal.Futsal
import ag.sportradar.sdk.sports.model.handball.Handball
import ag.sportradar.sdk.sports.model.icehockey.IceHockey
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegends
import ag.sportradar.sdk.sports.model.rugby.Rugby
import ag.sportradar.sdk.sports.model.soccer.Soccer
import ag.sportradar.sdk.sports.model.tabletennis.TableTennis
import ag.sportradar.sdk.sports.model.volleyball.Volleyball
import ag.sportradar.sdk.sports.model.waterpolo.WaterPolo

/**
 * The private constructor leaves the companion object as the only way to reach these lists.
 */
class SportRules private constructor() {
    companion object {
        /**
         * Backs hasPenaltyCards; a sport missing from this array reports no cards.
         */
        val penaltyCardsSports: Array<Sport<*, *, *, *, *>> = arrayOf(
            AussieRules, Badminton, Bandy, BeachVolley, FieldHockey, Floorball, Futsal,
            Handball, Rugby, Soccer, TableTennis, Volleyball, WaterPolo
        )
        /**
         * Backs hasGoals and forms the base of assistSports, so adding a sport here also gives it
         * assists.
         */
        val goalSports: Array<Sport<*, *, *, *, *>> = arrayOf(
            AussieRules, Bandy, FieldHockey, Floorball, Futsal, Handball,
            IceHockey, Soccer, Rugby, WaterPolo
        )
        /**
         * This appends Basketball to a new array, so Basketball has assists but not goals. It must
         * stay below goalSports, because companion properties initialise in declaration order.
         */
        val assistSports: Array<Sport<*, *, *, *, *>> = goalSports + Basketball

        /**
         * Backs hasSubstitutions; it mixes team sports with e-sports.
         */
        val playerSubstitutionSports: Array<Sport<*, *, *, *, *>> = arrayOf(
            Soccer, Handball, IceHockey, Basketball, LeagueOfLegends, CounterStrike
        )
    }
}

/**
 *  Returns true if this sport supports assists
 */
fun Sport<*, *, *, *, *>.hasAssists() = SportRules.assistSports.contains(this)
/**
 *  Returns true if this sport supports goals
 */
fun Sport<*, *, *, *, *>.hasGoals() = SportRules.goalSports.contains(this)
/**
 *  Returns true if this sport supports penalty cards (red, yellow etc.)
 */
fun Sport<*, *, *, *, *>.hasPenaltyCards() = SportRules.penaltyCardsSports.contains(this)
/**
 *  Returns true if this sport supports substitutions
 */
fun Sport<*, *, *, *, *>.hasSubstitutions() = SportRules.playerSubstitutionSports.contains(this)
