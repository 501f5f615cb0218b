package ag.sportradar.sdk.core.model.teammodels

interface MergeableTeamPlayer<D : PlayerDetails> {
    /**
     * Fills the fields this player still lacks from [player].
     */
    fun merge(player: TeamPlayer<D>)
}
