/*
 * Binds live-score list items to one of four holders chosen by view type: a section title with an
 * optional button that opens a draws or zone-group screen, a round-robin section showing its
 * countries as a grid above its details, a footer, or a single tie for any other type. The shared
 * tablet flag is read by the round-robin holder on every bind to decide how many countries fit in
 * a row, so it should be set before items are bound.
 */
package de.brilavia.itf.itfapplication.ui.livescores.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import de.brilavia.itf.itfapplication.databinding.ItemTieTitleBinding
import de.brilavia.itf.itfapplication.databinding.ItemTieViewBinding
import de.brilavia.itf.itfapplication.databinding.LayoutFooterBinding
import de.brilavia.itf.itfapplication.databinding.LivescoresRoundrobinsBinding
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.draws.views.TieDetailsLayout
import de.brilavia.itf.itfapplication.ui.home.items.TieItem
import de.brilavia.itf.itfapplication.ui.livescores.ZoneGroupActivity
import de.brilavia.itf.itfapplication.ui.livescores.views.CountryLayout
import de.brilavia.itf.itfapplication.ui.tiedetails.views.TieItemView
import de.brilavia.itf.itfapplication.ui.views.ITFButton
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseViewHolder
import de.brilavia.itf.itfapplication.ui.views.recyclerview.FooterViewHolder

/**
 * Only holder creation is defined here; each holder fills its own views in populateViewHolder.
 */
class LiveScoresAdapter : BaseRecyclerViewAdapter<BaseViewHolder<in TieItem>, TieItem>() {
    companion object {
        const val VIEW_TYPE_TITLE = 1

        const val VIEW_TYPE_ROUND_ROBINS = 2

        const val VIEW_TYPE_DEFAULT_ODD = 3
    }

    inner class TitleViewHolder(binding: ItemTieTitleBinding) : BaseViewHolder<TieItem>(binding.root) {
        /**
         * Views are looked up lazily from the binding on first bind and then reused on every
         * rebind of this holder.
         */
        private val title by lazy { extractTitle(binding) }
        private val button by lazy { extractButton(binding) }

        private fun extractButton(binding: ItemTieTitleBinding): ITFButton {
            return binding.buttonShowDetails
        }

        private fun extractTitle(binding: ItemTieTitleBinding): TextView {
            return binding.tieTitle
        }

        override fun populateViewHolder(item: TieItem, position: Int) {
            title.text = item.title
            button.setBtnTitle(item.btnTitle!!)
            button.visibility = if (item.isShowButton) View.VISIBLE else View.GONE
            // A new listener replaces the previous one on each bind, so a recycled holder always
            // opens the item it currently shows.
            button.setOnClickListener { view ->
                openDraws(item, view)
            }
        }

        private fun openDraws(item: TieItem, view: View) {
            // A group of "G" plus a number goes to the zone-group screen only when the number
            // exceeds the threshold (2 in "dc" mode, otherwise 0): "G3" opens it in "dc" mode,
            // while "G1" in "dc" mode falls back to the item's draws activity with category and
            // year.
            val intent = if (item.group?.startsWith("G") == true && (item.group?.substring(1)?.toInt() ?: 0) > (if (ITFSettings.config?.appMode == "dc") 2 else 0)) {
                val intent = Intent(view.context, ZoneGroupActivity::class.java)
                intent.putExtra("title", item.title)
                intent
            } else {
                Intent(view.context, item.drawsActivity).apply {
                    putExtra("draws_category", item.section?.linkto)
                    putExtra("draws_year", item.year)
                }
            }
            // These extras are added to whichever intent was chosen, so both target screens
            // receive group, zone and id.
            intent.putExtra("draws_group", item.group)
            intent.putExtra("draws_zone", item.zone)
            intent.putExtra("draws_id", item.id)
            view.context.startActivity(intent)
        }
    }

    inner class RoundRobinsViewHolder(binding: LivescoresRoundrobinsBinding) : BaseViewHolder<TieItem>(binding.root) {
        private val detailsLayout by lazy { extractDetailsLayout(binding) }
        private val countriesTable by lazy { extractCountriesTable(binding) }

        private fun extractCountriesTable(binding: LivescoresRoundrobinsBinding): TableLayout {
            return binding.layoutCountries
        }

        private fun extractDetailsLayout(binding: LivescoresRoundrobinsBinding): TieDetailsLayout {
            return binding.layoutDetails
        }

        override fun populateViewHolder(item: TieItem, position: Int) {
            // Rows from the previous bind are cleared first, otherwise a recycled holder would
            // keep the old countries above the new ones.
            countriesTable.removeAllViews()
            val section = item.section
            var tableRow: TableRow? = null
            val countries = section?.countries
            if (countries != null) {
                var count = 0
                // A new row starts whenever the counter is 0; on a phone, 5 countries give rows of
                // 2, 2 and 1.
                for (i in 0 until countries.size) {
                    if (count == 0) tableRow = TableRow(itemView.context)
                    if (i < countries.size) {
                        val country = countries[i]
                        val countryLayout = CountryLayout(itemView.context)
                        countryLayout.setCountryData(country.code, country.name)
                        // On tablets the last country of an incomplete row fills the remaining cells
                        val weight = if (tablet && i == countries.size - 1 && countries.size % 4 != 0) {
                            (5 - countries.size % 4).toFloat()
                        } else 1f
                        // Width 0 with a weight splits the row by weight; for 6 countries on a
                        // tablet the last one gets 5 - 6 % 4 = 3, so the second row's weights
                        // total 4, the same as a full row.
                        tableRow?.addView(countryLayout, TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight))
                    }
                    count++
                    if (count == (if (tablet) 4 else 2) || i == countries.size - 1) {
                        // A row is committed once it holds 4 (tablet) or 2 countries, or after the
                        // last country, and resetting the counter makes the next iteration start a
                        // fresh row.
                        countriesTable.addView(tableRow, TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
                        count = 0
                    }
                }
            }
            // Details are set even when the section or its country list is null, in which case the
            // grid stays empty.
            detailsLayout.setLiveScoresSectionDetails(section)
        }
    }

    inner class LiveScoresViewHolder(binding: ItemTieViewBinding) : BaseViewHolder<TieItem>(binding.root) {
        private var tieView: TieItemView

        init {
            // The tie view wraps this holder's binding once, so each bind only pushes new tie data
            // into it.
            tieView = TieItemView(binding.root.context, binding)
        }

        override fun populateViewHolder(item: TieItem, position: Int) {
            val tie = item.tie
            tieView.setTieData(tie)
        }

    }

    /**
     * Chooses 4 or 2 countries per grid row and the weight of the last country; it is read at bind
     * time, so changing it affects rows bound afterwards.
     */
    var tablet: Boolean = false

    override fun doCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TieItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_TITLE -> {
                TitleViewHolder(ItemTieTitleBinding.inflate(inflater, parent, false))
            }
            VIEW_TYPE_ROUND_ROBINS -> {
                RoundRobinsViewHolder(LivescoresRoundrobinsBinding.inflate(inflater, parent, false))
            }
            // footer
            VIEW_TYPE_FOOTER -> {
                FooterViewHolder(LayoutFooterBinding.inflate(inflater, parent, false))
            }
            else -> {
                // Any type not matched above falls back to the single-tie holder.
                LiveScoresViewHolder(ItemTieViewBinding.inflate(inflater, parent, false))
            }
        }
    }
}
