package ag.sportradar.sdk.core.model.teammodels

import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.OneTimeLoadable
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.subscribable.NotificationSubscribable

interface Team<D : TeamDetails<*, *>>: Contester, OneTimeLoadable<D, DetailsParams<D>>,
        NotificationSubscribable {
    /**
     * Returns the country that the team represents as an international team.
     * @return The country that the team represents as an international team.
     * @see representsCountry
     * @see Country
     * @see Location
     */
    val representedCountry: Country?
    /**
     * Returns true if the team is a represents a country, otherwise it returns false.
     * @return `true` if the team is a represents a country, otherwise it returns `false`.
     * @see representedCountry
     * @see Country
     */
    val representsCountry: Boolean

    /**
     * Lets callers load details without knowing D. The cast to DetailsParams<D> is unchecked
     * because D is erased, so params built for another details type pass here and fail only where
     * the result is used as D.
     */
    fun loadGenericDetails(detailsParams: DetailsParams<TeamDetails<*, *>>, callback: Callback<TeamDetails<*, *>>): CallbackHandler =
            loadDetails(detailsParams as DetailsParams<D>, callback as Callback<D>)

    /**
     * Returns a url for the team's crest image.
     * @param size The size of the crest. Default value is Large.
     * @return A url for the team's crest image.
     */
    fun teamCrestURL(size: ImageSize = ImageSize.Large): String

    /**
     * Returns a url for the team's jersey image.
     * @param size The size of the jersey. Default value is Large.
     * @return A url for the team's jersey image.
     */
    fun teamJerseyURL(size: ImageSize = ImageSize.Large): String

    val isVirtual: Boolean

    /**
     * Both casts are unchecked. The future of D is only viewed as a future of TeamDetails, which
     * holds because D is bounded by TeamDetails.
     */
    fun loadGenericDetails(detailsParams: DetailsParams<TeamDetails<*, *>>): SimpleFuture<TeamDetails<*, *>> =
            loadDetails(detailsParams as DetailsParams<D>) as SimpleFuture<TeamDetails<*, *>>
}
