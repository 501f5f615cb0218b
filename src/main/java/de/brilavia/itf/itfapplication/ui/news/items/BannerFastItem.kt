/*
 * Reuses the article row for a non-article item, reporting banner_type_id so banners form a
 * separate view type.
 */
package de.brilavia.itf.itfapplication.ui.news.items

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.BaseDataItem

class BannerFastItem(dataItem: BaseDataItem) : ArticleFastItem(dataItem) {

    override val articleTypeId: Int = R.id.banner_type_id
}
