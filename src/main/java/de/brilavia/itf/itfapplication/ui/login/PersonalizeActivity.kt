/*
 * Presents a personalisation screen: the user can pick favourite teams and players, create an
 * account, log in or skip to the home screen. Current picks live in two preferences:
 * "personalise_team" holds one "<id>;<name>" string, and "personalise_players_set" holds a set of
 * such strings. Each resume rebuilds the selection list from those preferences, so picks made in
 * FavouriteSelectionActivity show up on return. Each row reports its removal through
 * SelectedItemCallback, which deletes both the matching preference entry and the row. Leaving with
 * Back wipes both preferences.
 */
package de.brilavia.itf.itfapplication.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.ActivityPersonalizeBinding
import de.brilavia.itf.itfapplication.ui.base.BaseActivity
import de.brilavia.itf.itfapplication.ui.favselection.FavouriteSelectionActivity
import de.brilavia.itf.itfapplication.ui.home.HomeActivity
import de.brilavia.itf.itfapplication.ui.settings.items.SelectedItemCallback
import de.brilavia.itf.itfapplication.ui.settings.items.SettingsSelectionItem
import de.brilavia.itf.itfapplication.ui.util.PreferenceManager

class PersonalizeActivity : BaseActivity(), SelectedItemCallback {
    companion object {
        fun goToIntent(ctx: Context): Intent = Intent(ctx, PersonalizeActivity::class.java)

        const val FROM_PERSONALISE = "from_personalise"
    }

    override fun getScreenName() = "Personalise screen"

    /**
     * Inflated once, on first use, before setContentView; NONE skips locking because only the main
     * thread touches it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPersonalizeBinding.inflate(layoutInflater) }

    private val layoutSelectionView: LinearLayout by lazy { binding.layoutSelection }

    private val yourSelectionView: TextView by lazy { binding.yourSelection }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.buttonSelectTeamPlayers.setOnClickListener {
            openFavouriteSelection()
        }
        binding.buttonCreateAccount.setOnClickListener {
            openRegister()
        }
        binding.buttonLogin.setOnClickListener {
            openLogin()
        }
        binding.buttonDoLater.setOnClickListener {
            openHome()
        }
    }


    override fun onResume() {
        super.onResume()

        // Rebuilding here rather than in onCreate picks up changes made while
        // FavouriteSelectionActivity was on top.
        restoreSelections()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Runs after super, so the stored picks are wiped as the screen is left.
        clearPersonalisePreferences()
    }

    private fun openFavouriteSelection() {
        val intent =
            FavouriteSelectionActivity.goToIntent(
                this,
                preselectTeams = true,
            )
        startActivity(intent)
    }

    private fun openLogin() {
        val intent = LoginActivity.goToIntent(this)
        startActivity(intent)
        // Login and home finish this screen, while registration and favourite selection leave it
        // on the back stack to return to.
        finish()

    }

    private fun openRegister() {
        val intent = RegisterActivity.goToIntent(this)
        startActivity(intent)
    }


    private fun openHome() {
        val intent = HomeActivity.goToIntent(this)
        startActivity(intent)
        finish()
    }

    private fun restoreSelections() {
        // Clearing first keeps repeated resumes from stacking duplicate rows.
        layoutSelectionView.removeAllViews()
        yourSelectionView.visibility = View.GONE

        val homeScreenTeamEncoded =
            PreferenceManager.getStringPreference(this, "personalise_team")
        // stored as "<id>;<name>"
        val homeScreenTeam = homeScreenTeamEncoded?.split(";")

        // Both parts are needed; the "" written by clearing splits to [""], size 1, and is
        // skipped.
        if (homeScreenTeam != null && homeScreenTeam.size > 1) {
            addSelectionItem(
                true, homeScreenTeam[1], 1, homeScreenTeam[0]
            )
            yourSelectionView.visibility = View.VISIBLE
        }

        val homeScreenPlayersSet = PreferenceManager.getStringSetPreference(
            this,
            "personalise_players_set",
            null
        )

        if (homeScreenPlayersSet != null && homeScreenPlayersSet.isNotEmpty()) {
            // Index 1 is reserved for the team, so players get 2, 3, 4… and every row has a
            // distinct view id; set iteration order decides which player gets which number.
            var i = 2
            homeScreenPlayersSet.forEach { set ->
                val playersSetDecoded = set.split(";")
                addSelectionItem(
                    false, playersSetDecoded[1], i, playersSetDecoded[0]
                )
                i++
            }
            yourSelectionView.visibility = View.VISIBLE
        }
    }

    private fun addSelectionItem(
        isTeam: Boolean,
        selectedItem: String,
        index: Int,
        selectedItemId: String
    ) {
        val selectedItemView = SettingsSelectionItem(this, index, selectedItemId)
        selectedItemView.setSelectedItemCallbackListener(this)

        selectedItemView.setSelectionType(isTeam)
        selectedItemView.setSelectionName(selectedItem)
        selectedItemView.setTextColor(R.color.white_text)
        // The row's view id equals its index, which is how removeSelectedItem later finds it with
        // findViewById.
        selectedItemView.setId(index)
        selectedItemView.setNameToCaps(false)

        layoutSelectionView.addView(selectedItemView)
    }

    /**
     * itemId is the row's view id; the row's teamPlayerId is then matched against the id part of
     * the stored entries.
     */
    override fun removeSelectedItem(itemId: Int) {
        val foundView: View? = try {
            layoutSelectionView.findViewById<View>(itemId)
        } catch (e: Throwable) {
            Log.w("ITFApp", "No view found for ID $itemId in $layoutSelectionView view hierarchy!")
            null
        }
        // No matching row means nothing is changed.
        val itemToRemove = foundView as SettingsSelectionItem?
        if (itemToRemove == null) return

        var homeScreenPlayersSet = PreferenceManager.getStringSetPreference(
            this,
            "personalise_players_set",
            null
        )

        if (homeScreenPlayersSet != null && homeScreenPlayersSet.isNotEmpty()) {
            // Matches the first entry whose id part equals the id.
            val matchingEntry = homeScreenPlayersSet.firstOrNull { it.split(";")[0] == itemToRemove.teamPlayerId }
            if (matchingEntry != null) {
                // A new set is built and written back rather than the returned set being edited.
                val updatedPlayersSet = homeScreenPlayersSet.toMutableSet()
                updatedPlayersSet.remove(matchingEntry)
                PreferenceManager.setStringSetPreference(
                    this,
                    "personalise_players_set",
                    updatedPlayersSet
                )
                // Keeps the local copy current for the visibility check at the end.
                homeScreenPlayersSet = updatedPlayersSet
                layoutSelectionView.removeView(itemToRemove)
            }
        }

        var homeScreenTeamEncoded =
            PreferenceManager.getStringPreference(this, "personalise_team")
        // Checked independently of the players, so an id matching both removes the team entry too.
        if (homeScreenTeamEncoded != null && homeScreenTeamEncoded.isNotEmpty() && homeScreenTeamEncoded.split(";")[0].equals(
                itemToRemove.teamPlayerId
            )
        ) {
            // Empty string stands for "no team", matching how restoreSelections skips it.
            homeScreenTeamEncoded = ""
            PreferenceManager.setStringPreference(
                this,
                "personalise_team", ""
            )
            layoutSelectionView.removeView(itemToRemove)
        }

        // The "your selection" heading hides only once neither a team nor any player remains.
        if ((homeScreenPlayersSet == null || homeScreenPlayersSet.isEmpty()) && (homeScreenTeamEncoded == null || homeScreenTeamEncoded.isEmpty())) {
            yourSelectionView.visibility = View.GONE
        }
    }

    /**
     * Team is reset to "" and players to null, both of which restoreSelections treats as nothing
     * selected.
     */
    private fun clearPersonalisePreferences() {
        PreferenceManager.setStringPreference(
            this,
            "personalise_team", ""
        )
        PreferenceManager.setStringSetPreference(
            this,
            "personalise_players_set",
            null
        )
    }
}
