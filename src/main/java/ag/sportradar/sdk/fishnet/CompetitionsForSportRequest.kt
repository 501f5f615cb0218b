/*
 * Builds a mapping from category to the unique tournaments of one sport, plus one expiry timestamp
 * for the whole result. It loads the sport's unique tournaments, looks up each one's category by
 * its real category id, and groups the tournaments under those categories.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Category
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.Tournament
import ag.sportradar.sdk.core.request.TournamentCategoriesRequest
import ag.sportradar.sdk.core.response.TournamentCategoriesResponse
import ag.sportradar.sdk.fishnet.model.FishnetTournament

internal class CompetitionsForSportRequest<T : Tournament>(
    private val dataSource: FishnetDataSource,
    private val sport: Sport<*, *, T, *, *>,
) : TournamentCategoriesRequest<T> {

    override fun call(): TournamentCategoriesResponse<T> {

        // LinkedHashMap keeps categories in the order their first tournament was met; grouping
        // relies on the categories' equals and hashCode.
        val targetUniqueTournamentsMap: MutableMap<
                Category, MutableList<FishnetTournament>
                > = LinkedHashMap()

        val uniqueTournamentsForSportAsResponse = this.dataSource.modelResolver.
            getUniqueTournamentsForSportAsResponse(sport = this.sport)

        val sourceUniqueTournaments = uniqueTournamentsForSportAsResponse.competitions

        val expiryList = mutableListOf(uniqueTournamentsForSportAsResponse.expiryTimestamp)

        // Group the tournaments by their category, collecting every expiry timestamp on the way
        sourceUniqueTournaments?.forEach { tournamentCurrent ->

            val categoryResponse = this.dataSource.modelResolver.getCategoryByIdAsResponse(
                id = tournamentCurrent.realCategoryId,
                sport = this.sport
            )
            val category = categoryResponse.competition

            expiryList.add(categoryResponse.expiryTimestamp)

            // A tournament whose category lookup returns null is dropped, but that lookup's expiry
            // still counts.
            if(category != null)
            {
                if (!targetUniqueTournamentsMap.containsKey(category)) {

                    targetUniqueTournamentsMap[category] = mutableListOf()
                }

                targetUniqueTournamentsMap[category]?.add(tournamentCurrent)
            }
        }

        // The earliest non-null expiry wins, so the result expires with its first-expiring source:
        // expiries 500 and 300 give 300, and all-null gives 0.
        return TournamentCategoriesResponse(
            mapping = targetUniqueTournamentsMap.filter { (_, v) -> v.isNotEmpty() } as Map<Category, List<T>>,
            expiryTimestamp = expiryList.filterNotNull().minOrNull() ?: 0L
        )
    }
}
