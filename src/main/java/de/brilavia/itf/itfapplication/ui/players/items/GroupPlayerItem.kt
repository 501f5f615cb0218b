/*
 * Group header for the players list that shows its header text with the leading prefix removed.
 */
package de.brilavia.itf.itfapplication.ui.players.items

import de.brilavia.itf.itfapplication.databinding.ItemTeamHeaderBinding
import de.brilavia.itf.itfapplication.ui.teams.items.GroupItem

class GroupPlayerItem(name: String, dark: Boolean) : GroupItem(name, dark) {
    // Drops everything up to and including the first '-'
    private fun stripPrefix(value: String): String {
        // With no '-', indexOf gives -1, so the substring starts at 0 and the whole value is kept;
        // "A-B-C" becomes "B-C".
        return value.substring(value.indexOf("-") + 1)
    }

    override fun bindView(binding: ItemTeamHeaderBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        // Runs after super.bindView, so this title is the last one set on the header.
        binding.teamsHeader.setBtnTitle(stripPrefix(header.toString()))
    }
}
