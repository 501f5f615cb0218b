/*
 * Shows one tie in full and an optional second tie, with an arrow between them, by inflating a
 * layout that holds two tie views. setTies always binds the first tie; it binds the second only
 * when that tie has a nation name on at least one side, and otherwise hides both the second tie
 * and the arrow.
 */
package de.brilavia.itf.itfapplication.ui.draws.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import de.brilavia.itf.itfapplication.databinding.ItemDoubleDrawsTieBinding
import de.brilavia.itf.itfapplication.models.draws.Tie
import de.brilavia.itf.itfapplication.ui.util.setViewsGone

class DoubleDrawsTieItemView : LinearLayout {

    private val firstTie by lazy {
        binding.tieFirst
    }
    private val secondTie by lazy {
        binding.tieSecond
    }
    private val arrowIcon by lazy {
        binding.arrowIcon
    }
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ItemDoubleDrawsTieBinding.inflate(
            LayoutInflater.from(context),
            this, true,
        )
    }


    /**
     * Reading binding here inflates the layout and attaches it at construction, so the lazy views
     * can be used right away.
     */
    constructor(context: Context) : super(context) {
        binding
    }


    fun setTies(tieFirst: Tie, second: Tie?) {
        firstTie.setTie(tieFirst)

        // A null second tie makes both checks true, so the else branch only runs when second is
        // non-null and the !! cannot throw.
        if (second?.side1NationName.isNullOrEmpty() && second?.side2NationName.isNullOrEmpty()) {
            // if no data for second tie available --> hide view
            setViewsGone(secondTie, arrowIcon)
        } else {
            secondTie.setTie(second!!)
        }
    }

    fun hideArrow() {
        arrowIcon.visibility = View.GONE
    }
}
