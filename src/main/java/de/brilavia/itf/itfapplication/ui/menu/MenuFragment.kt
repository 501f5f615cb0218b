/*
 * Shows the menu as a RecyclerView list and passes taps on to the hosting context. The host must
 * implement OnMenuGlobalListener. onAttach stores it, and the adapter's click callback later calls
 * it with a MenuDataType value. buildMenuItems lays out a header, one or two settings rows and six
 * navigation rows. MenuAdapter picks each row's layout from its position, so the list order here
 * and the adapter's position rules must stay in step. refreshMenu rebuilds the list and rebinds
 * every row.
 */
package de.brilavia.itf.itfapplication.ui.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.MenuViewBinding
import de.brilavia.itf.itfapplication.ui.base.BaseFragment
import de.brilavia.itf.itfapplication.ui.menu.adapter.MenuAdapter
import de.brilavia.itf.itfapplication.ui.menu.adapter.MenuDataType
import de.brilavia.itf.itfapplication.ui.menu.adapter.MenuViewType
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.BaseDataItem
import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.MenuSettsDataItem

class MenuFragment : BaseFragment() {

    /**
     * Lateinit and assigned in onAttach. It is read only when a row is clicked, which needs the
     * view that is created after attach.
     */
    private lateinit var menuListener: OnMenuGlobalListener

    /**
     * Lazy, so it is resolved from viewBinding on its first use in onCreateView, even though
     * viewBinding is declared below it.
     */
    private val frameParent: FrameLayout by lazy {
        viewBinding.frameParent
    }
    private val menuAdapter = MenuAdapter().apply {
        setListItemClickListener(object : BaseRecyclerViewAdapter.OnListItemClickListener<BaseDataItem> {
            override fun onListItemClick(item: BaseDataItem, dataType: Int) {
                // For regular rows this is the item's dataType, a MenuDataType value. For the
                // settings and login buttons, MenuAdapter passes the button's MenuDataType value.
                menuListener.onMenuItemSelected(dataType)
            }
        })
    }
    /**
     * Inflated from the fragment's own layoutInflater, without a parent container, on first access
     * rather than from the inflater passed to onCreateView. Every later access returns this same
     * binding.
     */
    private val viewBinding: MenuViewBinding by lazy(LazyThreadSafetyMode.NONE) { MenuViewBinding.inflate(layoutInflater) }

    override fun requestData() {
        // nothing to do
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface makes this cast fail, and the exception
            // is rethrown with the host named in its message.
            menuListener = context as OnMenuGlobalListener
        } catch (castException: ClassCastException) {
            throw ClassCastException("$context must implement OnMenuGlobalListener")
        }
    }

    /**
     * The inflater and container arguments are not used. The view comes from the lazily inflated
     * binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        frameParent.setBackgroundColor(ContextCompat.getColor(frameParent.context, R.color.color_primary))

        menuAdapter.run {
            setData(buildMenuItems())
        }

        viewBinding.recyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = menuAdapter
        }

        return viewBinding.root
    }

    fun refreshMenu() {
        menuAdapter.run {
            setData(buildMenuItems())
            // setData replaces the items and notifyDataSetChanged rebinds every visible row. The
            // settings row therefore reads the login state again and shows either login or logout.
            notifyDataSetChanged()
        }
    }

    private fun buildMenuItems(): List<BaseDataItem> {
        // The header at position 0 has no title and the UNKNOWN data type.
        val firstItem = BaseDataItem(null, dataType = MenuDataType.UNKNOWN.value, viewType = MenuViewType.HEADER.value)

        val itemList: MutableList<BaseDataItem> = arrayListOf(firstItem,
                BaseDataItem(resources.getString(R.string.menu_draws_results), viewType = MenuViewType.DEFAULT.value, dataType = MenuDataType.DRAWS.value),
                BaseDataItem(resources.getString(R.string.menu_rankings), viewType = MenuViewType.DEFAULT.value, dataType = MenuDataType.RANKINGS.value),
                BaseDataItem(resources.getString(R.string.menu_teams), viewType = MenuViewType.DEFAULT.value, dataType = MenuDataType.TEAMS.value),
                BaseDataItem(resources.getString(R.string.menu_players), viewType = MenuViewType.DEFAULT.value, dataType = MenuDataType.PLAYERS.value),
                BaseDataItem(resources.getString(R.string.menu_pictures), viewType = MenuViewType.DEFAULT.value, dataType = MenuDataType.PICTURES.value),
                BaseDataItem(resources.getString(R.string.menu_news), viewType = MenuViewType.DEFAULT.value, dataType = MenuDataType.NEWS.value))

        // Inserting at positions 1 and 2 shifts the six navigation rows down. With live streaming
        // off the list has 9 rows: header at 0, settings at 1, profile at 2, and draws at 3
        // through news at 8. With it on there are 8 rows and draws starts at 2.
        // MenuAdapter.getItemViewType tests the same flag to match these positions.
        if (ConfigPropertiesProvider.LiveStreaming.isLiveStreamEnabled()) {
            // One combined row that holds both buttons. splitItems false keeps SettingsViewHolder
            // from hiding either of them.
            itemList.add(1, MenuSettsDataItem(viewType = MenuViewType.SETTINGS.value,
                    dataType = MenuDataType.UNKNOWN.value, splitItems = false))
        } else {
            itemList.add(1, MenuSettsDataItem(viewType = MenuViewType.SETTINGS.value,
                    dataType = MenuDataType.SETTINGS.value, splitItems = true))
            itemList.add(2, MenuSettsDataItem(viewType = MenuViewType.SETTINGS.value,
                    dataType = MenuDataType.PROFILE.value, splitItems = true))
        }

        return itemList
    }

}
