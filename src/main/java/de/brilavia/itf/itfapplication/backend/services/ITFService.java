/*
 * Declares the HTTP API as Retrofit methods, one request each. The target is either a path
 * relative to the Retrofit base URL or a URL passed at call time through @Url. Most methods return
 * an RxJava 2 Observable of a parsed model. Three take a Kotlin Continuation and run as suspend
 * functions. Tokens travel as an Authorization header or a token query parameter, and the string
 * constants are fragments for building the @Url arguments.
 */
package de.brilavia.itf.itfapplication.backend.services;

import de.brilavia.itf.itfapplication.models.allVideos.AllVideos;
import de.brilavia.itf.itfapplication.models.draws.DrawsResponse;
import de.brilavia.itf.itfapplication.models.favourites.Favourites;
import de.brilavia.itf.itfapplication.models.feedsConfig.FeedsConfig;
import de.brilavia.itf.itfapplication.models.getVideo.VideoDetails;
import de.brilavia.itf.itfapplication.models.livescores.SectionsData;
import de.brilavia.itf.itfapplication.models.login.Account;
import de.brilavia.itf.itfapplication.models.login.AccountDefaultResponse;
import de.brilavia.itf.itfapplication.models.login.DefaultResponse;
import de.brilavia.itf.itfapplication.models.login.LoginResponse;
import de.brilavia.itf.itfapplication.models.news.Article;
import de.brilavia.itf.itfapplication.models.news.News;
import de.brilavia.itf.itfapplication.models.news.RelatedNewsAndGallery;
import de.brilavia.itf.itfapplication.models.photos.Gallery;
import de.brilavia.itf.itfapplication.models.photos.GalleryPhotos;
import de.brilavia.itf.itfapplication.models.playerDetails.PlayerDetails;
import de.brilavia.itf.itfapplication.models.players.NationPlayers;
import de.brilavia.itf.itfapplication.models.rankings.Ranking;
import de.brilavia.itf.itfapplication.models.roundRobin.RoundRobinResponse;
import de.brilavia.itf.itfapplication.models.settings.GetTeamResponse;
import de.brilavia.itf.itfapplication.models.settings.HomeScreenConfig;
import de.brilavia.itf.itfapplication.models.settings.SettingsMySelection;
import de.brilavia.itf.itfapplication.models.settings.Team;
import de.brilavia.itf.itfapplication.models.teamdetails.TeamDetails;
import de.brilavia.itf.itfapplication.models.tiedetails.TieDetailsResult;
import de.brilavia.itf.itfapplication.models.videos.VideoNews;
import de.brilavia.itf.itfapplication.models.voting.VotingInitResponse;

import io.reactivex.Observable;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ITFService {
    @NotNull
    public static final String YOUR_TEAM_URL = "/feeds/d/yourteam.php/en/";
    @NotNull
    public static final String ACTION_SET_USER_DATA = "?action=set_user_data";
    @NotNull
    public static final String ACTION_ADD_USER_DATA = "?action=add_user_mdata";
    @NotNull
    public static final String ACTION_REMOVE_USER_DATA = "?action=remove_user_mdata";
    @NotNull
    public static final String ACTION_UNSET_USER_DATA = "?action=unset_user_data";
    @NotNull
    public static final String ACTION_GET_USER_DATA = "?action=get_user_data";
    @NotNull
    public static final String ACTION_SET_RATING = "?action=rate_page";

    @GET
    @NotNull
    Observable<List<Gallery>> getGalleries(@Url @Nullable String url);

    @GET
    @NotNull
    Observable<List<GalleryPhotos>> getPhotos(@Url @Nullable String url);

    @GET
    @NotNull
    Observable<News> getNews(@Url @Nullable String url);

    @GET
    @NotNull
    Observable<Article> getArticle(@Url @Nullable String nextSyncUrl);

    /**
     * This fixed relative path has no leading slash, so it is appended after the base URL's path,
     * which Retrofit requires to end with '/'.
     */
    @GET("en_videos_latest.json")
    @NotNull
    Observable<VideoNews> getVideos();

    @GET
    @NotNull
    Observable<RelatedNewsAndGallery> getRelatedNewsAndGallery(@Url @Nullable String url);

    @GET
    @NotNull
    Observable<VotingInitResponse> vote(@Url @Nullable String nextSyncUrl);

    /**
     * The no-cache request header makes OkHttp's cache go to the network for this call instead of
     * answering from a stored copy.
     */
    @GET
    @Headers({"Cache-Control: no-cache"})
    @NotNull
    Observable<HomeScreenConfig> getHomeScreenConfig(@Url @Nullable String nextSyncUrl);

    @GET
    @NotNull
    Observable<SectionsData> getTiesOverview(@Url @Nullable String url);

    /**
     * tieId fills the {tieId} segment and is percent-encoded; a null makes Retrofit throw
     * IllegalArgumentException. For "42" the request goes to d/tie.php/en/42 under the base URL.
     */
    @GET("d/tie.php/en/{tieId}")
    @NotNull
    Observable<TieDetailsResult> getTieDetails(@Nullable @Path("tieId") String tieId);

    @GET
    @NotNull
    Observable<List<DrawsResponse>> getDrawsAndResults(@Url @Nullable String nextSyncUrl);

    @GET
    @NotNull
    Observable<RoundRobinResponse> getRoundRobin(@Url @Nullable String nextSyncUrl);

    @GET
    @NotNull
    Observable<List<Ranking>> getRankings(@Url @Nullable String nextSyncUrl);

    @GET
    @NotNull
    Observable<List<Team>> getTeams(@Url @Nullable String nextSyncUrl);

    @GET
    @NotNull
    Observable<TeamDetails> getTeamDetails(@Url @Nullable String nextSyncUrl);

    @GET
    @NotNull
    Observable<NationPlayers> getNationPlayers(@Url @Nullable String nextSyncUrl);

    @GET
    @NotNull
    Observable<PlayerDetails> getPlayerDetails(@Url @Nullable String nextSyncUrl);

    /**
     * This POST has no body parameters, so it sends an empty body. Response<ResponseBody> keeps
     * the status, headers and raw bytes unparsed. With Retrofit's RxJava 2 adapter, a non-2xx
     * reply arrives here as a normal item rather than an error.
     */
    @POST
    @NotNull
    Observable<Response<ResponseBody>> getUATApiLoginToken(@Url @Nullable String nextSyncUrl);

    @GET
    @NotNull
    Observable<FeedsConfig> getFeedsConfig(@Nullable @Url String nextSyncUrl);

    @FormUrlEncoded
    @POST
    @NotNull
    Observable<LoginResponse> login(@Url @Nullable String nextSyncUrl, @Nullable @Field("email") String email,
                                       @Nullable @Field("password") String password,
                                       @Nullable @Field("merchant_uuid") String merchant_uuid);

    @FormUrlEncoded
    @NotNull
    @HTTP(method = "DELETE", hasBody = true)
    Observable<AccountDefaultResponse> delete(@Url @Nullable String nextSyncUrl, @Nullable @Header("Authorization") String authorization,
                                                 @Nullable @Field("password") String password);

    @FormUrlEncoded
    @NotNull
    @POST
    Observable<AccountDefaultResponse> forgotPassword(@Nullable @Url String nextSyncUrl, @Nullable @Field("email") String email,
                                                         @Nullable @Field("merchant_uuid") String merchant_uuid);

    /**
     * The header value is sent exactly as given, so any scheme prefix must already be in
     * oauthToken.
     */
    @GET
    @NotNull
    Observable<Account> checkToken(@Nullable @Url String nextSyncUrl,
                                      @Nullable @Header("Authorization") String oauthToken);

    @GET
    @NotNull
    Observable<AccountDefaultResponse> logout(@Nullable @Url String nextSyncUrl, @Nullable @Header("Authorization") String oauthToken);

    @POST
    @NotNull
    Observable<Response<ResponseBody>> getITFApiLoginToken(@Nullable @Url String nextSyncUrl);

    /**
     * The token is added as a query parameter after any query already in the URL and is dropped
     * when null.
     */
    @GET
    @NotNull
    Observable<VideoDetails> getVideoDetails(@Url @Nullable String nextSyncUrl,
                                                @Nullable @Query("token") String token);

    /**
     * rating is a primitive int, so it is always sent, while a null id or token is left out.
     * Parameters keep declaration order: id "v1", rating 4 and a null token give ?id=v1&rating=4.
     */
    @GET
    @NotNull
    Observable<DefaultResponse> setVotingVideos(@Url @Nullable String nextSyncUrl, @Nullable @Query("id") String id, @Query("rating") int rating,
                                                   @Nullable @Query("token") String token);


    /**
     * The three segments are filled in order and percent-encoded, so "de cup" becomes de%20cup;
     * any null segment throws IllegalArgumentException.
     */
    @GET("d/yourteam_search.php/en/{appMode}/{mode}/{searchQuery}")
    @NotNull
    Observable<SettingsMySelection> getTeamAndPlayersByQuery(@Nullable @Path("appMode") String appMode, @Nullable @Path("mode") String mode, @Nullable @Path("searchQuery") String searchQuery);

    @GET
    @NotNull
    Observable<GetTeamResponse> getUserTeamData(@Nullable @Url String nextSyncUrl, @Nullable @Query("category") String category,
                                                   @Nullable @Query("name") String name,
                                                   @Nullable @Query("token") String token);

    @GET
    @NotNull
    Observable<Favourites> getUserFavorites(@Nullable @Url String nextSyncUrl, @Nullable @Query("token") String token);

    /**
     * This is the suspend form seen from Java: Retrofit resumes the Continuation with the parsed
     * Favourites or an exception. Unlike getUserFavorites it has no token parameter, so any
     * credential must already be in the URL.
     */
    @GET
    @Nullable
    Object getUserFavoritesSuspendable(@Nullable @Url String nextSyncUrl, @NotNull Continuation<? super Favourites> continuation);

    @GET
    @NotNull
    Observable<DefaultResponse> setUserSingleFavorite(@Nullable @Url String nextSyncUrl,
                                                         @Nullable @Query("category") String category,
                                                         @Nullable @Query("name") String name,
                                                         @Nullable @Query("value") String value,
                                                         @Nullable @Query("token") String token);

    @GET
    @NotNull
    Observable<DefaultResponse> setUserMultipleFavorites(@Nullable @Url String nextSyncUrl,
                                                            @Nullable @Query("category") String category,
                                                            @Nullable @Query("name") String name,
                                                            @Nullable @Query("values[]") List<String> value,
                                                            @Nullable @Query("token") String token);

    @GET
    @NotNull
    Observable<DefaultResponse> deleteUserSingleFavorite(@Nullable @Url String nextSyncUrl,
                                                            @Nullable @Query("category") String category,
                                                            @Nullable @Query("name") String name,
                                                            @Nullable @Query("token") String token);

    /**
     * The signature matches setUserMultipleFavorites, and both are GETs, so only the URL argument
     * separates a delete from a set.
     */
    @GET
    @NotNull
    Observable<DefaultResponse> deleteUserMultipleFavorites(@Nullable @Url String nextSyncUrl,
                                                               @Nullable @Query("category") String category,
                                                               @Nullable @Query("name") String name,
                                                               @Nullable @Query("values[]") List<String> value,
                                                               @Nullable @Query("token") String token);

    /**
     * For appMode "m", searchQuery "final", perPage 20, page 2 and sorting "date", the path is
     * d/videos_search.php/en/m/all/final/20/2/date. The int segments are always present, while a
     * null String segment throws.
     */
    @GET("d/videos_search.php/en/{appMode}/all/{searchQuery}/{numberOfVideos}/{page}/{sorting}")
    @NotNull
    Observable<AllVideos> getVideosByQuery(@Nullable @Path("appMode") String appMode, @Nullable @Path("searchQuery") String searchQuery, @Path("numberOfVideos") int perPage, @Path("page") int page, @Nullable @Path("sorting") String sorting);

    /**
     * Suspend counterpart of checkToken but without the Authorization header parameter.
     */
    @GET
    @Nullable
    Object checkTokenNotObservable(@Nullable @Url String nextSyncUrl, @NotNull Continuation<? super Account> continuation);

    @GET
    @NotNull
    Observable<VotingInitResponse> getVotingInit(@Url @Nullable String url);

    /**
     * Suspend version of login with the same form fields; the Continuation must stay the last
     * parameter for Retrofit to treat it as suspending.
     */
    @FormUrlEncoded
    @POST
    @Nullable
    Object loginSuspended(@Nullable @Url String nextSyncUrl, @Nullable @Field("email") String email,
                                                       @Nullable @Field("password") String password,
                                                       @Nullable @Field("merchant_uuid") String merchant_uuid,
                                                       @NotNull Continuation<? super LoginResponse> continuation);

    // Qualified so the initializer reads the nested class's static field instead of this field by simple name
    @NotNull
    public static final Companion Companion = ITFService.Companion.instance;

    /**
     * Repeats every interface constant with identical values behind one instance reached through
     * the interface's Companion field, so a changed value must be updated in both places.
     */
    public static final class Companion {
        @NotNull
        public static final String YOUR_TEAM_URL = "/feeds/d/yourteam.php/en/";
        @NotNull
        public static final String ACTION_SET_USER_DATA = "?action=set_user_data";
        @NotNull
        public static final String ACTION_ADD_USER_DATA = "?action=add_user_mdata";
        @NotNull
        public static final String ACTION_REMOVE_USER_DATA = "?action=remove_user_mdata";
        @NotNull
        public static final String ACTION_UNSET_USER_DATA = "?action=unset_user_data";
        @NotNull
        public static final String ACTION_GET_USER_DATA = "?action=get_user_data";
        @NotNull
        public static final String ACTION_SET_RATING = "?action=rate_page";
        /**
         * The only instance; the private constructor below keeps it that way.
         */
        static final Companion instance = new Companion();

        private Companion() {
        }
    }
}
