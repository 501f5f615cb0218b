/*
 * Keeps sports, categories, unique tournaments, stages, teams, players and motorsport seasons in
 * cache2k caches, so models fetched in one request can be reused by later ones. Bulk lists are
 * fetched through the executor, merged into the model caches, and recorded in responseCache under
 * the request's URL path, so a list is fetched once per TTL. A single missing key falls through to
 * that cache's loader, which fetches one item and throws for ids below 1 or an empty response.
 * Tournament loads first make sure sports and categories are loaded, and stage lookups link each
 * stage to its tournament and category parents. The AsResponse variants return the same data plus
 * an absolute expiry timestamp from calcExpiryTime.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.ExecutorWrapper
import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Category
import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Season
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.Tournament
import ag.sportradar.sdk.core.model.TournamentStage
import ag.sportradar.sdk.core.model.teammodels.PlayerDetails
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.core.response.CompetitionResponse
import ag.sportradar.sdk.core.response.CompetitionsResponse
import ag.sportradar.sdk.core.response.ContesterResponse
import ag.sportradar.sdk.core.response.GenericResponse
import ag.sportradar.sdk.core.response.SportsResponse
import ag.sportradar.sdk.core.response.StageResponse
import ag.sportradar.sdk.core.response.StagesResponse
import ag.sportradar.sdk.fishnet.model.FishnetCategory
import ag.sportradar.sdk.fishnet.model.FishnetTeam
import ag.sportradar.sdk.fishnet.model.FishnetTeamPlayer
import ag.sportradar.sdk.fishnet.model.FishnetTournament
import ag.sportradar.sdk.fishnet.model.FishnetTournamentStage
import ag.sportradar.sdk.fishnet.parser.FishnetSportId
import ag.sportradar.sdk.fishnet.parser.FishnetSportParser
import ag.sportradar.sdk.fishnet.parser.isSupported
import ag.sportradar.sdk.fishnet.request.FishnetCategoriesBySportRequest
import ag.sportradar.sdk.fishnet.request.FishnetCategoryRequest
import ag.sportradar.sdk.fishnet.request.FishnetMotorsportSportsRequest
import ag.sportradar.sdk.fishnet.request.FishnetPlayerFactsRequest
import ag.sportradar.sdk.fishnet.request.FishnetSportsRequest
import ag.sportradar.sdk.fishnet.request.FishnetTournamentRequest
import ag.sportradar.sdk.fishnet.request.FishnetUniqueTournamentRequest
import ag.sportradar.sdk.fishnet.request.FishnetUniqueTournamentsAllRequest
import ag.sportradar.sdk.fishnet.request.PlayerFactsResponse
import ag.sportradar.sdk.fishnet.request.UniqueTournamentInfoResponse
import ag.sportradar.sdk.fishnet.request.WrappedSportsResponse
import ag.sportradar.sdk.fishnet.request.motorsport.FishnetStageSeasonsRequest
import ag.sportradar.sdk.fishnet.request.team.FishnetTeamInfoRequest
import ag.sportradar.sdk.fishnet.request.team.TeamInfoResponse
import ag.sportradar.sdk.fishnet.request.tennis.FishnetTennisTournamentInfoRequest
import ag.sportradar.sdk.fishnet.request.tennis.TennisTournamentInfoResponse
import ag.sportradar.sdk.sports.model.motorsport.Motorsport
import ag.sportradar.sdk.sports.model.motorsport.MotorsportSeasonsResponse
import ag.sportradar.sdk.sports.model.motorsport.MotorsportSport
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesSport
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.tennis.TennisSport

import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

import org.cache2k.Cache
import org.cache2k.Cache2kBuilder
import org.cache2k.CacheEntry
import org.cache2k.io.CacheLoader
import org.cache2k.processor.EntryProcessor
import org.slf4j.LoggerFactory

/**
 * Each resolver owns its own set of caches. Every fetch submits a request to executor and waits on
 * get(), so a cache miss performs the request on the calling thread before it returns.
 */
open class CrossRequestModelResolver(
    private val fishnetConfig: FishnetConfiguration,
    private val executor: ExecutorWrapper,
    private val environment: LoadableEnvironment,
) {

    /**
     * Computes the absolute time at which an entry expires, counted from its last modification.
     */
    private fun <K, V> calcExpiryTime(ttlMillis: Long): EntryProcessor<K, V, Long> {
        // Returns an absolute timestamp, not a duration. For example, with a 5-hour TTL
        // (18,000,000 ms) and an entry modified 1 hour ago (3,600,000 ms), remaining is 14,400,000
        // ms, which is added to the current accurate time.
        return EntryProcessor { entry ->
            val age = System.currentTimeMillis() - entry.modificationTime
            val remaining = ttlMillis - age
            // The age is measured with the local system clock, but the result is based on the
            // configured accurate time provider, so the returned timestamp is on the provider's
            // clock.
            fishnetConfig.accurateTimeProvider.getAccurateTime().time + remaining
        }
    }

    internal companion object {
        /**
         * Both TTL constants are counted in this unit, so TTL_VALUE is five hours and
         * TTL_SHORT_VALUE is one hour.
         */
        val TTL_UNIT = TimeUnit.HOURS

        /**
         * Used by sports, categories, tournaments, stages, seasons and the response markers.
         */
        const val TTL_VALUE = 5L
        /**
         * Used only by the team and player caches, so contester data is refreshed more often than
         * structural data.
         */
        const val TTL_SHORT_VALUE = 1L
    }

    private val logger = LoggerFactory.getLogger(CrossRequestModelResolver::class.java)
    /**
     * Maps a request URL path to true once that bulk response has been merged into the model
     * caches. When the five-hour marker expires, the next caller fetches the list again. The model
     * entries themselves expire on their own timers.
     */
    private val responseCache by lazy {
        Cache2kBuilder.of(String::class.java, Boolean::class.javaObjectType)
            .expireAfterWrite(TTL_VALUE, TTL_UNIT)
            .build()
    }
    // This and the team and player caches are built from classes: cache2k rejects a captured type
    // that holds wildcards (Sport<*, ...>, FishnetTeam<*>).
    @Suppress("UNCHECKED_CAST")
    private val sportCache: Cache<Long, IndexedModel<Sport<*, *, *, *, *>>> by lazy {
        (Cache2kBuilder.of(Long::class.javaObjectType, IndexedModel::class.java) as Cache2kBuilder<Long, IndexedModel<Sport<*, *, *, *, *>>>)
            .loader(sportCacheLoader())
            .expireAfterWrite(TTL_VALUE, TTL_UNIT)
            .build()
    }
    /**
     * The anonymous subclass lets cache2k capture the full generic types. Keys are bare category
     * ids, so categories of all sports share one key space.
     */
    private val categoryCache: Cache<Long, FishnetCategory> by lazy {
        object : Cache2kBuilder<Long, FishnetCategory>() {}
            .loader(categoryLoader())
            .expireAfterWrite(TTL_VALUE, TTL_UNIT)
            .build()
    }
    /**
     * Keyed by tournament id alone, like categoryCache, whatever the sport.
     */
    private val uniqueTournamentCache: Cache<Long, FishnetTournament> by lazy {
        object : Cache2kBuilder<Long, FishnetTournament>() {}
            .loader(uniqueTournamentCacheLoader())
            .expireAfterWrite(TTL_VALUE, TTL_UNIT)
            .build()
    }
    /**
     * Keyed by id and sport together, because IDSportPair equality covers both fields.
     */
    private val stageCache: Cache<IDSportPair, TournamentStage> by lazy {
        object : Cache2kBuilder<IDSportPair, TournamentStage>() {}
            .loader(stageCacheLoader())
            .expireAfterWrite(TTL_VALUE, TTL_UNIT)
            .build()
    }
    /**
     * Keyed by team id only, with the one-hour TTL.
     */
    private val teamCache: Cache<Long, FishnetTeam<*>> by lazy {
        Cache2kBuilder.of(Long::class.javaObjectType, FishnetTeam::class.java)
            .loader(teamCacheLoader())
            .expireAfterWrite(TTL_SHORT_VALUE, TTL_UNIT)
            .build()
    }
    /**
     * The player key includes the sport, so the same id under two sports gives two entries.
     */
    private val playerCache: Cache<IDSportPair, FishnetTeamPlayer<*>> by lazy {
        Cache2kBuilder.of(IDSportPair::class.java, FishnetTeamPlayer::class.java)
            .loader(playerCacheLoader())
            .expireAfterWrite(TTL_SHORT_VALUE, TTL_UNIT)
            .build()
    }
    /**
     * Filled both by bulk season fetches and by the loader, which fetches a sport's full season
     * list and keeps only the matching id.
     */
    private val motorsportSeasonCache: Cache<IDSportPair, Season> by lazy {
        object : Cache2kBuilder<IDSportPair, Season>() {}
            .loader(motorsportSeasonCacheLoader())
            .expireAfterWrite(TTL_VALUE, TTL_UNIT)
            .build()
    }

    /**
     * Computed once on first use. clear() does not reset it, so sport normalisation keeps using
     * the first fetched list.
     */
    private val actualSports: List<Sport<*, *, *, *, *>> by lazy { getAllSports() }

    /**
     * Also drops the response markers, so every bulk list is fetched again on next use.
     * actualSports is not affected.
     */
    fun clear() {
        sportCache.clear()
        categoryCache.clear()
        uniqueTournamentCache.clear()
        stageCache.clear()
        responseCache.clear()
        teamCache.clear()
        playerCache.clear()
        motorsportSeasonCache.clear()
    }

    /**
     * Ordered by the index assigned when the backend list was stored. Entries created by
     * sportCacheLoader have index -1 and sort first.
     */
    open fun getAllSports(): List<Sport<*, *, *, *, *>> {
        loadAllSports()
        return sportCache.asMap().values.sortedBy { it.index }.map { it.model }
    }

    /**
     * expiryTimestamp belongs to the sports-list response marker, not to any single sport.
     */
    open fun getAllSportsAsResponse(): SportsResponse {
        val ttlMillis = loadAllSports()
        val sports = sportCache.asMap().values.sortedBy { it.index }.map { it.model }
        return SportsResponse(
            sports = sports,
            expiryTimestamp = ttlMillis
        )
    }

    /**
     * The filter compares each category's sport with the normalised instance, so it relies on both
     * having equal sport objects.
     */
    open fun getCategoriesForSport(sport: Sport<*, *, *, *, *>): List<FishnetCategory> {
        val actualSport = resolveActualSportInstance(sport)
        loadAllCategories(actualSport)
        return categoryCache.asMap().values.filterNotNull().filter { it.sport == actualSport }
    }

    open fun getCategoriesForSportAsResponse(sport: Sport<*, *, *, *, *>): CompetitionsResponse<Category> {
        val actualSport = resolveActualSportInstance(sport)
        val ttlMillis = loadAllCategories(actualSport)
        val categories = categoryCache.asMap().values.filterNotNull().filter { it.sport == actualSport }
        return CompetitionsResponse(
            competitions = categories,
            expiryTimestamp = ttlMillis
        )
    }

    /**
     * On a miss, this bulk-loads the sport's categories first. If the id is still absent, the read
     * falls to categoryLoader, which fetches it alone or throws for ids below 1.
     */
    open fun getCategoryById(id: Long, sport: Sport<*, *, *, *, *>): FishnetCategory? {
        if (!categoryCache.containsKey(id)) loadAllCategories(sport)
        return categoryCache[id]
    }

    open fun getCategoryByIdAsResponse(id: Long, sport: Sport<*, *, *, *, *>): CompetitionResponse<Category> {
        if (!categoryCache.containsKey(id)) loadAllCategories(sport)
        val value = categoryCache.getEntry(id)
        // The expiry comes from this category entry's own modification time, not from the bulk
        // list marker.
        val ttlMillis = categoryCache.invoke(id, calcExpiryTime(TTL_UNIT.toMillis(TTL_VALUE)))
        return CompetitionResponse(
            competition = value?.value,
            expiryTimestamp = ttlMillis
        )
    }

    /**
     * This is a read-through lookup: a miss makes teamCacheLoader fetch the team's info.
     */
    open fun getContesterById(id: Long): Team<*>? {
        return teamCache[id]
    }

    open fun <T : Contester> getContesterByIdAsResponse(id: Long): ContesterResponse<T> {
        val value = teamCache.getEntry(id)
        // Uses the one-hour team TTL, matching teamCache's expiry.
        val ttlMillis = teamCache.invoke(id, calcExpiryTime(TTL_UNIT.toMillis(TTL_SHORT_VALUE)))
        @Suppress("UNCHECKED_CAST")
        return ContesterResponse(
            contester = value?.value as? T,
            expiryTimestamp = ttlMillis
        )
    }

    /**
     * A cached id is returned directly. On a miss, a non-null initializer result is stored and
     * returned. Otherwise the whole category list is loaded, and the read can still fall to
     * categoryLoader.
     */
    open fun getOrPutCategory(
        categoryId: Long,
        sport: Sport<*, *, *, *, *>,
        initializer: () -> FishnetCategory?
    ): FishnetCategory? = if (!categoryCache.containsKey(categoryId)) {
        // Storing through storeCategories keys the value by its own id, which is expected to equal
        // categoryId.
        initializer()?.also { storeCategories(setOf(it)) } ?: run {
            loadAllCategories(sport)
            categoryCache[categoryId]
        }
    } else {
        categoryCache[categoryId]
    }

    /**
     * The key uses the normalised sport, so lookups with different but equal sport instances hit
     * the same entry.
     */
    open fun getOrPutMotorsportSeason(
        id: Long,
        sport: Sport<*, *, *, *, *>,
        initializer: (() -> Season?)?
    ): Season? {
        val actualSport = IDSportPair(
            id = id,
            sport = resolveActualSportInstance(sport)
        )
        return if (motorsportSeasonCache.containsKey(actualSport)) {
            motorsportSeasonCache[actualSport]
        } else {
            // The initializer is optional. When it is absent or returns null, the full season list
            // for the sport is fetched below.
            val season = initializer?.invoke()?.also { motorsportSeasonCache.put(actualSport, it) }
            if (season != null) {
                season
            } else {
                // Fetches every season of the sport in one request and caches all of them, so
                // later lookups for sibling seasons are hits.
                @Suppress("UNCHECKED_CAST")
                val seasons = (executor.submit(
                    FishnetStageSeasonsRequest(actualSport.sport, fishnetConfig, null, environment)
                ).get() as MotorsportSeasonsResponse).seasons as? List<Season>
                seasons?.let { storeMotorsportSeasons(it.toSet()) }
                // Returns null when the response holds no season with this id. In that case
                // nothing is stored under this key.
                seasons?.firstOrNull { it.id == actualSport.id }
            }
        }
    }

    /**
     * Unlike the category and stage variants, there is no backend fallback here. When the
     * initializer returns null on a miss, null is returned and nothing is cached.
     */
    open fun getOrPutPlayer(
        id: Long,
        sport: Sport<*, *, *, *, *>,
        initializer: () -> FishnetTeamPlayer<*>?
    ): TeamPlayer<*>? {
        val actualSport = IDSportPair(
            id = id,
            sport = resolveActualSportInstance(sport)
        )
        return if (playerCache.containsKey(actualSport)) {
            playerCache[actualSport] ?: initializer()?.also { playerCache.put(actualSport, it) }
        } else {
            // The early return keeps null out of the cache.
            val player = initializer() ?: return null
            playerCache.put(actualSport, player)
            player
        }
    }

    /**
     * The initializer must yield a team. It runs on every miss, and its result is cached for an
     * hour.
     */
    open fun getOrPutTeam(id: Long, initializer: () -> FishnetTeam<*>): Team<*> {
        return if (teamCache.containsKey(id)) {
            teamCache[id] ?: initializer().also { teamCache.put(id, it) }
        } else {
            initializer().also { teamCache.put(id, it) }
        }
    }

    /**
     * Returns a stage with its parent chain rebuilt: stage, then unique tournament, then category.
     * The caller can supply the category. Otherwise it is taken from the stage's own grandparent
     * or looked up by the tournament's realCategoryId.
     */
    open fun getOrPutTournamentStage(
        stageId: Long,
        uniqueTournamentId: Long?,
        categoryId: Category?,
        sport: Sport<*, *, *, *, *>,
        initializer: () -> FishnetTournamentStage?
    ): FishnetTournamentStage? {
        // On a hit the cached stage is returned as is, without relinking parents.
        return if (stageCache.containsKey(IDSportPair(stageId, sport))) {
            resolveTournamentStageById(stageId, sport)?.value as? FishnetTournamentStage
        } else {
            // With no initializer result, resolveTournamentStageById fetches the stage through the
            // stage cache's loader.
            var stage = initializer()?.also { storeTournamentStages(setOf(it)) }
                ?: resolveTournamentStageById(stageId, sport)?.value as? FishnetTournamentStage
            var uniqueTournament = stage?.parent as? FishnetTournament
            // A parent id of -1 or below marks a placeholder tournament. It is dropped so the real
            // one is looked up by the stage's uniqueTournamentId.
            uniqueTournament = if (uniqueTournament == null || uniqueTournament.id > -1L) {
                uniqueTournament
            } else {
                null
            }

            // A real embedded tournament is cached as is. Otherwise the tournament is fetched by
            // id, with the caller's uniqueTournamentId passed through as realCategoryId.
            val fishnetUniqueTournament = uniqueTournament?.also { tournament ->
                storeUniqueTournaments(setOf(tournament))
            } ?: stage?.let { tournamentStage ->
                getUniqueTournamentById(tournamentStage.uniqueTournamentId, uniqueTournamentId, sport)
            }
            // The category rule is the same: a placeholder with id -1 or below is ignored in
            // favour of getCategoryById.
            fishnetUniqueTournament?.let { tournament ->
                tournament.parent = categoryId ?: (stage?.parent?.parent as? FishnetCategory)?.takeIf { category ->
                    category.id > -1L
                }?.also { category ->
                    storeCategories(setOf(category))
                } ?: getCategoryById(tournament.realCategoryId, sport)
            }
            // This overwrites the stage's parent even when no tournament was found, leaving it
            // null.
            stage?.parent = fishnetUniqueTournament
            stage
        }
    }

    /**
     * On a hit, this returns the cached tournament without touching its parent. A newly obtained
     * tournament gets its category parent resolved before being returned.
     */
    open fun getOrPutUniqueTournament(
        id: Long,
        realCategoryId: Long? = null,
        sport: Sport<*, *, *, *, *>,
        initializer: () -> FishnetTournament?
    ): FishnetTournament? = if (uniqueTournamentCache.containsKey(id)) {
        resolveUniqueTournamentById(id, realCategoryId, sport)?.value
    } else {
        (initializer()?.also { storeUniqueTournaments(setOf(it)) }
            ?: resolveUniqueTournamentById(id, realCategoryId, sport)?.value)?.apply {
            val category = this.parent as? FishnetCategory

            // A real embedded category (id above -1) is cached and kept. Otherwise the category is
            // looked up by realCategoryId, which may bulk-load the sport's categories.
            this.parent = category?.takeIf { it.id > -1L }?.also { storeCategories(setOf(it)) }
                ?: getCategoryById(this.realCategoryId, sport)
        }
    }

    /**
     * The read goes through the cache, so a miss makes playerCacheLoader fetch player facts for
     * this id and sport.
     */
    open fun getPlayerById(id: Long, sport: Sport<*, *, *, *, *>): TeamPlayer<*>? {
        val actualSport = IDSportPair(
            id = id,
            sport = resolveActualSportInstance(sport)
        )
        return playerCache[actualSport]
    }

    open fun <T : Contester> getPlayerByIdAsResponse(id: Long, sport: Sport<*, *, *, *, *>): ContesterResponse<T> {
        val actualSport = IDSportPair(
            id = id,
            sport = resolveActualSportInstance(sport)
        )
        val value = playerCache.getEntry(actualSport)
        val ttlMillis = playerCache.invoke(actualSport, calcExpiryTime(TTL_UNIT.toMillis(TTL_SHORT_VALUE)))
        @Suppress("UNCHECKED_CAST")
        return ContesterResponse(
            contester = value?.value as? T,
            expiryTimestamp = ttlMillis
        )
    }

    /**
     * If the id is still absent after the bulk load, the read falls to sportCacheLoader. For
     * example, id 999 yields a parser-built sport with index -1 and no name.
     */
    open fun getSportById(id: Long): Sport<*, *, *, *, *> {
        if (!sportCache.containsKey(id)) loadAllSports()
        return sportCache[id]?.model ?: FishnetSportParser.create(id, null)
    }

    /**
     * Only stages whose parent id equals the tournament's are returned, so stages with a null or
     * different parent are left out.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    open fun getStagesForTournament(uniqueTournament: Tournament): List<TournamentStage> {
        loadAllStagesForTournament(uniqueTournament)
        return stageCache.asMap().values.filterNotNull().filter { it.parent?.id == uniqueTournament.id }
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    open fun <S : TournamentStage> getStagesForTournamentAsResponse(uniqueTournament: Tournament): StagesResponse<S> {
        val ttlMillis = loadAllStagesForTournament(uniqueTournament)
        @Suppress("UNCHECKED_CAST")
        return StagesResponse(
            stages = stageCache.asMap().values.filterNotNull().filter {
                it.parent?.id == uniqueTournament.id
            } as List<S>,
            expiryTimestamp = ttlMillis
        )
    }

    open fun getTournamentStageById(
        id: Long,
        uniqueTournamentId: Long? = null,
        sport: Sport<*, *, *, *, *>
    ): FishnetTournamentStage? {
        return getOrPutTournamentStage(
            stageId = id,
            uniqueTournamentId = uniqueTournamentId,
            categoryId = null,
            sport = sport,
            initializer = { null }
        )
    }

    open fun <S : TournamentStage> getTournamentStageByIdAsResponse(
        id: Long,
        uniqueTournamentId: Long? = null,
        sport: Sport<*, *, *, *, *>
    ): StageResponse<S>? {
        // contains is captured before resolving, because resolveTournamentStageById can load and
        // store the entry. The captured flag separates first-time stages, which need parent
        // linking, from cached ones.
        val sportId = IDSportPair(id, sport)
        val contains = stageCache.containsKey(sportId)
        val value = resolveTournamentStageById(id, sport)
        if (contains) {
            // The expiry is that of the stage entry itself.
            val ttlMillis = stageCache.invoke(sportId, calcExpiryTime(TTL_UNIT.toMillis(TTL_VALUE)))
            @Suppress("UNCHECKED_CAST")
            return StageResponse(value?.value as? S, ttlMillis)
        } else {
            // This first-time path rebuilds the same tournament and category chain as
            // getOrPutTournamentStage, except that there is no caller-supplied category.
            val tournamentStage = value?.value as? FishnetTournamentStage
            if (tournamentStage != null) {
                var uniqueTournament = tournamentStage.parent as? FishnetTournament
                uniqueTournament = if (uniqueTournament == null || uniqueTournament.id > -1L) {
                    uniqueTournament
                } else {
                    null
                }
                val fishnetUniqueTournament = uniqueTournament?.also {
                    storeUniqueTournaments(setOf(it))
                } ?: getUniqueTournamentById(
                    id = tournamentStage.uniqueTournamentId,
                    realCategoryId = uniqueTournamentId,
                    sport = sport
                )
                fishnetUniqueTournament?.let { tournament ->
                    tournament.parent =
                        (tournamentStage.parent?.parent as? FishnetCategory)?.takeIf { category ->
                            category.id > -1L
                        }?.also { category ->
                            storeCategories(setOf(category))
                        } ?: getCategoryById(tournament.realCategoryId, sport)
                }
                tournamentStage.parent = fishnetUniqueTournament
            }
            val ttlMillis = stageCache.invoke(sportId, calcExpiryTime(TTL_UNIT.toMillis(TTL_VALUE)))
            @Suppress("UNCHECKED_CAST")
            return StageResponse(value?.value as? S, ttlMillis)
        }
    }

    /**
     * Loading uses the category's own sport and its id, which forces a category refetch only when
     * that category is not yet cached.
     */
    open fun getTournamentsForCategory(
        category: Category,
        sport: Sport<*, *, *, *, *>
    ): List<FishnetTournament> {
        loadUniqueTournamentsIfRequired(
            sport = category.sport,
            categoryId = category.id
        )
        // The result is filtered by the parent id set during tournament parsing or linking.
        return uniqueTournamentCache.asMap().values.filterNotNull().filter { it.parent?.id == category.id }
    }

    open fun <T : Tournament> getTournamentsForCategoryAsResponse(
        category: Category,
        sport: Sport<*, *, *, *, *>
    ): CompetitionsResponse<T> {
        val ttlMillis = loadUniqueTournamentsIfRequired(
            sport = category.sport,
            categoryId = category.id
        )
        @Suppress("UNCHECKED_CAST")
        return CompetitionsResponse(
            competitions = uniqueTournamentCache.asMap().values.filterNotNull().filter {
                it.parent?.id == category.id
            } as List<T>,
            expiryTimestamp = ttlMillis
        )
    }

    open fun getUniqueTournamentById(
        id: Long,
        realCategoryId: Long? = null,
        sport: Sport<*, *, *, *, *>
    ): FishnetTournament? {
        return getOrPutUniqueTournament(
            id = id,
            realCategoryId = realCategoryId,
            sport = sport,
            initializer = { null }
        )
    }

    /**
     * As with stages, the entry is checked before resolving, since resolving may load it. Only the
     * first-time path fixes up the parent category.
     */
    open fun <T : Competition> getUniqueTournamentByIdAsResponse(
        id: Long,
        realCategoryId: Long? = null,
        sport: Sport<*, *, *, *, *>
    ): CompetitionResponse<T> {
        val contains = uniqueTournamentCache.containsKey(id)
        val value = resolveUniqueTournamentById(id, realCategoryId, sport)
        if (contains) {
            val ttlMillis = uniqueTournamentCache.invoke(id, calcExpiryTime(TTL_UNIT.toMillis(TTL_VALUE)))
            @Suppress("UNCHECKED_CAST")
            val competition = value?.value as T
            return CompetitionResponse(
                competition = competition,
                expiryTimestamp = ttlMillis
            )
        } else {
            // Mutates the cached tournament in place, so later cache reads see the linked
            // category.
            value?.value?.apply {
                val category = this.parent as? FishnetCategory
                this.parent = category?.takeIf { it.id > -1L }?.also { storeCategories(setOf(it)) }
                    ?: getCategoryById(this.realCategoryId, sport)
            }
            val ttlMillis = uniqueTournamentCache.invoke(id, calcExpiryTime(TTL_UNIT.toMillis(TTL_VALUE)))
            @Suppress("UNCHECKED_CAST")
            return CompetitionResponse(
                competition = value?.value as? T,
                expiryTimestamp = ttlMillis
            )
        }
    }

    /**
     * Triggers sports, categories and tournaments loading for the sport, then filters the whole
     * tournament cache by sport equality.
     */
    open fun getUniqueTournamentsForSport(sport: Sport<*, *, *, *, *>): List<FishnetTournament> {
        val actualSport = resolveActualSportInstance(sport)
        loadUniqueTournamentsIfRequired(actualSport)
        return uniqueTournamentCache.asMap().values.filterNotNull().filter {
            it.sport == actualSport
        }
    }

    open fun getUniqueTournamentsForSportAsResponse(
        sport: Sport<*, *, *, *, *>
    ): CompetitionsResponse<FishnetTournament> {
        val actualSport = resolveActualSportInstance(sport)
        val ttlMillis = loadUniqueTournamentsIfRequired(actualSport)
        return CompetitionsResponse(
            competitions = uniqueTournamentCache.asMap().values.filterNotNull().filter {
                it.sport == actualSport
            },
            expiryTimestamp = ttlMillis
        )
    }

    /**
     * When both a cached player and a new one exist, the new data is merged into the cached
     * instance, so existing references to it see the update. A null player stores nothing and
     * returns null, even if a cached player exists.
     */
    open fun mergeOrPutPlayer(
        id: Long,
        sport: Sport<*, *, *, *, *>,
        player: FishnetTeamPlayer<*>?
    ): TeamPlayer<*>? {
        val actualSport = IDSportPair(
            id = id,
            sport = resolveActualSportInstance(sport)
        )

        var playerToSave = player

        if (playerCache.containsKey(actualSport)) {
            val existingPlayer = playerCache[actualSport] as? FishnetTeamPlayer<*>
            if (existingPlayer != null && playerToSave != null) {
                @Suppress("UNCHECKED_CAST")
                (existingPlayer as FishnetTeamPlayer<PlayerDetails>).merge(playerToSave as TeamPlayer<PlayerDetails>)
                playerToSave = existingPlayer
            }
        }

        // This put also renews the entry's one-hour expiry.
        if (playerToSave != null) {
            playerCache.put(actualSport, playerToSave)
        }
        return playerToSave
    }

    /**
     * Overwrites any cached category with the same id. Within the set, associateBy keeps the last
     * category per id.
     */
    open fun storeCategories(categories: Set<FishnetCategory>) {
        categoryCache.putAll(categories.associateBy(FishnetCategory::id))
    }

    /**
     * Keyed by each season's own sport as stored, without normalising it.
     */
    open fun storeMotorsportSeasons(seasons: Set<Season>) {
        motorsportSeasonCache.putAll(
            seasons.associateBy {
                IDSportPair(
                    id = it.id,
                    sport = it.sport
                )
            }
        )
    }

    /**
     * Keyed by the sport model's id, keeping the supplied index for ordering.
     */
    open fun storeSports(sports: Set<IndexedModel<Sport<*, *, *, *, *>>>) {
        sportCache.putAll(sports.associateBy { it.model.id })
    }

    /**
     * Keyed by each stage's own sport, as stored on the stage.
     */
    open fun storeTournamentStages(tournaments: Set<TournamentStage>) {
        stageCache.putAll(
            tournaments.associateBy {
                IDSportPair(
                    id = it.id,
                    sport = it.sport
                )
            }
        )
    }

    open fun storeUniqueTournaments(uniqueTournaments: Set<FishnetTournament>) {
        uniqueTournamentCache.putAll(uniqueTournaments.associateBy(FishnetTournament::id))
    }

    /**
     * Picks, in this order: an equal instance from the fetched sports list, then a parser-built
     * sport from the matching FishnetSportId, then the argument itself. This keeps keys and sport
     * filters consistent with the cached models.
     */
    private fun resolveActualSportInstance(sport: Sport<*, *, *, *, *>): Sport<*, *, *, *, *> {
        return actualSports.firstOrNull { it == sport }
            ?: FishnetSportId.resolveFromSport(sport)?.run {
                FishnetSportParser.create(
                    id = value,
                    name = name,
                    categorySpecificId = categorySpecificId
                )
            }
            ?: sport
    }

    /**
     * The stage is keyed with the normalised sport. getEntry goes through the cache, so a
     * remaining miss is loaded by stageCacheLoader.
     */
    private fun resolveTournamentStageById(
        id: Long,
        sport: Sport<*, *, *, *, *>
    ): CacheEntry<IDSportPair, TournamentStage>? {
        val sportId = IDSportPair(
            id = id,
            sport = resolveActualSportInstance(sport)
        )
        if (!stageCache.containsKey(sportId)) {
            stageCacheLoader().load(sportId)
        }
        return stageCache.getEntry(sportId)
    }

    /**
     * On a miss, tournaments are reloaded with uniqueTournamentId set, which forces a refetch even
     * when the list marker is still valid.
     */
    private fun resolveUniqueTournamentById(
        id: Long,
        realCategoryId: Long? = null,
        sport: Sport<*, *, *, *, *>
    ): CacheEntry<Long, FishnetTournament>? {
        if (!uniqueTournamentCache.containsKey(id)) {
            loadUniqueTournamentsIfRequired(
                sport = sport,
                categoryId = realCategoryId,
                uniqueTournamentId = id
            )
        }
        return uniqueTournamentCache.getEntry(id)
    }

    /**
     * Returning Nothing lets loaders use this on the right of ?:. The exception keeps a null
     * result from being cached.
     */
    private fun didNotCache(id: Any?, name: String): Nothing {
        throw NoSuchElementException("Unable to cache $id in $name. Value is null.")
    }

    /**
     * Fetch all categories for the sport.
     * @return expected cache expiration ttl millis timestamp
     */
    private fun loadAllCategories(
        sport: Sport<*, *, *, *, *>,
        categoryId: Long? = null,
    ): Long {
        // The URL path of the request for the normalised sport doubles as the response-cache key.
        val transformedSport = resolveActualSportInstance(sport)
        val request = FishnetCategoriesBySportRequest(transformedSport, fishnetConfig, null)
        val key = request.getUrlPath()
        // A categoryId forces a refetch even when the marker exists.
        // loadUniqueTournamentsIfRequired passes one only for a category not yet cached.
        if (!responseCache.containsKey(key) || categoryId != null) {
            val response = executor.submit(request)
                .get() as GenericResponse<*>
            @Suppress("UNCHECKED_CAST")
            val categories = (response.value as List<FishnetCategory>?)?.associateBy(FishnetCategory::id)
            categories?.let { categoryCache.putAll(it) }
            // The read's result is discarded. It makes the category cache's loader fetch the
            // single category when the bulk list lacked it.
            if (categoryId != null && !categoryCache.containsKey(categoryId)) categoryCache[categoryId]
            responseCache.put(key, true)
        }
        // Falls back to 0 when no expiry could be computed for the marker.
        return responseCache.invoke(key, calcExpiryTime(TTL_UNIT.toMillis(TTL_VALUE))) ?: 0L
    }

    /**
     * Ids below 1 are rejected before any request, so placeholder ids such as -1 never reach the
     * backend.
     */
    internal fun categoryLoader(): CacheLoader<Long, FishnetCategory> {
        return CacheLoader { id ->
            logger.debug("Fetching category by id - $id.")
            if (id < 1L) didNotCache(id, "CategoryCache")
            (executor.submit(
                FishnetCategoryRequest(id, null, fishnetConfig)
            ).get() as GenericResponse<*>).value as FishnetCategory?
                ?: didNotCache(id, "CategoryCache")
        }
    }

    /**
     * Loads the sports list once per TTL, then, if it contains a motorsport, adds the motorsport
     * sub-sports and the sports found in motorbike seasons. Later additions get indices after the
     * existing entries.
     */
    private fun loadAllSports(): Long {
        val request = FishnetSportsRequest(fishnetConfig, fishnetConfig.serviceId, null, environment)

        val key = request.getUrlPath()
        if (!responseCache.containsKey(key)) {
            val wrappedResponse = executor
                .submit(request)
                .get() as WrappedSportsResponse
            // Only supported sports are kept. The backend's own indices are retained, so skipped
            // sports leave gaps in the order.
            val sports = wrappedResponse
                .sports.filter { it.model.isSupported }
                .associateBy { hashMap -> hashMap.model.id }
            sportCache.putAll(sports)
            responseCache.put(key, true)

            // The check runs on the unfiltered response, so an unsupported motorsport still
            // triggers the sub-sport fetch.
            val motorsport = wrappedResponse.sports.firstOrNull { it.model is Motorsport }
            if (motorsport != null) {
                val request = FishnetMotorsportSportsRequest(
                    sport = MotorsportSport(FishnetSportId.FishnetMotorsport.value),
                    config = fishnetConfig,
                    resolver = null
                )
                val key = request.getUrlPath()
                if (!responseCache.containsKey(key)) {
                    val response = executor
                        .submit(request)
                        .get() as SportsResponse
                    // The offset places sub-sports after everything already cached. For example,
                    // with 12 sports cached, response positions 0 and 2 become indices 12 and 14.
                    val firstIndex = sportCache.keys().size
                    val resultSports = response.sports.mapIndexedNotNull { index, sport ->
                        if (sport.isSupported) IndexedModel(sport, index + firstIndex) else null
                    }.associateBy { hashMap -> hashMap.model.id }
                    sportCache.putAll(resultSports)
                    responseCache.put(key, true)
                }

                // Submitted through environment.executor rather than the resolver's executor.
                val bikersRequest = FishnetStageSeasonsRequest(
                    MotorbikesSport(FishnetSportId.FishnetMotorbikes.value),
                    fishnetConfig,
                    null,
                    environment
                )
                val bikersKey = bikersRequest.getUrlPath()
                if (!responseCache.containsKey(bikersKey)) {
                    val response = environment
                        .executor
                        .submit(bikersRequest)
                        .get() as MotorsportSeasonsResponse
                    // Collects the distinct sports referenced by the motorbike seasons, because
                    // this request returns seasons rather than a sports list.
                    val sports = response
                        .seasons
                        .asSequence()
                        .map { it.sport }
                        .toSet()
                    val firstIndex = sportCache.keys().size

                    val resultSports = sports.mapIndexedNotNull { index, sport ->
                        if (sport.isSupported) IndexedModel(sport, index + firstIndex) else null
                    }.associateBy { hashMap -> hashMap.model.id }
                    sportCache.putAll(resultSports)

                    responseCache.put(bikersKey, true)
                }
            }
        }
        // The expiry returned is that of the main sports-list marker only.
        return responseCache.invoke(key, calcExpiryTime(TTL_UNIT.toMillis(TTL_VALUE))) ?: 0L
    }

    /**
     * Fetches the tournament's info once per TTL and caches all of its stages under normalised
     * sport keys.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    private fun loadAllStagesForTournament(uniqueTournament: Tournament): Long {
        val request = FishnetUniqueTournamentRequest(uniqueTournament.id, fishnetConfig, null, environment)
        val key = request.getUrlPath()
        if (!responseCache.containsKey(key)) {
            val fishnetResponse = executor.submit(request).get() as UniqueTournamentInfoResponse
            val uniqueTournament = fishnetResponse.stages
                .associateBy { stage -> IDSportPair(stage.id, resolveActualSportInstance(stage.sport)) }
            stageCache.putAll(uniqueTournament)
            responseCache.put(key, true)
        }
        return responseCache.invoke(key, calcExpiryTime(TTL_UNIT.toMillis(TTL_VALUE))) ?: 0L
    }

    /**
     * Fetch all tournaments for the sport.
     * @return expected cache expiration ttl millis timestamp
     */
    @Synchronized
    private fun loadUniqueTournamentsIfRequired(
        sport: Sport<*, *, *, *, *>,
        categoryId: Long? = null,
        uniqueTournamentId: Long? = null
    ): Long {
        // The sport is normalised here, but loadAllSports is called afterwards. On the very first
        // call, resolution itself triggers the sports fetch through actualSports.
        val transformedSport = resolveActualSportInstance(sport)
        loadAllSports()
        // A categoryId is passed on only when that category is not cached yet, so known categories
        // do not force a category refetch.
        val categoryIdTemp = if (categoryId != null && categoryCache.containsKey(categoryId)) null else categoryId
        loadAllCategories(
            sport = transformedSport,
            categoryId = categoryIdTemp
        )
        // The request is built from the sport's cached categories, so they must be loaded before
        // the URL path and key can be derived.
        val categories = getCategoriesForSport(transformedSport)
        val allTournamentsRequest = FishnetUniqueTournamentsAllRequest(
            transformedSport,
            categories,
            fishnetConfig,
            null,
            environment
        )
        val key = allTournamentsRequest.getUrlPath()
        // Refetches when the marker is missing, or when a specific tournament was requested and is
        // still absent from the cache.
        if (!responseCache.containsKey(key) || uniqueTournamentId != null && !uniqueTournamentCache.containsKey(uniqueTournamentId)) {
            val tournamentsResponse = executor.submit(allTournamentsRequest).
                get() as GenericResponse<*>
            @Suppress("UNCHECKED_CAST")
            val uniqueTournaments = (tournamentsResponse.value as List<FishnetTournament>?)?.toSet()
            uniqueTournaments?.let { storeUniqueTournaments(it) }
            responseCache.put(key, true)
        }
        return responseCache.invoke(key, calcExpiryTime(TTL_UNIT.toMillis(TTL_VALUE))) ?: 0L
    }

    /**
     * Makes no request. Any unknown id becomes a parser-built sport with index -1, so a read of
     * sportCache never needs the network.
     */
    internal fun sportCacheLoader(): CacheLoader<Long, IndexedModel<Sport<*, *, *, *, *>>> {
        return CacheLoader { id ->
            IndexedModel(model = FishnetSportParser.create(id, null), index = -1)
        }
    }

    /**
     * Ids below 1 are rejected. An info response without a tournament throws instead of caching
     * null.
     */
    internal fun uniqueTournamentCacheLoader() = CacheLoader<Long, FishnetTournament> { id ->
        logger.debug("Fetching unique tournament by id - $id.")
        if (id < 1L) didNotCache(id, "TournamentCache")
        (executor.submit(
            FishnetUniqueTournamentRequest(id, fishnetConfig, null, environment)
        ).get() as UniqueTournamentInfoResponse).tournament
            ?: didNotCache(id, "TournamentCache")
    }

    /**
     * The request type depends on the sport. Ids below 1 and empty responses throw before anything
     * is cached.
     */
    internal fun stageCacheLoader(): CacheLoader<IDSportPair, TournamentStage> {
        return CacheLoader { id ->
            logger.debug("Fetching tournament parentStage by id - $id.")
            if (id.id < 1L) didNotCache(id, "StageCache")
            (when (id.sport) {
                // Tennis stages are fetched through the tennis tournament info request, which
                // needs the sport as TennisSport.
                Tennis -> {
                    (executor.submit(
                        FishnetTennisTournamentInfoRequest(id.id, id.sport as TennisSport, fishnetConfig, null)
                    ).get() as TennisTournamentInfoResponse).tournament
                }
                else -> {
                    (executor.submit(
                        FishnetTournamentRequest(id.id, id.sport, fishnetConfig, null)
                    ).get() as StageResponse<*>).stage as TournamentStage?
                }
            }) ?: didNotCache(id, "StageCache")
        }
    }

    /**
     * Fetches team info with the team id only, since teamCache has no sport in its key.
     */
    internal fun teamCacheLoader(): CacheLoader<Long, FishnetTeam<*>> {
        return CacheLoader { id ->
            logger.debug("Fetching team by id - $id.")
            if (id < 1L) didNotCache(id, "TeamCache")
            (executor.submit(
                FishnetTeamInfoRequest<Team<*>>(id, null, fishnetConfig, null, environment)
            ).get() as TeamInfoResponse<*>).team as FishnetTeam<*>?
                ?: didNotCache(id, "TeamCache")
        }
    }

    /**
     * A response without player data, or with a player that is not a FishnetTeamPlayer, throws
     * instead of caching null.
     */
    internal fun playerCacheLoader() = CacheLoader<IDSportPair, FishnetTeamPlayer<*>> { id ->
        logger.debug("Fetching player by id - $id.")
        if (id.id < 1L) didNotCache(id, "PlayerCache")
        (executor.submit(
            FishnetPlayerFactsRequest(id.id, id.sport, fishnetConfig, null, environment)
        ).get() as PlayerFactsResponse).playerData?.player as? FishnetTeamPlayer<*>
            ?: didNotCache(id, "PlayerCache")
    }

    /**
     * Fetches every season of the key's sport but returns only the one matching the key's id.
     * Sibling seasons are not stored here.
     */
    internal fun motorsportSeasonCacheLoader() = CacheLoader<IDSportPair, Season> { id ->
        logger.debug("Fetching motorsport season by id - $id.")
        if (id.id < 1L) didNotCache(id, "MotorsportSeasonCache")
        executor.submit(
            FishnetStageSeasonsRequest(id.sport, fishnetConfig, null, environment)
        ).get().run {
            @Suppress("UNCHECKED_CAST")
            ((this as MotorsportSeasonsResponse).seasons as? List<Season>)?.firstOrNull { it.id == id.id }
        }
            ?: didNotCache(id, "MotorsportSeasonCache")
    }

    /**
     * Data-class equality covers both fields, so a key matches only when the id and an equal sport
     * instance coincide. Callers normalise the sport before building keys.
     */
    internal data class IDSportPair(
        val id: Long,
        val sport: Sport<*, *, *, *, *>,
    )
}
