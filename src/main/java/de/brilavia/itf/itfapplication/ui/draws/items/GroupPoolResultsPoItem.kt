package de.brilavia.itf.itfapplication.ui.draws.items

import android.view.LayoutInflater
import android.view.ViewGroup
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.ItemPoolResultsPoTeamHeaderBinding
import de.brilavia.itf.itfapplication.models.roundRobin.ResultsRR
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.AbstractExpandableBindingItem

/**
 * Expandable header row showing a nation's round robin results.
 */
class GroupPoolResultsPoItem(
    var header: ResultsRR?,
    private val highlighted: Boolean
) : AbstractExpandableBindingItem<ItemPoolResultsPoTeamHeaderBinding>() {
    /**
     * All header rows share the FastAdapter expandable id, so they form one view type and reuse
     * each other's holders.
     */
    private val typeId: Int = R.id.fastadapter_expandable_item_id

    /** defines the type defining this item. must be unique. preset with a unique id. overwrite to change*/
    override val type: Int
        get() = typeId

    /**
     * binds the data of this item onto the viewHolder
     *
     */
    override fun bindView(binding: ItemPoolResultsPoTeamHeaderBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)

        val teamName = binding.teamName
        // The flag is set as a left drawable on the name view, sized from team_logo_size and
        // rounded down to whole pixels.
        teamName.loadFlagPictureToImageView(
            header?.nationCode,
            teamName.context.resources.getDimension(R.dimen.team_logo_size).toInt(),
            "drawable_left"
        )
        teamName.text = header?.nationName

        // With a null header these texts are set to null, which a TextView shows as empty.
        binding.played.text = header?.tiePlayed
        binding.won.text = header?.tieWon
        binding.lost.text = header?.tieLost
        binding.rubbersWl.text = header?.rubbers
        // Highlighted rows get a different background
        binding.parentLayout.setBackgroundResource (if (highlighted) R.color.vote_unselected else android.R.color.white)

        // The chevron reflects the expanded state
        binding.icon.setText(if (isExpanded) R.string.ic_chevron_up else R.string.ic_chevron_down)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ItemPoolResultsPoTeamHeaderBinding {
        return ItemPoolResultsPoTeamHeaderBinding.inflate(inflater, group, false)
    }
}
