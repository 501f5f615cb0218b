/*
 * Row model that holds an optional team and a white flag. The team constructor always passes -1 as
 * the view type, while the other constructor takes a view type and leaves team null.
 */
package de.brilavia.itf.itfapplication.ui.players.items

import de.brilavia.itf.itfapplication.models.settings.Team
import de.brilavia.itf.itfapplication.ui.base.BaseBannerItem

class PlayerTeamItem : BaseBannerItem {

    var team: Team? = null
    var white: Boolean = false

    constructor(viewType: Int) : super("", viewType, -1)
    constructor(team: Team) : super("", -1, -1) {
        this.team = team
    }

}
