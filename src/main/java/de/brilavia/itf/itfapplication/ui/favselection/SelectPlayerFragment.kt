/*
 * Player tab of the favourite selection screen; it reports the mode "players" to the shared base
 * fragment.
 */
package de.brilavia.itf.itfapplication.ui.favselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.brilavia.itf.itfapplication.R

class SelectPlayerFragment : BaseSelectionFragment() {

    override fun getSelectedMode(): String = "players"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The hint is set before the base onCreateView runs and returns the view.
        search.hint = getString(R.string.search_for_players)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
