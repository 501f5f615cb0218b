/*
 * Expandable header row for a group of teams, showing a localized title chosen from a short group
 * code, a dark or light background, and a chevron that points up while expanded and down while
 * collapsed.
 */
package de.brilavia.itf.itfapplication.ui.teams.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.ItemTeamHeaderBinding
import de.brilavia.itf.itfapplication.ui.views.recyclerview.AbstractExpandableBindingItem

open class GroupItem @JvmOverloads constructor(header: String, dark:Boolean = false): AbstractExpandableBindingItem<ItemTeamHeaderBinding>() {
    val header: String? = header
    var dark:Boolean = dark
    override val type: Int = R.id.fastadapter_expandable_item_id

    override fun bindView(binding:ItemTeamHeaderBinding, payloads:List<Any>) {
        super.bindView(binding, payloads)

        header?.let { binding.teamsHeader.setBtnTitle(getTitleRes(it)) }
        binding.teamsHeader.setBackgroundResource(if (dark) R.drawable.button_dark_selector else R.drawable.button_light_selector)
        // isExpanded comes from the base item, so the icon reflects the state at the time of
        // binding.
        binding.teamsHeader.setButtonIcon(if (isExpanded) R.string.ic_chevron_up else R.string.ic_chevron_down)
    }

    /**
     * Equal to another GroupItem or to a plain String with the same header, so a header code can
     * be compared directly against the item; hashCode uses header alone, matching the GroupItem
     * case.
     */
    override fun equals(other: Any?): Boolean =  when (other) {
        is String -> other == header
        is GroupItem -> other.header == header
        else -> false
    }

    override fun hashCode(): Int = header.hashCode()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) = ItemTeamHeaderBinding.inflate(inflater, parent,false)

    @StringRes
    private fun getTitleRes(header:String): Int {
        // Any unrecognized code, e.g. a new group, falls back to the world group title.
        return when(header){
            "AM" -> R.string.teams_americas
            "AO" -> R.string.teams_asia_oceania
            "EPA" -> R.string.teams_europe_africa
            "WG" -> R.string.teams_world_group
            "WG2" -> R.string.teams_world_group_ii
            else -> R.string.teams_world_group
        }
    }
}
