package ag.sportradar.sdk.sports.model.aussierules

/**
 * The Aussie rules sport instance.
 */
object AussieRules : AussieRulesSport()
