/*
 * Serves ViewPager2 pages by calling each item's builder in list order. Assigning items also
 * rebuilds a map from screen type to page index.
 */
package de.brilavia.itf.itfapplication.ui.adapters

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

@SuppressLint("WrongConstant")
class MainPagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    private var itemIndexByType: Map<ScreenType, Int> = mapOf()

    // Modify this list with any new tabs
    var items: List<BottomNavigationItem> = listOf()
        set(value) {
            // With duplicate types, associate keeps the last index, so types [A, B, A] map A to 2.
            itemIndexByType = value
                .mapIndexed { index, item -> item.type to index }
                .associate { it }
            field = value
        }

    override fun createFragment(position: Int): Fragment {
        // builder runs on every call, creating a new fragment instance each time.
        return items[position].builder()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
