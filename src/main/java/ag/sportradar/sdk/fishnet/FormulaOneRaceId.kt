/*
 * Key function that returns a motorsport race's id, cast to a nullable Comparable selector.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.sports.model.motorsport.MotorsportRace

internal val FormulaOneRaceId = {
        motorsportRace: MotorsportRace<*, *> ->

    motorsportRace.id

} as Function1<MotorsportRace<*, *>, Comparable<*>?>
