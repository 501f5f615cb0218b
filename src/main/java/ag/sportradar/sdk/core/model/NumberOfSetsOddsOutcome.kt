/*
 * A price for each number of sets, with optional bookmaker ids under the same keys.
 */
package ag.sportradar.sdk.core.model

interface NumberOfSetsOddsOutcome : OddsOutcome {
    val sets: Map<Int, Float>

    val setsBookmakerIds: Map<Int, Long>?
}
