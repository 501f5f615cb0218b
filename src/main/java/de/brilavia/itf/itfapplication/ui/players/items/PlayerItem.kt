/*
 * Row model for PlayersAdapter that holds an optional player and a white flag; the view type goes
 * to the base banner item together with empty text and -1.
 */
package de.brilavia.itf.itfapplication.ui.players.items

import de.brilavia.itf.itfapplication.models.players.Player
import de.brilavia.itf.itfapplication.ui.base.BaseBannerItem

class PlayerItem : BaseBannerItem {

    var player: Player? = null
    var white: Boolean = false

    constructor(viewType: Int) : super("", viewType, -1)
    constructor(player: Player, viewType: Int) : super("", viewType, -1) {
        this.player = player
    }

}
