/*
 * Builds and binds the menu rows: a plain header, settings rows with a settings button and a
 * login/logout button, and navigation rows with alternating backgrounds. getItemViewType maps each
 * position to a layout using the same live-streaming flag the menu list was built with, and
 * doCreateViewHolder inflates the layout for that type. onCreateViewHolder wires any buttons found
 * in the inflated view to the shared item click listener. Button clicks report a fixed
 * MenuDataType value instead of the row's own data type, and find their item through the position
 * held in the row view's tag.
 */
package de.brilavia.itf.itfapplication.ui.menu.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.MenuItemBinding
import de.brilavia.itf.itfapplication.databinding.MenuItemSettingsBinding
import de.brilavia.itf.itfapplication.ui.util.isUserLoggedIn
import de.brilavia.itf.itfapplication.ui.views.ITFButton
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseViewHolder
import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.BaseDataItem
import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.MenuSettsDataItem

class MenuAdapter : BaseRecyclerViewAdapter<BaseViewHolder<in BaseDataItem>, BaseDataItem>() {

    companion object {
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_SETTINGS = 2
    }

    /**
     * Header rows get a bare BaseViewHolder with no binding of its own. Unknown view types fall
     * back to the regular menu row.
     */
    override fun doCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseDataItem> {
        val baseViewHolder: BaseViewHolder<*> = when (viewType) {
            VIEW_TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.menu_item_header, parent, false)
                BaseViewHolder<BaseDataItem>(view)
            }

            VIEW_TYPE_SETTINGS -> {
                val binding = MenuItemSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SettingsViewHolder(binding)
            }

            // regular menu entry
            VIEW_TYPE_DEFAULT -> {
                val binding = MenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MenuViewHolder(binding)
            }

            else -> {
                val binding = MenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MenuViewHolder(binding)
            }
        }
        // The branches build holders for different item types, hence the cast. SettingsViewHolder
        // expects a MenuSettsDataItem, so every position mapped to VIEW_TYPE_SETTINGS must hold
        // that subclass.
        return baseViewHolder as BaseViewHolder<BaseDataItem>
    }

    /**
     * The choice comes from position alone and ignores the items' own viewType values. Position 2,
     * for example, is a settings row when live streaming is off but a regular row when it is on.
     * The flag must read the same as when the list was built, or rows get mismatched layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return when (ConfigPropertiesProvider.LiveStreaming.isLiveStreamEnabled()) {
            true -> when (position) {
                0 -> VIEW_TYPE_HEADER
                1 -> VIEW_TYPE_SETTINGS
                else -> VIEW_TYPE_DEFAULT
            }
            else -> when (position) {
                0 -> VIEW_TYPE_HEADER
                1, 2 -> VIEW_TYPE_SETTINGS
                else -> VIEW_TYPE_DEFAULT
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseDataItem> {
        val viewHolder = super.onCreateViewHolder(parent, viewType)

        // Only the settings layout is expected to contain these buttons. Header and regular rows
        // yield null here and keep their whole-row click.
        val itemSettings: View? = viewHolder.itemView.findViewById(R.id.item_settings)
        if (itemSettings != null) {
            // On a settings row the whole-row click is removed, so only the two buttons react.
            viewHolder.itemView.setOnClickListener(null)
            itemSettings.setOnClickListener {
                // The row view's tag must hold the bound position as an Int. The cast throws if it
                // holds anything else.
                itemClickListener?.onListItemClick(items[viewHolder.itemView.tag as Int], MenuDataType.SETTINGS.value)
            }
        }

        val itemSignOut: View? = viewHolder.itemView.findViewById(R.id.item_logout)
        // Reports PROFILE for this button whether it currently reads login or logout.
        itemSignOut?.apply { this.setOnClickListener { _ -> itemClickListener?.onListItemClick(items[viewHolder.itemView.tag as Int], MenuDataType.PROFILE.value) } }

        return viewHolder as BaseViewHolder<BaseDataItem>
    }

    private inner class MenuViewHolder(binding: MenuItemBinding) :
        BaseViewHolder<BaseDataItem>(binding.root) {
        private val titleView: TextView by lazy { binding.menuTitle }
        private val menuItemLayout: LinearLayout by lazy { binding.menuItem }

        override fun populateViewHolder(item: BaseDataItem, position: Int) {
            val drawable: Drawable?
            val colorRes =
                if (items.indexOf(item) % 2 == 0) R.drawable.menu_light_transparent_selector else R.drawable.menu_dark_transparent_selector
            drawable = ContextCompat.getDrawable(menuItemLayout.context, colorRes)

            menuItemLayout.background = drawable
            titleView.text = item.title
        }
    }

    private inner class SettingsViewHolder(binding: MenuItemSettingsBinding) : BaseViewHolder<MenuSettsDataItem>(binding.root) {

        private val logoutButton: ITFButton by lazy { binding.itemLogout }
        private val settingsButton: ITFButton by lazy { binding.itemSettings }

        override fun populateViewHolder(item: MenuSettsDataItem, position: Int) {
            with(item) {
                // With splitItems set, each of the two rows shows a single button chosen by its
                // data type. The combined row leaves both buttons as the layout inflates them.
                if (splitItems) {
                    if (dataType == MenuDataType.SETTINGS.value) {
                        settingsButton.visibility = View.VISIBLE
                        logoutButton.visibility = View.GONE
                    }
                    if (dataType == MenuDataType.PROFILE.value) {
                        settingsButton.visibility = View.GONE
                        logoutButton.visibility = View.VISIBLE
                        // Only the split profile row gets the dark selector background.
                        logoutButton.background = ContextCompat.getDrawable(itemView.context, R.drawable.menu_dark_transparent_selector)
                    }
                }

                // Runs on every bind, so rebinding after refreshMenu switches the button between
                // login and logout.
                if (isUserLoggedIn(logoutButton.context)) {
                    logoutButton.setBtnTitle(R.string.menu_logout)
                    logoutButton.setButtonIcon(R.string.ic_logout)
                } else {
                    logoutButton.setBtnTitle(R.string.menu_login)
                    logoutButton.setButtonIcon(R.string.ic_login)
                }
            }
        }
    }

}
