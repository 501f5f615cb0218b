/*
 * Shows a round-robin pool as a title over a list of nation groups that expand to show their ties.
 * setData groups ResultsRR entries by nationCode into GroupPoolResultsPoItem headers with
 * PoolResultsPOItem children. It loads them into a FastItemAdapter whose ExpandableExtension keeps
 * at most one group open. Header clicks go through toggleGroupExpansion, and getExpandedItemPos
 * together with setData's expandedItemPos carries the open group across rebuilds.
 */
package de.brilavia.itf.itfapplication.ui.draws.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.ISubItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.expandable.ExpandableExtension
import com.mikepenz.fastadapter.expandable.getExpandableExtension
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.ItemPoolResultsPoTeamHeaderBinding
import de.brilavia.itf.itfapplication.databinding.LayoutPoolResultsPoBinding
import de.brilavia.itf.itfapplication.models.roundRobin.ResultsRR
import de.brilavia.itf.itfapplication.ui.draws.items.GroupPoolResultsPoItem
import de.brilavia.itf.itfapplication.ui.draws.items.PoolResultsPOItem
import de.brilavia.itf.itfapplication.ui.views.recyclerview.AbstractExpandableBindingItem
import kotlin.LazyThreadSafetyMode.NONE

class PoolResultsRRLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the pool layout and attaches it to this view; NONE means the lazy does no
     * synchronization, so first access must come from one thread, as it does in init.
     */
    private val binding by lazy(NONE) {
        LayoutPoolResultsPoBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    private val expandableExtension: ExpandableExtension<IItem<*>> by lazy {
        fastItemAdapter.getExpandableExtension()
    }

    private val fastItemAdapter by lazy {
        FastItemAdapter<IItem<*>>()
    }

    private val poolTitle: TextView by lazy {
        binding.poolTitle
    }

    private val recyclerView: RecyclerView by lazy {
        binding.recyclerView
    }

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        expandableExtension.isOnlyOneExpandedItem = true
        with(recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = fastItemAdapter
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Returns the first expanded adapter position, or null when every group is collapsed; passing
     * it back to setData reopens the same group.
     */
    fun getExpandedItemPos(): Int? = expandableExtension.expandedItems.firstOrNull()

    fun setData(
        results: List<ResultsRR>,
        poolName: String?,
        expandedItemPos: Int?
    ) {
        poolTitle.text = "${context.getString(R.string.draws_pool)} ${poolName ?: ""}"

        // Ties from every entry that shares a nationCode are collected here, so two entries for
        // one nation give one group holding both sets of ties.
        val subItemMap: HashMap<String, MutableList<PoolResultsPOItem<GroupPoolResultsPoItem>>> = HashMap()

        val groupItemMap: HashMap<String, ResultsRR> = HashMap()
        // HashMap keeps no order, so this list records nations in first-seen order; with codes A,
        // B, A the groups come out as A, then B.
        val insertedGroups: ArrayList<String> = ArrayList()

        val rootItems: MutableList<AbstractExpandableBindingItem<ItemPoolResultsPoTeamHeaderBinding>> = mutableListOf()

        // prepare item list
        for (resultsRR in results) {
            val groupName = resultsRR.nationCode
            if (!subItemMap.containsKey(groupName)) subItemMap[groupName] = mutableListOf()
            resultsRR.ties.forEach { tie ->
                subItemMap[groupName]?.add(
                    PoolResultsPOItem<GroupPoolResultsPoItem>(
                        header = groupName, tie = tie
                    )
                )
            }
            // Only the first ResultsRR of a nation becomes its header data; later entries add ties
            // only.
            if (!groupItemMap.containsKey(groupName)) {
                insertedGroups.add(groupName)
                groupItemMap[groupName] = resultsRR
            }
        }

        // Alternates per header starting at false, so the first and third groups get false and the
        // second gets true.
        var isOdd = false
        insertedGroups.forEach { insertedGroupName ->
            val groupResults: ResultsRR? = groupItemMap[insertedGroupName]

            val rootItem: AbstractExpandableBindingItem<ItemPoolResultsPoTeamHeaderBinding> = GroupPoolResultsPoItem(groupResults, isOdd)

            subItemMap.forEach { (groupName: String, poolResultsP: MutableList<PoolResultsPOItem<GroupPoolResultsPoItem>>) ->
                if (groupName == insertedGroupName) rootItem.subItems = poolResultsP.toMutableList<ISubItem<*>>()
            }

            // Every group starts collapsed; only expandedItemPos, if given, reopens one below.
            rootItem.isExpanded = false
            rootItems.add(rootItem)
            isOdd = !isOdd
        }
        fastItemAdapter.add(rootItems)

        // The listener is replaced on each setData call, and its result tells the adapter whether
        // the click was consumed.
        fastItemAdapter.onClickListener = { view, _, item, clickedItemPosition ->
            toggleGroupExpansion(view, item, clickedItemPosition)
        }

        expandedItemPos?.let { expandableExtension.expand(it, false) }
    }

    fun setPoolTitle(poolTitle: String) {
        this.poolTitle.text = poolTitle
    }

    private fun toggleGroupExpansion(
        view: View?,
        item: IItem<*>,
        clickedItemPosition: Int
    ): Boolean {
        // Only group headers with ties react; any other item, or a header without ties, returns
        // false so the click is not consumed.
        if (item is GroupPoolResultsPoItem) {
            val pItem: AbstractExpandableBindingItem<*> = item
            if (pItem.subItems.isNotEmpty()) {
                // When the header reports expanded, it is expanded at the clicked position and the
                // chevron points up; otherwise it is collapsed and the chevron points down.
                if (pItem.isExpanded) {
                    expandableExtension.expand(clickedItemPosition, true)
                    view?.findViewById<View>(R.id.icon)?.let {
                        if (it is TextView) it.setText(R.string.ic_chevron_up)
                    }
                } else {
                    expandableExtension.collapse(clickedItemPosition, true)
                    view?.findViewById<View>(R.id.icon)?.let {
                        if (it is TextView) it.setText(R.string.ic_chevron_down)
                    }
                }
                return true
            }
        }
        return false
    }
}
