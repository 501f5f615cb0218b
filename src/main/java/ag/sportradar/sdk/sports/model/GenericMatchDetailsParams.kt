/*
 * Builds match-details request parameters that are not tied to a single sport. Each
 * LoadingProperties value passed in becomes a param keyed by its name, with the value true, and
 * paramAttributes starts empty. withAll merges the full param maps of every sport's details params
 * into one map. It then turns each key back into a LoadingProperties value, so the result asks for
 * every property that any listed sport supports.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.teammodels.MatchDetails
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballMatchDetailsParams
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesMatchDetailsParams
import ag.sportradar.sdk.sports.model.badminton.BadmintonMatchDetailsParams
import ag.sportradar.sdk.sports.model.bandy.BandyMatchDetailsParams
import ag.sportradar.sdk.sports.model.baseball.BaseballMatchDetailsParams
import ag.sportradar.sdk.sports.model.basketball.BasketballMatchDetailsParams
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyMatchDetailsParams
import ag.sportradar.sdk.sports.model.darts.DartsMatchDetailsParams
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyMatchDetailsParams
import ag.sportradar.sdk.sports.model.floorball.FloorballMatchDetailsParams
import ag.sportradar.sdk.sports.model.futsal.FutsalMatchDetailsParams
import ag.sportradar.sdk.sports.model.handball.HandballMatchDetailsParams
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyMatchDetailsParams
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloMatchDetailsParams
import ag.sportradar.sdk.sports.model.rugby.RugbyMatchDetailsParams
import ag.sportradar.sdk.sports.model.snooker.SnookerMatchDetailsParams
import ag.sportradar.sdk.sports.model.soccer.SoccerMatchDetailsParams
import ag.sportradar.sdk.sports.model.squash.SquashMatchDetailsParams
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisMatchDetailsParams
import ag.sportradar.sdk.sports.model.tennis.TennisMatchDetailsParams
import ag.sportradar.sdk.sports.model.volleyball.VolleyballMatchDetailsParams
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloMatchDetailsParams

class GenericMatchDetailsParams(vararg properties: LoadingProperties)
   : DetailsParams<MatchDetails<*, *>> {

  /**
   * Starts empty, and nothing in this class adds to it.
   */
  override val paramAttributes = LinkedMultiValueMap<String, KeyValue>()

  /**
   * Passing the same property twice leaves one entry, since toMap keeps a single value per name;
   * with no arguments the map is empty.
   */
  override val params: Map<String, Any> = properties.map { it.name to true }. toMap()
        
  companion object {
        
    // Union of the loading properties of every sport
    private val allProperties by lazy {
      // Map plus keeps the right-hand value on a key clash, so a property shared by several sports
      // appears only once. The lazy delegate builds this merged map on first use and then reuses
      // it.
      AmericanFootballMatchDetailsParams().all().params +
      AussieRulesMatchDetailsParams().all().params +
      BadmintonMatchDetailsParams().all().params +
      BandyMatchDetailsParams().all().params +
      BaseballMatchDetailsParams().all().params +
      BasketballMatchDetailsParams().all().params +
      BeachVolleyMatchDetailsParams().all().params +
      DartsMatchDetailsParams().all().params +
      FieldHockeyMatchDetailsParams().all().params +
      FloorballMatchDetailsParams().all().params +
      FutsalMatchDetailsParams().all().params +
      HandballMatchDetailsParams().all().params +
      IceHockeyMatchDetailsParams().all().params +
      PesapalloMatchDetailsParams().all().params +
      RugbyMatchDetailsParams().all().params +
      SnookerMatchDetailsParams().all().params +
      SoccerMatchDetailsParams().all().params +
      SquashMatchDetailsParams().all().params +
      TableTennisMatchDetailsParams().all().params +
      TennisMatchDetailsParams().all().params +
      VolleyballMatchDetailsParams().all().params +
      WaterPoloMatchDetailsParams().all().params
    }
        
    // Returns a new instance on each call, while the merged property map behind it is built only
    // once.
    fun withAll(): GenericMatchDetailsParams {
      // valueOf throws if any sport's param key is not exactly the name of a LoadingProperties
      // constant, so every key in those maps must match an enum name.
      return GenericMatchDetailsParams(*allProperties.map { LoadingProperties.valueOf(it.key) }.toTypedArray())
    }
  }
}
