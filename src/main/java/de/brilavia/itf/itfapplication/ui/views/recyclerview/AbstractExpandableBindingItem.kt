package de.brilavia.itf.itfapplication.ui.views.recyclerview

import androidx.viewbinding.ViewBinding
import com.mikepenz.fastadapter.IExpandable
import com.mikepenz.fastadapter.IParentItem
import com.mikepenz.fastadapter.ISubItem
import com.mikepenz.fastadapter.MutableSubItemList
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.binding.BindingViewHolder

/**
 * This class implements basic expandable behavior for the [BindingViewHolder].
 */
abstract class AbstractExpandableBindingItem<VB : ViewBinding> : AbstractBindingItem<VB>(), IExpandable<BindingViewHolder<VB>> {

    /**
     * Only items with sub items report as selectable. The getter ignores the value the setter
     * stores, so setting true on a leaf item has no effect.
     */
    override var isSelectable: Boolean
        get() = subItems.isNotEmpty()
        set(value) {
            super.isSelectable = value
        }

    override var isExpanded: Boolean = false
    override var parent: IParentItem<*>? = null

    /**
     * The list is created with this item as its owner.
     */
    private val subItemList = MutableSubItemList<ISubItem<*>>(this)

    // Replacing the sub items keeps the same list instance and only swaps its content
    override var subItems: MutableList<ISubItem<*>>
        get() = subItemList
        set(value) {
            subItemList.setNewList(value)
        }


    override val isAutoExpanding: Boolean = true
}
