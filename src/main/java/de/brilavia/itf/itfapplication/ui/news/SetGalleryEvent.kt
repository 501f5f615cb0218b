/*
 * Carries the related assets that NewsDetailsFragment posts over EventBus for
 * RelatedGalleryFragment to display.
 */
package de.brilavia.itf.itfapplication.ui.news

import de.brilavia.itf.itfapplication.models.news.RelatedAsset

class SetGalleryEvent(val relatedAssets: List<RelatedAsset>)
