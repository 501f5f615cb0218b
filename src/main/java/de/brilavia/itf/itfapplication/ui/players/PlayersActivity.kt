/*
 * Hosts the players screen. It sets the inflated layout as content, adds a back toolbar titled
 * from menu_players, and places a NationsFragment in frame_parent so the user starts by choosing a
 * nation.
 */
package de.brilavia.itf.itfapplication.ui.players

import android.os.Bundle
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.ActivityPlayersBinding
import de.brilavia.itf.itfapplication.ui.base.NavigationActivity

/**
 * List all players
 */
class PlayersActivity : NavigationActivity() {

    /* ********************************* Kotlin methods *************************************** */

    private val binding: ActivityPlayersBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPlayersBinding.inflate(layoutInflater)
    }

    /* ********************************* Lifecycle methods ************************************ */

    override fun getScreenName(): String {
        return "Players screen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Init activity
        setActivityContent(binding.root)
        setToolbarBack(getString(R.string.menu_players))

        // This runs on every onCreate, recreation included, and puts a fresh NationsFragment in
        // place of whatever frame_parent holds.
        supportFragmentManager.beginTransaction()
                .replace(R.id.frame_parent, NationsFragment())
                .commit()
        // The activity's own progress is hidden right away; the fragment handles its own loading
        // state.
        onHideProgress()
    }
}
