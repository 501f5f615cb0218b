/*
 * Open sport model whose match, stage, tournament and player slots use Aussie Rules types, with
 * VoidController as its controller type.
 */
package ag.sportradar.sdk.sports.model.aussierules

import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.model.Sport

/**
 * A Sport model class for Aussie Rules
 */
open class AussieRulesSport
/**
 * Defaults are an id of -1 and the name "Aussie Rules", passed unchanged to Sport.
 */
constructor(
    id: Long = -1,
    name: String = "Aussie Rules"
) : Sport<
    AussieRulesMatch,
    AussieRulesStage,
    AussieRulesTournament,
    AussieRulesPlayer,
    VoidController
    >(id, name)
