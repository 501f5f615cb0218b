/*
 * Key function that returns a motorsport race's type, cast to a nullable Comparable selector.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.sports.model.motorsport.MotorsportRace

internal val FormulaOneRaceType = {
        motorsportRace: MotorsportRace<*, *> ->

    motorsportRace.type

} as Function1<MotorsportRace<*, *>, Comparable<*>?>
