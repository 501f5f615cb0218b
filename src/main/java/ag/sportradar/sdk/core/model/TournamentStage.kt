/*
 * A named tournament stage that notifications can be subscribed to, with a current round, a stage
 * type, a group, a parent, an outdated flag and cup round flags.
 */
package ag.sportradar.sdk.core.model

import ag.sportradar.sdk.core.model.subscribable.NotificationSubscribable

interface TournamentStage : SportRadarModel, NotificationSubscribable {
    val name: String

    val isOutdated: Boolean

    val currentRound: Int?

    val activeSeasonId: Long?

    val groupName: String?

    val stageType: StageType?

    val isCurrentRoundCupRound: Boolean

    val hasCupRounds: Boolean

    val parent: Competition?
}
