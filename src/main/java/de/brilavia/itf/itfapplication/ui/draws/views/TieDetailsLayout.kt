/*
 * Fills a tie's detail block with date, venue, surface, location and a colored surface indicator.
 * setLiveScoresSectionDetails reads these values from a live-scores Section, while setTieDetails
 * takes them as separate strings. Both methods map the surface code to a color the same way.
 */
package de.brilavia.itf.itfapplication.ui.draws.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.LayoutGroupThreeDetailsBinding
import de.brilavia.itf.itfapplication.models.livescores.Section
import de.brilavia.itf.itfapplication.ui.util.createStartEndDateString
import kotlin.LazyThreadSafetyMode.NONE

class TieDetailsLayout : LinearLayout {

    constructor(context: Context) : super(context) {
        // Touching binding inflates the layout as soon as either constructor runs.
        binding
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding
    }

    private val binding: LayoutGroupThreeDetailsBinding by lazy(NONE) {
        LayoutGroupThreeDetailsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val date: TextView by lazy {
        binding.date
    }

    private val location: TextView by lazy {
        binding.location
    }

    private val surface: TextView by lazy {
        binding.surface
    }

    private val surfaceIndicator: View by lazy {
        binding.surfaceIndicator
    }

    private val venue: TextView by lazy {
        binding.venue
    }

    fun setLiveScoresSectionDetails(section: Section?) {
        // A null section leaves every field as it was.
        section?.let {
            date.text = createStartEndDateString(it.startdate, it.enddate)

            // Venue and surface are only overwritten when present, so a null keeps the previous
            // text.
            it.venue?.let { venue ->
                this.venue.text = venue
            }

            it.surface?.let { surface ->
                this.surface.text = surface
            }

            // location
            val location = it.location ?: ""
            val countryName: CharSequence? = it.countryName
            // Joins location and country with a comma only when both are non-empty: "Rome" and
            // "Italy" give "Rome, Italy", an empty location gives "Italy", and a missing country
            // gives "Rome".
            val locationStrBuilder = if (countryName?.isNotEmpty() == true) {
                location + (if (location.isNotEmpty()) ", " else "") + it.countryName
            } else {
                location
            }
            this.location.text = locationStrBuilder

            // An empty or unknown surface code falls back to transparent, which hides the
            // indicator.
            val colorResource = when (it.surfaceCode?.takeIf { it.isNotEmpty() }) {
                "clay" -> R.color.flamenco
                "hard" -> R.color.turquoise
                "grass" -> R.color.grass
                "carpet" -> R.color.carpet
                else -> android.R.color.transparent
            }
            surfaceIndicator.setBackgroundColor(ContextCompat.getColor(context, colorResource))
        }
    }

    fun setTieDetails(
        surfaceCode: String?,
        surface: String?,
        startDate: String?,
        endDate: String?,
        location: String?,
        venue: String?
    ) {
        // A null surfaceCode leaves the indicator color unchanged; any other unknown code makes it
        // transparent.
        surfaceCode?.let { code ->
            val colorResource = when (code) {
                "clay" -> R.color.flamenco
                "hard" -> R.color.turquoise
                "grass" -> R.color.grass
                "carpet" -> R.color.carpet
                else -> android.R.color.transparent
            }
            surfaceIndicator.setBackgroundColor(ContextCompat.getColor(context, colorResource))
        }
        date.text = createStartEndDateString(startDate, endDate)
        // Unlike the Section path, a null text value here clears the field to empty.
        this.venue.text = venue ?: ""
        this.surface.text = surface ?: ""
        this.location.text = location ?: ""
    }
}
