/*
 * Shows the first section of the "WG-HOME" live-scores feed as a grid of tie views whose layout
 * depends on whether the app runs on a tablet and how many ties there are. requestData fetches the
 * ties overview, switches the result to the main thread and hands it to showSections. showSections
 * clears both columns, fills the title and date, builds one view per tie and then hides the
 * progress indicator. Empty or failed results go to showErrorMessage, which hides the content. A
 * RefreshEvent from the event bus starts the same request again.
 */
package de.brilavia.itf.itfapplication.ui.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.FragmentHomeFixturesBinding
import de.brilavia.itf.itfapplication.models.livescores.SectionsData
import de.brilavia.itf.itfapplication.ui.base.BaseEventBusFragment
import de.brilavia.itf.itfapplication.ui.home.events.RefreshEvent
import de.brilavia.itf.itfapplication.ui.home.views.FixturesTieDefaultView
import de.brilavia.itf.itfapplication.ui.home.views.FixturesTieTabletView
import de.brilavia.itf.itfapplication.ui.home.views.FixturesTieView
import de.brilavia.itf.itfapplication.ui.util.applyDimensionToDP
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.util.createStartEndDateString
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFixturesFragment : BaseEventBusFragment() {

    /**
     * Created on first access without synchronization; every view property below reads from this
     * one binding instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentHomeFixturesBinding.inflate(layoutInflater)
    }

    private val titleView: TextView by lazy {
        binding.title
    }
    private val dateView: TextView by lazy {
        binding.date
    }

    private val itemsLayout: LinearLayout by lazy {
        binding.itemsLayout
    }
    private val itemsLayoutColumn2: LinearLayout by lazy {
        binding.itemsLayoutColumn2
    }

    private val parentLayout: LinearLayout by lazy {
        binding.parentLayout
    }

    private val loadingContainer: LoadingContainerView by lazy {
        binding.loadingContainer
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Hides the content layout behind the loading indicator until showSections or an error
        // replaces it.
        onShowProgress()

        return binding.root
    }

    override fun requestData() {
        val urlCommand: String = ConfigPropertiesProvider.ITF.getLiveScoresUrl("WG-HOME")
        val apiCall = apiService.getTiesOverview(urlCommand)
            .compose(applyObservableMainThread())

        val disposable = apiCall
            .subscribe(
                { sectionsData -> onSectionsLoaded(sectionsData) },
                { e -> onRequestError(e) })
        // The subscription goes into the base class's disposables so it can be disposed with the
        // fragment rather than outliving it.
        disposables.add(disposable)
    }

    private fun onSectionsLoaded(sectionsData: SectionsData?) {
        showSections(sectionsData)
    }

    private fun onRequestError(e: Throwable) {
        showErrorMessage(e)
    }

    private fun showSections(sectionsData: SectionsData?) {
        // Both columns are emptied first, so a refresh replaces the previous ties instead of
        // appending to them.
        itemsLayout.removeAllViews()
        itemsLayoutColumn2.removeAllViews()
        // Continues only when there is a non-null first section with at least one tie. Anything
        // else, including a null sectionsData or an empty sections list, shows the no-data
        // message.
        if (sectionsData != null && sectionsData.sections?.isNotEmpty() == true && sectionsData.sections?.get(
                0
            ) != null && sectionsData.sections?.get(0)?.ties != null && sectionsData.sections?.get(
                0
            )?.ties?.isNotEmpty() == true
        ) {
            val currentSection = sectionsData.sections?.get(0)

            currentSection?.let { section ->
                titleView.text = section.name
                dateView.text = createStartEndDateString(section.startdate, section.enddate)

                val isTablet = app.isTablet
                // create views
                section.ties?.let { ties ->
                    for (index in ties.indices) {
                        // Tablets with 1 to 4 ties get the tablet variant. Phones, and tablets
                        // with 5 or more ties, get the default variant.
                        val tieView: FixturesTieView = if (isTablet && ties.size < 5) {
                            FixturesTieTabletView(itemsLayout.context)
                        } else {
                            FixturesTieDefaultView(itemsLayout.context)
                        }

                        // Height 0 with weight 1 makes the ties in a column share its height
                        // equally.
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            0,
                            1.0f
                        )
                        // For example, a tablet with 6 ties gives indices 0, 1, 2, 4 and 5 a 10dp
                        // bottom margin and index 3 none, because (3+1)%4 is 0. With 2 or 4 ties,
                        // every view gets 20dp. With 1 or 3 ties, no margin is added.
                        if (isTablet) {
                            if (ties.size > 4 && (index + 1) % 4 != 0) {
                                // margin bottom
                                params.bottomMargin =
                                    applyDimensionToDP(itemsLayout.context, 10)

                            } else if (ties.size == 2 || ties.size == 4) {
                                // margin bottom
                                params.bottomMargin =
                                    applyDimensionToDP(itemsLayout.context, 20)

                            }
                        }

                        tieView.layoutParams = params

                        tieView.setOnTieClickListener(ties[index])
                        tieView.setDataToView(ties[index])

                        // Alternating backgrounds are used only in list-style layouts: on phones,
                        // or on tablets with more than 4 ties. Even indices get fixtures_dark_gray
                        // and odd ones get dark_gray.
                        if (!isTablet || ties.size > 4) {
                            val backgroundColor = if (index % 2 == 0) R.color.fixtures_dark_gray
                            else R.color.dark_gray
                            tieView.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    backgroundColor
                                )
                            )
                        }

                        // On a tablet with 4 ties, even indices go to the first column and odd
                        // ones to the second, with tab size 4. With 1 to 3 ties, all views go to
                        // the first column, with tab size 1 for a single tie and 2 otherwise. With
                        // 5 or more ties, indices 0 to 3 fill the first column and the rest go to
                        // the second.
                        if (isTablet) {
                            if (ties.size < 5) {
                                if (ties.size == 4) {
                                    if (index % 2 == 0) {
                                        itemsLayout.addView(tieView)
                                    } else {
                                        itemsLayoutColumn2.addView(tieView)
                                    }
                                    tieView.setTabsSizes(4)
                                } else {
                                    tieView.setTabsSizes(if (ties.size == 1) 1 else 2)

                                    itemsLayout.addView(tieView)
                                }
                            } else if (index < 4) {
                                itemsLayout.addView(tieView)
                            } else {
                                itemsLayoutColumn2.addView(tieView)
                            }
                        } else {
                            itemsLayout.addView(tieView)
                        }
                    }
                }
                // The second column is shown only on tablets with 4 or more ties, which are
                // exactly the cases that place views in it.
                itemsLayoutColumn2.visibility =
                    if (isTablet && (section.ties?.size ?: 0) > 3) View.VISIBLE else View.GONE

                onHideProgress()
            } ?: showErrorMessage(R.string.general_error_no_data)
        } else {
            showErrorMessage(R.string.general_error_no_data)
        }
    }

    override fun onShowProgress() {
        loadingContainer.onShowProgress()
        parentLayout.visibility = View.GONE
    }

    override fun onHideProgress() {
        loadingContainer.onHideProgress()
        parentLayout.visibility = View.VISIBLE
    }

    /**
     * Returns early while the fragment is being removed, and touches the layout only while a view
     * exists, so a late error does not reach torn-down views.
     */
    override fun showErrorMessage(@StringRes messageId: Int, e: Throwable?) {
        e?.printStackTrace()
        if (isRemoving) {
            return
        }
        view?.let {
            loadingContainer.showErrorMessage(messageId)
            parentLayout.visibility = View.GONE
        }
    }

    /**
     * Delivered on the main thread, so requestData and the later view updates run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        Log.d("ITF-DC_FC", "HomeFixturesFragment received refresh event $event")
        requestData()
    }
}
