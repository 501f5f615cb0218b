/*
 * Models one row of the favourite-selection list, wrapping either a player or a team together with
 * a mutable selected flag. Each constructor sets exactly one of player or team and passes fixed
 * values to BaseDataItem.
 */
package de.brilavia.itf.itfapplication.ui.favselection.items

import de.brilavia.itf.itfapplication.models.settings.Player
import de.brilavia.itf.itfapplication.models.settings.Team
import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.BaseDataItem

class SettingsSearchItem : BaseDataItem {

    /**
     * Read by the adapter's view holder to show or hide the row's check mark.
     */
    var selected: Boolean = false

    var player: Player? = null

    var team: Team? = null

    constructor(player: Player) : super("", -1, -1) {
        this.player = player
    }

    constructor(team: Team) : super("", -1, -1) {
        this.team = team
    }
}
