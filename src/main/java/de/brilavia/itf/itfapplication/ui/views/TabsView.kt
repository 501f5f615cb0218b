/*
 * Renders a row of equal-width text tabs from the tabs list and keeps their selected flags and
 * colors in sync. Assigning tabs or style fields has no visible effect until refresh rebuilds the
 * TextViews and recolors them. A click selects the tab by changing the selected flags on the
 * shared TabData objects and then recolors all tabs. For enabled tabs only, it also notifies
 * tabSelectedListener with the tab and its index.
 */
package de.brilavia.itf.itfapplication.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class TabsView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var textColorUnselected: Int = Color.BLACK
    var textColorSelected: Int = Color.RED
    var textColorDisabled: Int = Color.GRAY

    var bgColorUnselected: Int = Color.TRANSPARENT
    var bgColorSelected: Int = Color.TRANSPARENT
    var bgColorDisabled: Int = Color.TRANSPARENT

    private val tabViews = mutableListOf<TextView>()
    var tabSelectedListener: ((TabData, Int) -> Unit)? = null

    var tabs: List<TabData> = ArrayList()

    var customTypeface: Typeface? = null
    var allCaps = true

    private fun buildTabViews() {
        removeAllViews()
        tabViews.clear()
        // With weightSum equal to the tab count and each view at zero width with weight 1, three
        // tabs each get a third of the width.
        weightSum = tabs.size.toFloat()

        tabs.forEachIndexed { index, tab ->
            val tabView = TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                text = tab.title
                gravity = Gravity.CENTER
                setAllCaps(allCaps)
                customTypeface?.let { typeface = it }
                setOnClickListener { onTabClicked(index, tab) }
            }
            tabViews.add(tabView)
            addView(tabView)
        }
    }

    private fun onTabClicked(index: Int, tab: TabData) {
        selectTab(index)
        if (!tab.disabled) {
            tabSelectedListener?.invoke(tab, index)
        }
    }

    private fun selectTab(index: Int) {
        // A disabled tab is ignored and the previous selection stays; otherwise exactly one tab
        // ends up selected.
        if (tabs[index].disabled) return

        tabs.forEach { it.selected = false }
        tabs[index].selected = true

        updateTabColors()
        invalidate()
    }

    private fun updateTabColors() {
        tabs.zip(tabViews).forEach { (tab, tv) ->
            when {
                tab.selected -> {
                    tv.setTextColor(textColorSelected)
                    tv.setBackgroundColor(bgColorSelected)
                }
                tab.disabled -> {
                    tv.setTextColor(textColorDisabled)
                    tv.setBackgroundColor(bgColorDisabled)
                }
                else -> {
                    tv.setTextColor(textColorUnselected)
                    tv.setBackgroundColor(bgColorUnselected)
                }
            }
        }
    }

    fun refresh(){
        buildTabViews()
        updateTabColors()
    }
}
