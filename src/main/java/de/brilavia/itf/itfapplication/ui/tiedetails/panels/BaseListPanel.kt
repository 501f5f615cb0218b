/*
 * Inflates a shared layout that compares two sides: a header with a flag image and one or two
 * player names per side, and a list backed by statsAdapter. Player ids, team names and
 * ";"-separated player names are read from the fragment arguments under fixed keys. Every view
 * property reads from the current binding, so inflateContent must run before any of them is used.
 * Subclasses use homePlayerId and awayPlayerId to load their own data.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails.panels

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import de.brilavia.itf.itfapplication.databinding.FragmentPanelWithListBinding
import de.brilavia.itf.itfapplication.ui.util.SpacingItemDecoration
import de.brilavia.itf.itfapplication.ui.util.dip
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView
import de.brilavia.itf.itfapplication.ui.util.setViewsGone
import de.brilavia.itf.itfapplication.ui.util.setViewsVisible

abstract class BaseListPanel : PlayerComparisonPanel() {
    private lateinit var binding: FragmentPanelWithListBinding

    private val recyclerView get() = binding.listBio

    private val homeCircleImage get() = binding.layoutPlayersData.circleImageHome
    private val homePlayer1 get() = binding.layoutPlayersData.playerHome1
    private val homePlayer2 get() = binding.layoutPlayersData.playerHome2
    private val awayCircleImage get() = binding.layoutPlayersData.circleImageAway
    private val awayPlayer1 get() = binding.layoutPlayersData.playerAway1
    private val awayPlayer2 get() = binding.layoutPlayersData.playerAway2

    /**
     * Read from the arguments on first access and cached after that. The value is null when the
     * bundle or the key is absent.
     */
    protected val homePlayerId: String? by lazy { arguments?.getString("home_player_id") }
    protected val awayPlayerId: String? by lazy { arguments?.getString("away_player_id") }

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?) {
        // The binding must be assigned before any view property is read, because each one reads
        // its view from the current binding.
        binding = FragmentPanelWithListBinding.inflate(inflater, container, true)

        arguments?.let { bundle ->
            val homeTeam by lazy { bundle.getString("home_team") }
            val awayTeam by lazy { bundle.getString("away_team") }
            val homePlayers by lazy { bundle.getString("home_players") }
            val awayPlayers by lazy { bundle.getString("away_players") }

            // The header is filled only when both player strings are non-empty. Otherwise the
            // header views keep what the layout gives them.
            if (!homePlayers.isNullOrEmpty() && !awayPlayers.isNullOrEmpty()) {
                // Player names are ";"-separated; trailing empty entries are dropped
                val home = homePlayers!!.split(";").dropLastWhile { it.isEmpty() }
                val away = awayPlayers!!.split(";").dropLastWhile { it.isEmpty() }

                homePlayer1.text = home[0]
                awayPlayer1.text = away[0]

                // Only the home count decides the case. For example, "A;B;" splits to [A, B, ""]
                // and is trimmed to [A, B], so size is 2 and the second names are shown on both
                // sides. Any other count hides them.
                if (home.size == 2) {
                    homePlayer2.text = home[1]
                    awayPlayer2.text = away[1]
                    setViewsVisible(homePlayer2, awayPlayer2)
                }
                else setViewsGone(homePlayer2, awayPlayer2)

                homeCircleImage.loadFlagPictureToImageView(homeTeam)
                awayCircleImage.loadFlagPictureToImageView(awayTeam)
            }
        }

        recyclerView.apply {
            // The layout manager is set only while the fragment is attached to an activity.
            activity?.let { layoutManager = LinearLayoutManager(it) }
            setHasFixedSize(true)
            // The 5 dp spacing is converted to pixels for this context. All other spacing
            // arguments are zero.
            addItemDecoration(SpacingItemDecoration(0, 0, recyclerView.context.dip(5f), 0, 0))

            adapter = statsAdapter
            // With nested scrolling off, the list does not dispatch nested scroll events to an
            // enclosing scrolling parent.
            isNestedScrollingEnabled = false
        }
    }
}
