package ag.sportradar.sdk.fishnet.request.match

import ag.sportradar.sdk.core.model.Comment
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Event

/**
 * Implementation for a comment on a [Contest].
 *
 * @property id Id of this comment.
 * @property message Message content of this comment.
 * @property event The event to which this comments refers to.
 */
data class FishnetComment(override val id: Long,
						  override val message: String,
						  override val event: Event<Contester>?) : Comment<Contester>
