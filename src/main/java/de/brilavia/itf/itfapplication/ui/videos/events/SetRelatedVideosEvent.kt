package de.brilavia.itf.itfapplication.ui.videos.events

import de.brilavia.itf.itfapplication.models.favourites.VideoData

/**
 * Carries the related videos of the video being shown; null when the details have none.
 */
class SetRelatedVideosEvent(val relatedVideos: List<VideoData>?)
