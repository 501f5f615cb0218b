/*
 * Sub-item for one team inside an expandable group, binding the team's nation name, its flag
 * picture and a white or gray background. A click on the row opens the team's detail screen
 * through the listener installed at construction.
 */
package de.brilavia.itf.itfapplication.ui.teams.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mikepenz.fastadapter.ClickListener
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IClickable
import com.mikepenz.fastadapter.IExpandable
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.ISubItem
import com.mikepenz.fastadapter.binding.BindingViewHolder
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.ItemTeamBinding
import de.brilavia.itf.itfapplication.models.settings.Team
import de.brilavia.itf.itfapplication.ui.teamdetails.TeamDetailsActivity
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.AbstractExpandableBindingItem

/**
 * The Parent bounds let the item sit under any expandable, clickable FastAdapter item.
 */
class TeamItem<Parent>(header: String, private val team: Team): AbstractExpandableBindingItem<ItemTeamBinding>(), ISubItem<BindingViewHolder<ItemTeamBinding>>, IClickable<Parent>
        where Parent : IItem<*>, Parent : IExpandable<*>, Parent : ISubItem<*>, Parent : IClickable<*> {
    /**
     * Uses the clicked view's context to start the detail screen for this team's nation code, and
     * skips the start when no view or context is given; it returns true either way.
     */
    private val subClickListener = { v: View?, _: IAdapter<Parent>, _: Parent, _: Int ->
        if (v != null && v.context != null) {
            v.context.startActivity(TeamDetailsActivity.goToIntent(v.context, team.nationCode))
        }
        true
    }
    override var onItemClickListener: ClickListener<Parent>? = subClickListener
    override var onPreItemClickListener: ClickListener<Parent>? = null
    /**
     * Read once from team when the item is created.
     */
    val nation: String = team.nation
    override val type: Int = R.id.fastadapter_sample_item_id
    var name: String? = null
    var header: String = header
    var white: Boolean = false

    override fun bindView(binding: ItemTeamBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.teamName.setText(team.nation)
        binding.teamLogo.loadFlagPictureToImageView(team.nationCode)
        // white is set by the caller; the default false gives the gray background.
        binding.root.setBackgroundResource(if(white) R.color.white_text else R.color.app_gray_background)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?)= ItemTeamBinding.inflate(inflater, parent,false)
}
