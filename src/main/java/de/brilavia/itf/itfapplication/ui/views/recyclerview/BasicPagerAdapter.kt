/*
 * A PagerAdapter that builds one view per item with creatingFn, adds it to the container and
 * returns the view itself as the page key. A tap on a page calls onItemClicked with that page's
 * item and index. setNewItems replaces the list and notifies the pager.
 */
package de.brilavia.itf.itfapplication.ui.views.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class BasicPagerAdapter<TData, TView : View>(val creatingFn: (ViewGroup, TData) -> TView) : PagerAdapter() {

    var onItemClicked: ((item: TData, index: Int) -> Unit)? = null

    fun setNewItems(newItems: List<TData>) {
        this.items.clear()
        this.items.addAll(newItems)
        notifyDataSetChanged()
    }

    private var items: MutableList<TData> = mutableListOf()

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE tells ViewPager that no existing page keeps its place, so after
        // notifyDataSetChanged every page is destroyed and rebuilt.
        return PagerAdapter.POSITION_NONE
    }

    companion object {
        private fun <TData, TView : View> BasicPagerAdapter<TData, TView>.dispatchItemClick(position: Int,
                                                                                            view: View) {
            // Does nothing when no onItemClicked handler is set.
            onItemClicked?.invoke(items[position], position)
        }
    }

    override fun getCount() = items.size

    override fun isViewFromObject(view: View,
                                  `object`: Any): Boolean {
        // The page key is the view returned by instantiateItem, so identity is enough.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = creatingFn(container, items[position]).apply {
            setOnClickListener {
                // The position is fixed when the page is built; pages are rebuilt after each
                // setNewItems, which keeps it in line with items.
                dispatchItemClick(position, it)
            }
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (`object` as View).let(container::removeView)
    }


}
