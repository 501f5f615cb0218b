/*
 * Binds ranking rows into a RecyclerView, choosing a footer holder or a ranking row holder by view
 * type. Each row shows rank, nation with its flag, points, games played and the movement text. It
 * also shows an arrow icon whose glyph and color follow the sign of the parsed movement.
 */
package de.brilavia.itf.itfapplication.ui.rankings.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.LayoutFooterBinding
import de.brilavia.itf.itfapplication.databinding.RankingItemBinding
import de.brilavia.itf.itfapplication.ui.rankings.items.RankingItem
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseViewHolder
import de.brilavia.itf.itfapplication.ui.views.recyclerview.FooterViewHolder

class RankingsAdapter : BaseRecyclerViewAdapter<BaseViewHolder<RankingItem>, RankingItem>() {
	override fun doCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RankingItem> {

		val inflater = LayoutInflater.from(parent.context)

		// 312 is the footer view type
		return if (viewType == VIEW_TYPE_FOOTER) {
			FooterViewHolder(LayoutFooterBinding.inflate(inflater, parent, false))
		} else {
			RankingViewHolder(RankingItemBinding.inflate(inflater, parent, false))
		}
	}

	private inner class RankingViewHolder(binding : RankingItemBinding) : BaseViewHolder<RankingItem>(binding.root) {

		private val rankView  by lazy { binding.rankingRank }
		private val nationView by lazy { binding.rankingNation }
		private val moveIconView by lazy { binding.rankingMoveIcon }
		private val moveView by lazy { binding.rankingMove }
		private val pointsView by lazy { binding.rankingPoints }
		private val playedView by lazy { binding.rankingPlayed }
		/**
		 * Captured when the holder is built, so a zero movement restores the original color after
		 * a recycled row was tinted up or down.
		 */
		private val moveIconDefaultColors = binding.rankingMoveIcon.textColors

		/**
		 * Picks the arrow by sign: movement 0 gives a right arrow in the default color, 2 gives an
		 * up arrow and -3 a down arrow, each in its own ranking color.
		 */
		private fun bindMovementArrow(moveView: TextView, movement: Int){
			when {
				movement == 0 -> {
					moveView.setText(R.string.ic_arrow_bold_right)
					moveView.setTextColor(moveIconDefaultColors)
				}
				movement > 0 -> {
					moveView.setText(R.string.ic_arrow_bold_up)
					moveView.setTextColor(ContextCompat.getColor(moveView.context, R.color.rankings_up_arrow))
				}
				else -> {
					moveView.setText(R.string.ic_arrow_bold_down)
					moveView.setTextColor(ContextCompat.getColor(moveView.context, R.color.rankings_down_arrow))
				}
			}
		}

		override fun populateViewHolder(item: RankingItem, position: Int) {

			val ranking = item.ranking

			rankView.text = ranking?.rank.toString()
			nationView.text = ranking?.nation
			moveView.text = ranking?.movement
			// A null movement, or text that is not an integer, counts as 0, so the row shows the
			// neutral arrow instead of failing.
			bindMovementArrow(moveIconView, try {
				ranking?.movement?.toInt() ?: 0
			} catch (e : NumberFormatException){
				0
			})
			// Missing points count as 0, and float points are rounded to the nearest whole number,
			// e.g. 12.5 becomes 13 and 12.4 becomes 12.
			pointsView.text = Math.round(ranking?.points ?: 0f).toString()
			playedView.text = ranking?.played.toString()

			nationView.loadFlagPictureToImageView(item.ranking?.nationCode, nationView.resources.getDimension(R.dimen.flag_image_size40).toInt())

		}
	}
}
