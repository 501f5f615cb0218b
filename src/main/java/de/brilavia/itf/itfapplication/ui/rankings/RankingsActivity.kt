/*
 * Shows a ranking table whose contents are fetched again on every resume. loadRankings hides the
 * list behind the progress indicator and subscribes to the service request on the main thread.
 * Results go to showRankings and failures go to showErrorMessage. showRankings wraps each ranking
 * in a RankingItem, fills the date header from the first entry and hands the items to the adapter.
 * Tapping an item that has a nation code opens that team's details.
 */
package de.brilavia.itf.itfapplication.ui.rankings

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.ActivityRankingsBinding
import de.brilavia.itf.itfapplication.models.rankings.Ranking
import de.brilavia.itf.itfapplication.ui.base.NavigationActivity
import de.brilavia.itf.itfapplication.ui.rankings.adapters.RankingsAdapter
import de.brilavia.itf.itfapplication.ui.rankings.items.RankingItem
import de.brilavia.itf.itfapplication.ui.teamdetails.TeamDetailsActivity
import de.brilavia.itf.itfapplication.ui.util.Constants
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import kotlin.LazyThreadSafetyMode

class RankingsActivity : NavigationActivity() {

	/**
	 * Inflated on first access in onCreate; the unsynchronized lazy mode relies on the binding
	 * being touched only from the main thread.
	 */
	private val binding by lazy(LazyThreadSafetyMode.NONE) {
		ActivityRankingsBinding.inflate(layoutInflater)
	}

	private val recyclerView by lazy { binding.baseLoadingRecyclerview.recyclerView }
	private val dateView by lazy { binding.rankingsDate }

	private val adapter = RankingsAdapter()

	override fun onCreate(savedInstanceState: Bundle?) {

		super.onCreate(savedInstanceState)

		setActivityContent(binding.root)

		setToolbarBack(getString(R.string.menu_rankings))

		this.recyclerView.layoutManager = LinearLayoutManager(this)

		adapter.setListItemClickListener(object : BaseRecyclerViewAdapter.OnListItemClickListener<RankingItem> {
			override fun onListItemClick(item: RankingItem, dataType: Int) {
				// Rows whose ranking or nation code is null or empty ignore the tap.
				if (item.ranking?.nationCode?.isNotEmpty() == true) {
					this@RankingsActivity.startActivity(TeamDetailsActivity.goToIntent(this@RankingsActivity, item.ranking?.nationCode.orEmpty()))
				}
			}
		})
		this.recyclerView.adapter = adapter
		this.recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.concrete))
	}

	private fun loadRankings() {

		onShowProgress()

		val observable = service.getRankings(ConfigPropertiesProvider.ITF.rankingsUrl)
				.compose(applyObservableMainThread())

		disposables.add(
				observable.subscribe(this::showRankings, this::showErrorMessage)
		)
	}

	private fun showRankings(data: List<Ranking>?) {

		// A null or empty result reports the no-data message, and the showErrorMessage override
		// below also hides the list; the adapter keeps whatever it held before.
		if (data == null || data.isNullOrEmpty()) {
			return showErrorMessage(R.string.general_error_no_data)
		}

		val items = mutableListOf<RankingItem>()

		data.forEach {
			items.add(RankingItem(it))
		}

		try {
			with(Constants) {
				// The header date comes only from the first ranking; if parsing or formatting
				// throws, the trace is printed, the date view keeps its old text and the list is
				// still filled.
				val date = DATE_FORMAT_DEFAULT_STARTING_DAY.parse(data[0].rankDate)
				dateView.text = DATE_FORMAT_FULL.formatOrElse(date)
			}
		} catch (e : Exception) {
			e.printStackTrace()
		}

		adapter.setData(items)

		onHideProgress()
	}

	override fun getScreenName(): String {
		return "Rankings screen"
	}

	override fun onResume() {
		super.onResume()

		// Loading here rather than in onCreate refreshes the table each time the screen returns to
		// the foreground.
		loadRankings()
	}

	public override fun onShowProgress() {
		super.onShowProgress()

		recyclerView.visibility = View.GONE
	}

	public override fun onHideProgress() {
		super.onHideProgress()

		recyclerView.visibility = View.VISIBLE
	}

	public override fun showErrorMessage(@StringRes stringRes: Int, throwable: Throwable?) {
		super.showErrorMessage(stringRes, throwable)

		throwable?.printStackTrace()

		recyclerView.visibility = View.GONE
	}
}
