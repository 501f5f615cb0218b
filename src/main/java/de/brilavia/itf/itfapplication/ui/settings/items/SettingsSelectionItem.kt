/*
 * Shows one selected player or team as a row with a type label, a name and a remove button. Child
 * views come lazily from a binding that inflates the layout into this view. Callers build the
 * item, then set the callback, name and type. A tap on remove hands the stored itemIndex back
 * through the callback.
 */
package de.brilavia.itf.itfapplication.ui.settings.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.SelectionItemBinding

class SettingsSelectionItem : RelativeLayout {
    // view
    private val binding: SelectionItemBinding by lazy(LazyThreadSafetyMode.NONE) {
        SelectionItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val selectionTypeView: TextView by lazy {
        findSelectionType(this)
    }

    private val selectionNameView: TextView by lazy {
        findSelectionName(this)
    }

    private val removeButton: TextView by lazy {
        setupRemoveButton(this)
    }

    // data
    /**
     * player/team behind index in selected items
     */
    private var itemIndex: Int
    /**
     * Null until setSelectedItemCallbackListener runs, so remove taps before that are ignored.
     */
    private var callback: SelectedItemCallback? = null
    val teamPlayerId: String
    var isTeam: Boolean = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    /**
     * The constructors used for inflation have no list position, so itemIndex is -1 and
     * teamPlayerId is empty; a remove tap then reports -1.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        itemIndex = -1
        teamPlayerId = ""
        init()
    }

    /**
     * Builds rows in code, where itemIndex is the position reported back on removal.
     */
    constructor(
        context: Context,
        itemIndex: Int,
        teamPlayerId: String
    ) : super(context) {
        this.itemIndex = itemIndex
        this.teamPlayerId = teamPlayerId
        init()
    }

    companion object {
        private fun setupRemoveButton(item: SettingsSelectionItem): TextView {
            val b = item.binding.btnRemove
            b.setOnClickListener { v -> onRemoveClicked(item, v) }
            return b
        }

        private fun onRemoveClicked(item: SettingsSelectionItem, view: View) {
            item.callback?.removeSelectedItem(item.itemIndex)
        }

        private fun findSelectionName(item: SettingsSelectionItem): TextView = item.binding.selectionName

        private fun findSelectionType(item: SettingsSelectionItem): TextView = item.binding.selectionType
    }

    fun init() {
        // Reading binding forces inflation so child views exist before any setter runs.
        binding
        // This replaces the listener from setupRemoveButton, and reports the same itemIndex.
        btnRemove.setOnClickListener {
            callback?.removeSelectedItem(itemIndex)
        }
    }

    private val btnRemove: TextView
        get() = removeButton

    /**
     * Resolves the color resource against this view's context each time and applies it to all
     * three child views.
     */
    fun setTextColor(@ColorRes colorRes: Int) {
        tvSelectionType.setTextColor(ContextCompat.getColor(context, colorRes))
        tvSelectionName.setTextColor(ContextCompat.getColor(context, colorRes))

        btnRemove.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    private val tvSelectionType: TextView
        get() = selectionTypeView

    private val tvSelectionName: TextView
        get() = selectionNameView

    fun setNameToCaps(allCaps: Boolean) {
        tvSelectionName.isAllCaps = allCaps
    }

    fun setSelectedItemCallbackListener(listener: SelectedItemCallback) {
        callback = listener
    }

    fun setSelectionName(selectionName: String) {
        tvSelectionName.text = selectionName
    }

    fun setSelectionType(team: Boolean) {
        this.isTeam = team
        // Shows the team or player string with a colon appended, so label L becomes "L:".
        tvSelectionType.text = String.format(
            "%s:",
            context.getString(if (isTeam) R.string.settings_team else R.string.settings_player)
        )
    }
}
