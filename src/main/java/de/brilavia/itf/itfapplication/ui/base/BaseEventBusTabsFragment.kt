package de.brilavia.itf.itfapplication.ui.base

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Tabs over a ViewPager2 whose pages come from the TabsCallback members. The content arrives
 * through EventBus, so there is no data to request; a subclass builds its tabs in a subscriber and
 * hands the adapter to [setViewPagerAdapterAndSetupTabsWithViewPager].
 */
abstract class BaseEventBusTabsFragment : BaseEventBusFragment(), TabsCallback {

    /**
     * Shows the error message in place of the tabs; null when the layout has none.
     */
    protected abstract val errorTextTabs: TextView?
    protected abstract val slidingTabs: TabLayout
    protected abstract val viewPager: ViewPager2

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun requestData() {}

    /**
     * Sets the adapter and links the tabs to it, titled by getTitle. Can be called again with a
     * new adapter; the earlier link is dropped first.
     */
    protected fun setViewPagerAdapterAndSetupTabsWithViewPager(adapter: RecyclerView.Adapter<*>) {
        tabLayoutMediator?.detach()
        viewPager.adapter = adapter
        tabLayoutMediator = TabLayoutMediator(slidingTabs, viewPager) { tab, position ->
            tab.text = getTitle(position)
        }.also { it.attach() }
        errorTextTabs?.visibility = View.GONE
        slidingTabs.visibility = View.VISIBLE
        viewPager.visibility = View.VISIBLE
    }

    override fun onHideProgress() {
        errorTextTabs?.visibility = View.GONE
        slidingTabs.visibility = View.VISIBLE
        viewPager.visibility = View.VISIBLE
    }

    override fun showErrorMessage(@StringRes messageId: Int, e: Throwable?) {
        e?.printStackTrace()
        if (isRemoving || view == null) {
            return
        }
        slidingTabs.visibility = View.GONE
        viewPager.visibility = View.GONE
        errorTextTabs?.let {
            if (messageId != -1) it.setText(messageId)
            it.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }
}
