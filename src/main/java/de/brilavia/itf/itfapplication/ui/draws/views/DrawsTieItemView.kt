/*
 * Renders one tie as two team rows (flag, name with suffixes, score) and a button that opens the
 * tie's details. setTie builds each side's suffix from seeding and hosting, passes null names on
 * as empty strings, binds both rows, then sets click listeners. Tapping a country row opens that
 * team's details and the button opens the tie, each only when the needed id is non-null. The
 * binding is inflated in the constructors, so setTie can be called as soon as the view exists.
 */
package de.brilavia.itf.itfapplication.ui.draws.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.ItemDrawsBinding
import de.brilavia.itf.itfapplication.models.draws.Tie
import de.brilavia.itf.itfapplication.ui.teamdetails.TeamDetailsActivity
import de.brilavia.itf.itfapplication.ui.tiedetails.TieDetailsActivity
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView

class DrawsTieItemView : LinearLayout {

    /**
     * Inflates with attachToParent true, so the item layout becomes this LinearLayout's child;
     * each property below reads from this binding.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ItemDrawsBinding.inflate(
            LayoutInflater.from(context),
            this, true,
        )
    }
    private val countryLayout1 by lazy {
        binding.layoutCountry1
    }

    private val countryLayout2 by lazy {
        binding.layoutCountry2
    }
    private val firstTeamCountryFlag by lazy {
        binding.homeCountryFlag
    }
    private val firstTeamCountry by lazy {
        binding.homeCountry
    }
    private val firstTeamScore by lazy {
        binding.homeScore
    }

    private val secondTeamCountryFlag by lazy {
        binding.awayCountryFlag
    }
    private val secondTeamCountry by lazy {
        binding.awayCountry
    }
    private val secondTeamScore by lazy {
        binding.awayScore
    }
    private val buttonGoToTie by lazy {
        binding.buttonGoToTie
    }


    constructor(context: Context) : super(context) {
        binding
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding
    }


    /**
     * Shows the bye text in place of the name only when the name is empty and the tie is a bye;
     * otherwise the name plus suffix is shown, and a null score shows as blank.
     */
    private fun bindFirstTeam(
        flagCode: String?,
        country: String,
        score: String?,
        isBye: Boolean,
        captain: String,
    ) {
        firstTeamCountryFlag.loadFlagPictureToImageView(
            flagCode,
        )
        firstTeamCountry.text = if (country.isEmpty() && isBye) {
            context.getString(R.string.draws_is_bye)
        } else "$country$captain"
        firstTeamScore.text = score ?: ""
        // An empty name on a tie that is not a bye means the side is still unknown, so the flag is
        // hidden; a bye keeps its flag visible.
        firstTeamCountryFlag.visibility = if (country.isEmpty() && !isBye) GONE else VISIBLE
    }

    /**
     * Same rules as bindFirstTeam, applied to the second side's views.
     */
    private fun bindSecondTeam(
        flagCode: String?,
        country: String,
        score: String?,
        isBye: Boolean,
        captain: String,
    ) {
        secondTeamCountryFlag.loadFlagPictureToImageView(flagCode)
        secondTeamCountry.text = if (country.isEmpty() && isBye) {
            context.getString(R.string.draws_is_bye)
        } else "$country$captain"
        secondTeamScore.text = score ?: ""
        secondTeamCountryFlag.visibility = if (country.isEmpty() && !isBye) GONE else VISIBLE
    }

    fun setTie(tie: Tie) {
        var firstTeamSuffix = ""
        val side1Seeding = tie.side1Seeding
        // Only a positive seeding is shown: "2" adds " [2]" and "0" adds nothing.
        if (!side1Seeding.isNullOrEmpty() && side1Seeding.toInt() > 0) {
            firstTeamSuffix += String.format(" [%s]", tie.side1Seeding)
        }
        // A hosting side whose name is known gets " (c)"; with no name, " *" is added only when
        // isCogByLot is set. For example, name "X", seeding "2" and hosting give "X [2] (c)".
        if (tie.isSide1Hosting) {
            firstTeamSuffix += when {
                tie.side1NationName != null -> " (c)"
                tie.isCogByLot -> " *"
                else -> ""
            }
        }

        var secondTeamSuffix = ""
        val side2Seeding = tie.side2Seeding
        if (!side2Seeding.isNullOrEmpty() && side2Seeding.toInt() > 0) {
            secondTeamSuffix += String.format(" [%s]", tie.side2Seeding)
        }
        if (tie.isSide2Hosting) {
            secondTeamSuffix += when {
                tie.side2NationName != null -> " (c)"
                tie.isCogByLot -> " *"
                else -> ""
            }
        }

        // Null names become empty strings, which the bind methods read as an unknown side or a
        // bye.
        bindFirstTeam(tie.side1NationCode, tie.side1NationName ?: "", tie.side1Score, tie.isBye, firstTeamSuffix)
        bindSecondTeam(tie.side2NationCode, tie.side2NationName ?: "", tie.side2Score, tie.isBye, secondTeamSuffix)
        // Each call replaces the earlier listeners, so a reused view always opens the tie that was
        // bound last.
        countryLayout1.setOnClickListener {
            if (tie.side1NationCode != null) {
                context.startActivity(
                    TeamDetailsActivity.goToIntent(
                        context,
                        tie.side1NationCode,
                    )
                )
            }
        }
        countryLayout2.setOnClickListener {
            if (tie.side2NationCode != null) {
                context.startActivity(
                    TeamDetailsActivity.goToIntent(
                        context,
                        tie.side2NationCode,
                    )
                )
            }
        }
        // The button does nothing when publicTieId is null.
        buttonGoToTie.setOnClickListener {
            if (tie.publicTieId != null) {
                context.startActivity(
                    TieDetailsActivity.goToIntent(
                        context, tie.publicTieId))
            }
        }
    }
}
