package de.brilavia.itf.itfapplication.ui.tiedetails

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.start.AppDriver

/** The rubber page that the tie's pager shows: the page at its start, not the one it scrolls to. */
fun rubberPage(activity: Activity): View? {
    val pager = activity.findViewById<ViewPager2>(R.id.viewpager) ?: return null
    val list = pager.getChildAt(0) as RecyclerView
    val layout = list.layoutManager as LinearLayoutManager
    return layout.findViewByPosition(layout.findFirstCompletelyVisibleItemPosition())
}

/** The visible texts of that rubber page. */
fun rubberTexts(activity: Activity): List<String> = rubberPage(activity)?.let(AppDriver::texts) ?: emptyList()
