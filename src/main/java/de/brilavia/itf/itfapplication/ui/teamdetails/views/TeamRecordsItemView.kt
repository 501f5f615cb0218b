/*
 * A labelled record row whose title, value and title background colour can come from XML
 * attributes, and whose value can be changed later from code. The constructor reads the three
 * styleable attributes, recycles the attribute array, and then applies them once to the inflated
 * children.
 */
package de.brilavia.itf.itfapplication.ui.teamdetails.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.TeamRecordItemBinding

class TeamRecordsItemView : LinearLayout {
    private val recordTitle: TextView by lazy { findRecordTitle() }
    private val recordData: TextView by lazy { findRecordData() }
    private val binding: TeamRecordItemBinding by lazy(LazyThreadSafetyMode.NONE) {
        TeamRecordItemBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private var recordName: String? = null // R.styleable.TeamRecordsItemView_recordName
    private var recordValue: String? = null // R.styleable.TeamRecordsItemView_recordValue
    /**
     * Starts true, matching the default passed to getBoolean, so leaving out the attribute gives
     * the white title colour.
     */
    private var whiteBackground = true // R.styleable.TeamRecordsItemView_whiteBG

    /**
     * The default null attrs lets code create the view with only a Context.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.TeamRecordsItemView, 0, 0
        )
        try {
            recordName = a.getString(R.styleable.TeamRecordsItemView_recordName)
            recordValue = a.getString(R.styleable.TeamRecordsItemView_recordValue)
            whiteBackground = a.getBoolean(R.styleable.TeamRecordsItemView_whiteBG, true)
        } finally {
            a.recycle()
        }
        applyStyleAndText(context)
    }

    private fun applyStyleAndText(context: Context) {
        // Inflates the layout first, so the lazy lookups of recordTitle and recordData find their
        // views.
        binding
        // Only the title's background changes: white_text when whiteBG is true, otherwise
        // vote_unselected.
        recordTitle.setBackgroundColor(ContextCompat.getColor(context, if (whiteBackground) R.color.white_text else R.color.vote_unselected))
        // An absent attribute gives null here, which leaves the text already in the layout.
        recordName?.let {
            recordTitle.text = it
        }
        recordValue?.let {
            recordData.text = it
        }
    }

    /**
     * Replaces any value that came from XML.
     */
    fun setRecordData(recordData: String) {
        this.recordData.text = recordData
    }

    private fun findRecordTitle() = binding.recordTitle
    private fun findRecordData() = binding.recordData
}
