/*
 * Translates between the feed's numeric sport ids and the SDK's Sport classes. Each nested object
 * pairs a feed id, a default name, an optional real-category id, the Sport class and a constructor
 * reference that createSport uses to build a fresh Sport. The companion's entries list drives both
 * lookups: valueFor goes from a feed id (plus an optional category) to an entry, and
 * resolveFromSport goes from a Sport instance back to its entry by class membership, preferring
 * the entry whose class sits deepest in the superclass chain. Feed ids aren't unique across
 * entries, so the category id is what tells entries with the same id apart.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballSport
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesSport
import ag.sportradar.sdk.sports.model.badminton.BadmintonSport
import ag.sportradar.sdk.sports.model.bandy.BandySport
import ag.sportradar.sdk.sports.model.baseball.BaseballSport
import ag.sportradar.sdk.sports.model.basketball.BasketballSport
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleySport
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeSport
import ag.sportradar.sdk.sports.model.cycling.CyclingSport
import ag.sportradar.sdk.sports.model.darts.DartsSport
import ag.sportradar.sdk.sports.model.dota.DotaSport
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeySport
import ag.sportradar.sdk.sports.model.floorball.FloorballSport
import ag.sportradar.sdk.sports.model.futsal.FutsalSport
import ag.sportradar.sdk.sports.model.handball.HandballSport
import ag.sportradar.sdk.sports.model.icehockey.IceHockeySport
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsSport
import ag.sportradar.sdk.sports.model.motorsport.MotorsportSport
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneSport
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.Moto2Sport
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.Moto3Sport
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotoGPSport
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesSport
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.SuperbikeSport
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarSport
import ag.sportradar.sdk.sports.model.motorsport.rally.RallySport
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloSport
import ag.sportradar.sdk.sports.model.rugby.RugbySport
import ag.sportradar.sdk.sports.model.snooker.SnookerSport
import ag.sportradar.sdk.sports.model.soccer.SoccerSport
import ag.sportradar.sdk.sports.model.speedway.SpeedwaySport
import ag.sportradar.sdk.sports.model.squash.SquashSport
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisSport
import ag.sportradar.sdk.sports.model.tennis.TennisSport
import ag.sportradar.sdk.sports.model.volleyball.VolleyballSport
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloSport

/**
 * Feed id of each supported sport and the sport class it maps to. Sports that the feed lists as a
 * real category of another sport (speedway and motorbikes under motorsport) carry that category's
 * id in [categorySpecificId].
 */
sealed class FishnetSportId(
    val value: Long,
    val name: String,
    val categorySpecificId: Long?,
    val sportClass: Class<out Sport<*, *, *, *, *>>,
    private val factory: (Long, String) -> Sport<*, *, *, *, *>
) {

    /**
     * Builds the sport with the given id, and [name] or else this sport's default name.
     */
    fun createSport(id: Long = value, name: String? = null): Sport<*, *, *, *, *> = factory(id, name ?: this.name)

    /**
     * createSport() with no arguments calls factory(1, "Soccer"); createSport(5) gives a
     * SoccerSport with id 5 and name "Soccer", since a null name falls back to the default. The
     * constructor reference must accept (Long, String) to fit the factory type.
     */
    object FishnetSoccer : FishnetSportId(1, "Soccer", null, SoccerSport::class.java, ::SoccerSport)
    object FishnetBasketball : FishnetSportId(2, "Basketball", null, BasketballSport::class.java, ::BasketballSport)
    object FishnetBaseball : FishnetSportId(3, "Baseball", null, BaseballSport::class.java, ::BaseballSport)
    object FishnetIceHockey : FishnetSportId(4, "Ice Hockey", null, IceHockeySport::class.java, ::IceHockeySport)
    object FishnetTennis : FishnetSportId(5, "Tennis", null, TennisSport::class.java, ::TennisSport)
    object FishnetHandball : FishnetSportId(6, "Handball", null, HandballSport::class.java, ::HandballSport)
    object FishnetFloorball : FishnetSportId(7, "Floorball", null, FloorballSport::class.java, ::FloorballSport)
    /**
     * Three entries share feed id 11. This one has no category id, so it is the fallback:
     * valueFor(11) and valueFor(11, 999) both return it, as does any category with no entry of its
     * own.
     */
    object FishnetMotorsport : FishnetSportId(11, "Motorsport", null, MotorsportSport::class.java, ::MotorsportSport)
    /**
     * valueFor(11, 156) returns this entry instead of motorsport; the category id must stay unique
     * among entries with id 11, or only the first in entries order is ever found.
     */
    object FishnetSpeedway : FishnetSportId(11, "Speedway", 156, SpeedwaySport::class.java, ::SpeedwaySport)
    /**
     * Picked by valueFor(11, 50); createSport() here builds MotorbikesSport(11, "Motorbikes"), so
     * the built sport carries the shared id 11, not the category id.
     */
    object FishnetMotorbikes : FishnetSportId(11, "Motorbikes", 50, MotorbikesSport::class.java, ::MotorbikesSport)
    object FishnetRugby : FishnetSportId(12, "Rugby", null, RugbySport::class.java, ::RugbySport)
    object FishnetAussieRules : FishnetSportId(13, "Aussie Rules", null, AussieRulesSport::class.java, ::AussieRulesSport)
    object FishnetBandy : FishnetSportId(15, "Bandy", null, BandySport::class.java, ::BandySport)
    object FishnetAmericanFootball : FishnetSportId(16, "American Football", null, AmericanFootballSport::class.java, ::AmericanFootballSport)
    object FishnetCycling : FishnetSportId(17, "Cycling", null, CyclingSport::class.java, ::CyclingSport)
    object FishnetSnooker : FishnetSportId(19, "Snooker", null, SnookerSport::class.java, ::SnookerSport)
    object FishnetTableTennis : FishnetSportId(20, "Table Tennis", null, TableTennisSport::class.java, ::TableTennisSport)
    object FishnetDarts : FishnetSportId(22, "Darts", null, DartsSport::class.java, ::DartsSport)
    object FishnetVolleyball : FishnetSportId(23, "Volleyball", null, VolleyballSport::class.java, ::VolleyballSport)
    object FishnetFieldHockey : FishnetSportId(24, "Field Hockey", null, FieldHockeySport::class.java, ::FieldHockeySport)
    object FishnetWaterPolo : FishnetSportId(26, "Water Polo", null, WaterPoloSport::class.java, ::WaterPoloSport)
    object FishnetFutsal : FishnetSportId(29, "Futsal", null, FutsalSport::class.java, ::FutsalSport)
    object FishnetBadminton : FishnetSportId(31, "Badminton", null, BadmintonSport::class.java, ::BadmintonSport)
    object FishnetBeachVolley : FishnetSportId(34, "Beach Volley", null, BeachVolleySport::class.java, ::BeachVolleySport)
    object FishnetSquash : FishnetSportId(37, "Squash", null, SquashSport::class.java, ::SquashSport)
    object FishnetFormula : FishnetSportId(40, "Formula One", null, FormulaOneSport::class.java, ::FormulaOneSport)
    object FishnetPesapallo : FishnetSportId(61, "Pesapallo", null, PesapalloSport::class.java, ::PesapalloSport)
    /**
     * MotoGP, Moto2 and Moto3 have ids of their own and no category id, so valueFor finds them by
     * id alone.
     */
    object FishnetMotoGP : FishnetSportId(67, "MotoGP", null, MotoGPSport::class.java, ::MotoGPSport)
    object FishnetMoto2 : FishnetSportId(68, "Moto2", null, Moto2Sport::class.java, ::Moto2Sport)
    object FishnetMoto3 : FishnetSportId(69, "Moto3", null, Moto3Sport::class.java, ::Moto3Sport)
    object FishnetNascar : FishnetSportId(70, "Nascar", null, NascarSport::class.java, ::NascarSport)
    /**
     * Ids are matched by equality, not by position, so gaps such as 70 to 100 need no filler
     * entries.
     */
    object FishnetSuperbike : FishnetSportId(100, "Superbike", null, SuperbikeSport::class.java, ::SuperbikeSport)
    object FishnetRally : FishnetSportId(101, "Rally", null, RallySport::class.java, ::RallySport)
    object FishnetCounterStrike : FishnetSportId(109, "Counter Strike", null, CounterStrikeSport::class.java, ::CounterStrikeSport)
    object FishnetLeagueOfLegends : FishnetSportId(110, "League Of Legends", null, LeagueOfLegendsSport::class.java, ::LeagueOfLegendsSport)
    object FishnetDota : FishnetSportId(111, "Dota 2", null, DotaSport::class.java, ::DotaSport)

    /**
     * Each lookup here scans the whole entries list, so its cost grows with the number of entries.
     */
    companion object {

        /**
         * Built on first use: the nested objects can't be listed while this class initialises.
         */
        val entries: List<FishnetSportId> by lazy {
            // Every object must be listed here: valueFor and resolveFromSport only see entries in
            // this list, so a missing one can never be found. Order decides which entry wins when
            // two share both id and category id.
            listOf(
                FishnetSoccer, FishnetBasketball, FishnetBaseball, FishnetIceHockey, FishnetTennis, FishnetHandball,
                FishnetFloorball, FishnetMotorsport, FishnetSpeedway, FishnetMotorbikes, FishnetRugby, FishnetAussieRules,
                FishnetBandy, FishnetAmericanFootball, FishnetCycling, FishnetSnooker, FishnetTableTennis, FishnetDarts,
                FishnetVolleyball, FishnetFieldHockey, FishnetWaterPolo, FishnetFutsal, FishnetBadminton, FishnetBeachVolley,
                FishnetSquash, FishnetFormula, FishnetPesapallo, FishnetMotoGP, FishnetMoto2, FishnetMoto3, FishnetNascar,
                FishnetSuperbike, FishnetRally, FishnetCounterStrike, FishnetLeagueOfLegends, FishnetDota
            )
        }

        /**
         * The sport with feed id [value]. A [categorySpecificId] picks the sport listed as that real
         * category of the sport; without a match the plain sport of that id is returned.
         */
        fun valueFor(value: Long, categorySpecificId: Long? = null): FishnetSportId? {
            // For id 11 this keeps motorsport, speedway and motorbikes; for an id with no entry it
            // is empty and the method returns null.
            val withId = entries.filter { it.value == value }
            // With a category id, look for the entry carrying it; if there is none, or no category
            // id was given, fall back to the entry of that id with a null category. Example: (11,
            // 156) yields speedway, (11, null) yields motorsport, and (3, 156) yields baseball,
            // because no baseball entry has category 156 and its plain entry matches.
            return categorySpecificId?.let { rcId -> withId.firstOrNull { it.categorySpecificId == rcId } }
                ?: withId.firstOrNull { it.categorySpecificId == null }
        }

        /**
         * The entry whose sport class [sport] is an instance of; with several (a sport class and its
         * subclass), the most specific one.
         */
        fun resolveFromSport(sport: Sport<*, *, *, *, *>): FishnetSportId? =
            entries.filter { it.sportClass.isInstance(sport) }
                .maxByOrNull { generateSequence<Class<*>>(it.sportClass) { c -> c.superclass }.count() }
    }
}
