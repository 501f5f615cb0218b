/*
 * Exposes the home screen configuration to the UI as a read-only StateFlow holding a Result. When
 * the app mode in ITFSettings.config equals DAVIS_CUP, the config is fetched from the CMS url
 * through ITFService and delivered via applyObservableMainThread. In any other mode the config
 * already stored in ITFSettings is published at once. A pending fetch is disposed when the
 * ViewModel is cleared.
 */
package de.brilavia.itf.itfapplication.ui.home.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import de.brilavia.itf.itfapplication.backend.services.ITFService
import de.brilavia.itf.itfapplication.models.settings.HomeScreenConfig
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class HomeScreenViewModel @Inject constructor(private val itfService: ITFService) : ViewModel() {

    /**
     * Stays null until a result arrives. A success may carry null when the settings hold no home
     * screen config.
     */
    private val mutableConfig = MutableStateFlow<Result<HomeScreenConfig?>?>(null)
    val homeScreenConfig: StateFlow<Result<HomeScreenConfig?>?> = mutableConfig

    private var disposeConfig: (() -> Unit)? = null

    companion object {
        const val DAVIS_CUP = "dc"
    }

    init {
        if (ITFSettings.config?.appMode == DAVIS_CUP) {
            // Without a CMS url the config stays unset
            if (ITFSettings.config != null && ITFSettings.config!!.cmsUrl != null) {
                val disposable = itfService.getHomeScreenConfig(
                    ITFSettings.config!!.cmsUrl!!
                )
                    .compose(applyObservableMainThread())
                    ?.subscribe({configDC ->
                        mutableConfig.value = Result.success(configDC)
                        }, { error ->
                        mutableConfig.value = Result.failure(error)
                    })
                disposeConfig = { disposable?.dispose() }
            }
        } else {
            mutableConfig.value = Result.success(ITFSettings.config?.homeScreenConfig)
        }
    }

    override fun onCleared() {
        // Stops a CMS fetch that is still running; clearing the closure turns a repeated call into
        // a no-op.
        disposeConfig?.invoke()
        disposeConfig = null
        super.onCleared()
    }

}
