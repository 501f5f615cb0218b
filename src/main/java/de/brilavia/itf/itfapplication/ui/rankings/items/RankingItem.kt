/*
 * Holds a Ranking for a banner list; the type-only constructor leaves ranking null and passes its
 * type as the second base argument.
 */
package de.brilavia.itf.itfapplication.ui.rankings.items

import de.brilavia.itf.itfapplication.models.rankings.Ranking
import de.brilavia.itf.itfapplication.ui.base.BaseBannerItem

class RankingItem: BaseBannerItem {

    var ranking: Ranking? = null

    constructor(ranking: Ranking): super("", -1, -1) {
        this.ranking = ranking
    }

    constructor(type: Int): super("", type, -1)
}
