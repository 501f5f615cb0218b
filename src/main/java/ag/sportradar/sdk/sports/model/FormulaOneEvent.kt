package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Event

/**
 * A race status event (running, finished, flags) of a motorsport race.
 */
interface FormulaOneEvent : Event<Contester>
