/*
 * Shows a vertical list of StatBarView rows, one per StatData item, through a BasicAdapter. Each
 * holder's StatBarView gets the public style fields copied onto it when the holder is created.
 * Those fields should therefore be set before items arrive, because rows created earlier keep the
 * old values. Item lists go straight to the adapter, and each holder maps an item's texts, values
 * and optional colors onto its bar.
 */
package de.brilavia.itf.itfapplication.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.brilavia.itf.itfapplication.ui.util.SpacingItemDecoration
import de.brilavia.itf.itfapplication.ui.util.dip
import de.brilavia.itf.itfapplication.ui.util.enableUpdatedHolderReuse
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseViewHolder
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BasicAdapter

class StatisticsListView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    var tabletMode = false
    var typeface: Typeface? = null
    var verticalSpacing = context.dip(5f)
    var horizontalSpacing = context.dip(0f)

    var barHeight = context.dip(30f)
    var barSidePadding = context.dip(100f)
    var primaryColor = Color.RED
    var barBgColor = Color.WHITE
    var barTextColor = Color.BLACK
    var markNonDominant = true
    var barNonDominantColor = Color.LTGRAY
    var barViewBgColor = 0

    private val adapter = BasicAdapter<StatViewHolder, StatData>(::createStatViewHolder)

    init {
        enableUpdatedHolderReuse()
        layoutManager = LinearLayoutManager(context)
        // The decoration reads the spacing fields only once, here, so assigning verticalSpacing or
        // horizontalSpacing later does not change the gaps.
        addItemDecoration(SpacingItemDecoration(horizontalSpacing, horizontalSpacing, verticalSpacing, verticalSpacing))
        setAdapter(adapter)
    }

    private class StatViewHolder(val statBar: StatBarView) : BaseViewHolder<StatData>(statBar) {
        override fun populateViewHolder(item: StatData, position: Int) {
            // A row counts as centered when its title equals the bar's current centerText; that
            // flag is passed to both setTexts and updateFractions.
            val isCentered = item.title == (statBar.centerText)

            statBar.setTexts(item.leftText, item.title, item.rightText, isCentered)
            // The item's own colors are used only when both are non-zero. If, say, leftColor is 0
            // and rightColor is set, the overload without colors is called and neither item color
            // applies.
            if ((item.leftColor != 0) && (item.rightColor != 0)){
                statBar.updateFractions(item.leftValue, item.rightValue, item.leftColor, item.rightColor, isCentered)
            }else {
                statBar.updateFractions(item.leftValue, item.rightValue, isCentered)
            }
        }
    }

    fun setNewItems(newItems: List<StatData>){
        adapter.setNewItems(newItems)
    }

    fun updateWithItems(newItems: List<StatData>){
        adapter.updateItems(newItems)
    }

    /**
     * Builds each bar in tablet or normal mode according to tabletMode and applies the style
     * fields to it. The typeface is set only when one is given, and the row is full width and
     * barHeight tall.
     */
    private fun createStatViewHolder(parent: ViewGroup, viewType: Int): StatViewHolder {
        return StatViewHolder(StatBarView(parent.context, null, tabletMode).apply {
            this@StatisticsListView.typeface?.let { customTypeface = it }
            colorValuePrimary = this@StatisticsListView.primaryColor
            barBackgroundColor = this@StatisticsListView.barBgColor
            textColor = this@StatisticsListView.barTextColor
            barSidePadding = this@StatisticsListView.barSidePadding

            markNonDominantSide = this@StatisticsListView.markNonDominant
            nonDominantColor = this@StatisticsListView.barNonDominantColor
            bgColor = this@StatisticsListView.barViewBgColor

            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this@StatisticsListView.barHeight)
        })
    }
}
