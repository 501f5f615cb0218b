/*
 * Score change event with the points added, the scorer and assisting players, the resulting score,
 * and a penalty flag that may be null.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.BaseScore
import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer

interface ScoreChangeEvent<SCO : TeamPlayer<*>, T : Team<*>> : Event<T>, PlayerEvent<SCO> {
    val points: Int

    val assisting: List<SCO>?

    val result: BaseScore<T, Int>?

    val scorer: SCO?

    val isPenalty: Boolean?
}
