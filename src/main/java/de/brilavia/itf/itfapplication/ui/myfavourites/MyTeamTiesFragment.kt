/*
 * Shows the favourite team ties from the activity-scoped favourites view model in three sections:
 * in progress, upcoming and past. The collector started in onCreateView sorts each successful
 * result by status id and rebuilds each section's LinearLayout with one FixturesTieDefaultView per
 * tie. It then hides the loading container and shows the ties layout. Tapping a tie opens
 * TieDetailsActivity. An empty tie list or a failed result goes to showErrorMessage, which passes
 * the message to the loading container and hides the ties layout.
 */
package de.brilavia.itf.itfapplication.ui.myfavourites

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.FragmentMyTeamTiesBinding
import de.brilavia.itf.itfapplication.models.favourites.MyTeamTie
import de.brilavia.itf.itfapplication.ui.base.BaseFragment
import de.brilavia.itf.itfapplication.ui.home.views.FixturesTieDefaultView
import de.brilavia.itf.itfapplication.ui.myfavourites.viewmodel.MyFavoritesViewModel
import de.brilavia.itf.itfapplication.ui.tiedetails.TieDetailsActivity
import de.brilavia.itf.itfapplication.ui.util.TieStatus
import de.brilavia.itf.itfapplication.ui.util.launchAndRepeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

class MyTeamTiesFragment : BaseFragment() {

    private val loadingContainer by lazy { binding.loadingContainer }
    private val tiesLayout by lazy { binding.tiesLayout }
    private val upcomingTiesLayout by lazy { binding.upcomingTiesLayout }
    private val pastTiesLayout by lazy { binding.pastTiesLayout }
    private val inProgressTiesLayout by lazy { binding.inProgressTiesLayout }
    private val inProgressLayout by lazy { binding.inProgressLayout }
    private val upcomingLayout by lazy { binding.upcomingLayout }
    private val pastLayout by lazy { binding.pastLayout }

    /**
     * Inflated with the fragment's own layoutInflater, not the inflater given to onCreateView.
     * NONE skips locking, so the binding must only be read from the main thread.
     */
    private val binding: FragmentMyTeamTiesBinding by lazy(LazyThreadSafetyMode.NONE) { FragmentMyTeamTiesBinding.inflate(layoutInflater) }

    /**
     * Scoped to the activity, so every fragment of the same activity that asks for this view model
     * gets the same instance.
     */
    private val viewModel: MyFavoritesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initCollectors()
        return binding.root
    }

    private fun initCollectors() {
        launchAndRepeatOnLifecycle {
            // collectLatest drops work on an older emission when a newer one arrives. A null
            // emission matches neither branch and changes nothing.
            viewModel.favorites.collectLatest {
                if (it?.isSuccess == true) {
                    val ties = it.getOrNull()?.ties
                    if (ties != null && ties.isNotEmpty()) {
                        val inProgressTies = mutableListOf<MyTeamTie>()
                        val upcomingTies = mutableListOf<MyTeamTie>()
                        val pastTies = mutableListOf<MyTeamTie>()
                        for (tie in ties) {
                            // IN_PROGRESS goes to in progress, and TO_BE_PLAYED or UNKNOWN goes to
                            // upcoming. Every other status id, including ids TieStatus does not
                            // list, is counted as past.
                            when (tie.statusId) {
                                TieStatus.IN_PROGRESS.value -> {
                                    inProgressTies.add(tie)
                                }
                                TieStatus.TO_BE_PLAYED.value, TieStatus.UNKNOWN.value -> {
                                    upcomingTies.add(tie)
                                }
                                else -> {
                                    pastTies.add(tie)
                                }
                            }
                        }
                        // Each emission rebuilds the sections from scratch, so views from the
                        // previous result are removed first and are not shown twice.
                        if (inProgressTiesLayout.childCount > 0) {
                            inProgressTiesLayout.removeAllViews()
                        }
                        if (upcomingTiesLayout.childCount > 0) {
                            upcomingTiesLayout.removeAllViews()
                        }
                        if (pastTiesLayout.childCount > 0) {
                            pastTiesLayout.removeAllViews()
                        }
                        addTieViews(inProgressTies, inProgressTiesLayout)
                        addTieViews(upcomingTies, upcomingTiesLayout)
                        addTieViews(pastTies, pastTiesLayout)
                        loadingContainer.visibility = View.GONE
                        tiesLayout.visibility = View.VISIBLE
                        val isTablet = app.isTablet
                        // On tablets all three sections stay visible even when empty. On phones an
                        // empty section is hidden. For example, a phone with 0 in-progress, 2
                        // upcoming and 1 past tie hides only inProgressLayout.
                        if (isTablet || inProgressTies.isNotEmpty()) {
                            inProgressLayout.visibility = View.VISIBLE
                        } else {
                            inProgressLayout.visibility = View.GONE
                        }
                        if (isTablet || upcomingTies.isNotEmpty()) {
                            upcomingLayout.visibility = View.VISIBLE
                        } else {
                            upcomingLayout.visibility = View.GONE
                        }
                        if (isTablet || pastTies.isNotEmpty()) {
                            pastLayout.visibility = View.VISIBLE
                        } else {
                            pastLayout.visibility = View.GONE
                        }
                    } else {
                        // A success whose ties are null or empty is shown as the no-data error.
                        showErrorMessage(R.string.general_error_no_data)
                    }
                }
                // A failed Result shows the same message. A success has no exception, so at most
                // one of the two branches runs per emission.
                if (it?.exceptionOrNull() != null) {
                    showErrorMessage(R.string.general_error_no_data)
                }
            }
        }
    }

    private fun addTieViews(tieList: List<MyTeamTie>, tiesLayout: LinearLayout){
        // The flag is true for positions 0, 2, 4 and so on, and the count restarts at 0 for each
        // section.
        tieList.forEachIndexed { index, tie ->
            tiesLayout.addView(context?.let {
                FixturesTieDefaultView(it).apply {
                    setMyTeamTiesToView(tie, index % 2 == 0)
                    setOnClickListener {
                        openTieDetails(tie, it)
                    }
                }
            })
        }
    }

    /**
     * Nothing is requested here; the screen is filled only by the favourites flow collected above.
     */
    override fun requestData() {
        // do nothing
    }

    private fun openTieDetails(tie: MyTeamTie, view: View){
        val intent = Intent(activity, TieDetailsActivity::class.java).apply {
            // The tie's stEventId is passed under the key "tie_id".
            putExtra("tie_id", tie.stEventId)
        }
        startActivity(intent)
    }

    override fun showErrorMessage(errorMessage: Int) {
        loadingContainer.showErrorMessage(errorMessage)
        tiesLayout.visibility = View.GONE
    }
}
