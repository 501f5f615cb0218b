package ag.sportradar.sdk.sports.model.counterstrike

import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.model.Sport

/**
 * Represents Counter-Strike sport
 *
 * @param id defaults to -1
 * @param name defaults to "Counter Strike"
 * @property hasLiveCoverage always returns true
 *
 * @see [Sport]
 */
open class CounterStrikeSport(
    id: Long = -1,
    name: String = "Counter Strike") :
    Sport<
            CounterStrikeMatch,
            CounterStrikeStage,
            CounterStrikeTournament,
            CounterStrikePlayer,
            VoidController>(id, name) {

    /**
     * Fixed to true for every instance whatever id or name is passed; subclasses may still
     * override it.
     */
    override val hasLiveCoverage: Boolean
        get() = true
}
