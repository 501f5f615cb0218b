/*
 * Shows one set's score inside a frame inflated from ItemSetBinding, which holds a plain score
 * view and a tie-break view. setScore and setTieBreakScore make one of the two visible and hide
 * the other, while setResult restyles and fills the score view without touching visibility. The
 * binding is inflated during construction, and both child views are resolved lazily from it the
 * first time they are used.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.ItemSetBinding

import kotlin.LazyThreadSafetyMode

class ScoreSetItem : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Reading the lazy binding here inflates the layout and attaches it to this frame at
        // construction, so the children exist before any setter runs.
        binding
    }

    private val setScoreView by lazy { findSetScoreView() }

    private val setTieBreakView by lazy { findSetTieBreakView() }

    /**
     * NONE skips locking in the lazy initialiser; true attaches the inflated views directly to
     * this frame.
     */
    private val binding: ItemSetBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemSetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Repaints the score view with the dark background and white text, then sets its text;
     * visibility is left as it was.
     */
    fun setResult(score: String) {
        setScoreView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.color_middle_dark
            )
        )
        setScoreView.setTextColor(ContextCompat.getColor(context, R.color.white_text))
        setScoreView.text = score
    }

    /**
     * Reads the score view even when the tie-break view is the one shown.
     */
    fun getResult(): String = setScoreView.text.toString()

    fun setScore(score: String) {
        setScoreView.text = score
        setScoreView.visibility = View.VISIBLE
        setTieBreakView.visibility = View.GONE
    }

    /**
     * A null score is shown as empty text.
     */
    fun setTieBreakScore(score: String?) {
        setTieBreakView.text = score ?: ""
        setTieBreakView.visibility = View.VISIBLE
        setScoreView.visibility = View.GONE
    }

    private fun findSetScoreView(): TextView =
        binding.setScore

    private fun findSetTieBreakView(): TextView =
        binding.setTieBreak

}
