/*
 * Generic player model whose fields are set by its creator and whose details type is loaded once.
 * merge fills gaps from a player of the same class or a subclass and never overwrites values
 * already set. playerImageURL builds a link only when images are enabled and a format is
 * configured. name, fullname and sport are lateinit, so they must be set or merged in before they
 * are read.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.loadable.OneTimeLoadableModel
import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.Gender
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.PlayerDetails
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import java.util.Date

/**
 * Implementation of the [TeamPlayer] backed by Fishnet data
 * @param config related FishnetConfiguration
 * @property environment Environment for [OneTimeLoadableModel]
 */
open class FishnetTeamPlayer <D: PlayerDetails> (
    val config: FishnetConfiguration,
    override val environment: LoadableEnvironment
) : OneTimeLoadableModel<D, DetailsParams<D>>(), TeamPlayer<D> {

    override var id: Long = -1L
    override lateinit var name: String
    override lateinit var sport: Sport<*, *, *, *, *>
    override lateinit var fullname: String
    override var abbr: String? = null
    override var nationality: Country? = null
    override var birthDate: Date? = null
    override var gender: Gender? = null
    override var height: Int? = null
    override var weight: Int? = null
    override var nickname: String? = null

    override fun merge(player: TeamPlayer<D>) {
        // Merging happens only when the other player's class is this class or a subclass of it,
        // and in any other case the call does nothing.
        if (this::class.java.isAssignableFrom(player::class.java)) {
            // fill in the fields that are still missing from the given player
            if (!this::fullname.isInitialized || fullname.isNullOrEmpty())
                fullname = player.fullname

            if (!this::name.isInitialized || name.isNullOrEmpty())
                name = player.name

            // sport has no empty value, so it is copied only when still unset.
            if (!this::sport.isInitialized)
                sport = player.sport

            // Nullable fields are filled only while null, so the value already held always wins
            // over the other player's.
            if (abbr == null)
                abbr = player.abbr

            if (nationality == null)
                nationality = player.nationality

            if (birthDate == null)
                birthDate = player.birthDate

            if (gender == null)
                gender = player.gender

            if (height == null)
                height = player.height

            if (weight == null)
                weight = player.weight

            if (nickname == null)
                nickname = player.nickname
        }
    }

    override fun playerImageURL(): String? {
        val format = config.playerImagesUrlFormat
        // The format receives the id, so an unset id of -1 is put in unchanged. For example, a
        // format with %d and id 42 gives 42 in the link.
        return if (config.playerImagesEnabled && format != null)
            String.format(format, id)
        else
            null
    }

    override fun toString(): String {
        return name
    }
}
