/*
 * Loads the user's favourites and exposes the outcome as a StateFlow. getMyFavoritesData gets an
 * access token, requests the favourites feed with it and switches to the main thread. It then
 * writes a Result into the flow before invoking the caller's callback. Every subscription goes
 * into one CompositeDisposable, which onCleared clears.
 */
package de.brilavia.itf.itfapplication.ui.myfavourites.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import de.brilavia.itf.itfapplication.backend.services.ITFService
import de.brilavia.itf.itfapplication.models.favourites.Favourites
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.URLSettings
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.util.checkAccessToken
import de.brilavia.itf.itfapplication.ui.util.setHasFavouritePlayers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class MyFavoritesViewModel @Inject constructor(
    private val service: ITFService
) : ViewModel() {

    /**
     * null means no load has finished yet; after that it holds the success or failure of the most
     * recently completed request.
     */
    private val _favoritesState = MutableStateFlow<Result<Favourites>?>(null)
    val favorites: StateFlow<Result<Favourites>?> = _favoritesState

    private fun fetchFavourites(config: URLSettings?, token: String): Observable<Favourites> {
        // The feed URL is built from the config's baseDomainUrl and appMode, and the token is
        // passed as a separate argument.
        return service.getUserFavorites(
            "https://${config?.baseDomainUrl}/feeds/d/yourteam.php/en/${config?.appMode}/all", token
        )
    }

    private val disposables: Lazy<CompositeDisposable> = lazy {
        createDisposables()
    }

    private fun createDisposables(): CompositeDisposable {
        return CompositeDisposable()
    }

    private fun getDisposables(): CompositeDisposable {
        return disposables.value
    }

    /**
     * Each call starts a new, independent request, so when calls overlap, the last one to finish
     * sets the state. onDataLoaded runs after the state is updated, on both the success and the
     * error path.
     */
    fun getMyFavoritesData(context: Context, onDataLoaded: () -> Unit) {
        val config = ITFSettings.config
        val disposable: Disposable = checkAccessToken(context.applicationContext, service)
            .flatMap { token  ->  fetchFavourites(config, token) }
            .compose(applyObservableMainThread())
            .subscribe(
                { favorites ->
                    if (favorites.isSuccess) {
                        // A null or empty favplayers list counts as having no favourite players.
                        val hasFavoritesPlayers = !favorites.favplayers.isNullOrEmpty()
                        setHasFavouritePlayers(context.applicationContext, hasFavoritesPlayers)
                        _favoritesState.value = Result.success(favorites)
                    } else {
                        _favoritesState.value = Result.failure(Exception("Failed to get my favorites"))
                    }
                    onDataLoaded()
                }, { error ->
                    _favoritesState.value = Result.failure(error)
                    onDataLoaded()
                }
            )
        getDisposables().add(disposable)
    }

    override fun onCleared() {
        getDisposables().clear()
        super.onCleared()
    }

}
