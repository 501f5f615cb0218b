/*
 * Adapts a TabsCallback to ViewPager2's FragmentStateAdapter. The page count and each page's
 * fragment come from the callback, which either constructor stores together with its host fragment
 * or activity.
 */
package de.brilavia.itf.itfapplication.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseTabsFragmentPagerAdapter : FragmentStateAdapter {

    private val tabsCallback: TabsCallback

    constructor(tabsCallback: TabsCallback, fragment: Fragment) : super(fragment) {
        this.tabsCallback = tabsCallback
    }

    constructor(tabsCallback: TabsCallback, activity: FragmentActivity) : super(activity) {
        this.tabsCallback = tabsCallback
    }

    override fun createFragment(position: Int): Fragment = tabsCallback.createFragmentItem(position)

    override fun getItemCount(): Int = tabsCallback.getTabsCount()
}
