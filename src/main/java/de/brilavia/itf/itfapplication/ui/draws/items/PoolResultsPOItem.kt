/*
 * Displays one round robin tie as a row: the date without the year, both nations with their flags,
 * and the score. Clicking the row opens the tie details screen for that tie. The item is both
 * expandable and a sub item, and its click listeners are typed by Parent. Because of that, the
 * default listener ignores the adapter and item it receives and uses only the clicked view's
 * context. Each bind writes a blank date first, so a row whose date is missing or unparsable shows
 * nothing there.
 */
package de.brilavia.itf.itfapplication.ui.draws.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IClickable
import com.mikepenz.fastadapter.IExpandable
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.ISubItem
import com.mikepenz.fastadapter.binding.BindingViewHolder
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.ItemPoolResultsPoBinding
import de.brilavia.itf.itfapplication.models.roundRobin.Tie
import de.brilavia.itf.itfapplication.ui.tiedetails.TieDetailsActivity
import de.brilavia.itf.itfapplication.ui.util.Constants
import de.brilavia.itf.itfapplication.ui.util.Constants.Companion.formatOrElse
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.AbstractExpandableBindingItem
import java.text.ParseException

/**
 * Row for one tie. Clicks reach listeners typed by the Parent item, which must be expandable and
 * a sub item.
 */
class PoolResultsPOItem<Parent> (
    var header: String,
    private val tie: Tie?
) :
    AbstractExpandableBindingItem<ItemPoolResultsPoBinding>(),
    ISubItem<BindingViewHolder<ItemPoolResultsPoBinding>>,
    IClickable<Parent>
        where Parent : IItem<*>, Parent : IExpandable<*>, Parent : ISubItem<*> {
    /**
     * Returns true whether or not a context was found, so the click always counts as handled.
     */
    private val subClickListener = { view: View?, _: IAdapter<Parent>, _: Parent, _: Int ->
        // Opens the tie details for this tie
        val context = view?.context
        if (context != null) {
            // A null tie or a null public id passes an empty string as the id.
            val intent = TieDetailsActivity.goToIntent(view.context, tie?.publicTieId ?: "")
            context.startActivity(intent)
        }
        true
    }

    /**
     * Constant resource id, so every instance reports the same view type.
     */
    private val typeId: Int = R.id.fastadapter_sample_item_id

    override var onPreItemClickListener: (
        (View?, IAdapter<Parent>, Parent, Int) -> Boolean
    )? = null

    /**
     * Defaults to opening the tie details; a caller may assign a different listener.
     */
    override var onItemClickListener: (
        ((View?, IAdapter<Parent>, Parent, Int) -> Boolean)?
    ) = subClickListener


    /** defines the type defining this item. must be unique. preset with a unique id. override to change*/
    override val type: Int
        get() = typeId

    /**
     * binds the data of this item onto the viewHolder
     *
     */
    override fun bindView(binding: ItemPoolResultsPoBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)

        // Nine spaces hold the date column's width and clear any date left from a previous bind.
        binding.date.text = String.format("%9s", " ")
        if(tie != null) {
            if (tie.date != null) {
                try {
                    // Reads the stored date in the default short format so that it can be
                    // reformatted without the year.
                    val parseDate = Constants.DATE_FORMAT_DEFAULT_SHORT.parse(tie.date)
                    val dateStr = Constants.DATE_FORMAT_WITHOUT_YEAR.formatOrElse(parseDate)
                    binding.date.text = dateStr
                } catch (e: ParseException) {
                    // On failure the nine-space placeholder stays as the date text.
                    e.printStackTrace()
                }
            }

            binding.homeTeamName.text = tie.side1NationName
            binding.awayTeamName.text = tie.side2NationName
            // Joins the two scores with a colon, for example 3 and 0 give "3:0".
            binding.score.text = String.format("%s:%s", tie.side1Score, tie.side2Score)

            val homeImageFlag = binding.homeImageFlag
            homeImageFlag.loadFlagPictureToImageView(tie.side1NationCode)
            val awayImageFlag = binding.awayImageFlag
            awayImageFlag.loadFlagPictureToImageView(tie.side2NationCode)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ItemPoolResultsPoBinding {
        return ItemPoolResultsPoBinding.inflate(inflater, group, false)
    }
}
