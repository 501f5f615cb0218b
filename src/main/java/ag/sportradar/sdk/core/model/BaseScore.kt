/*
 * Score of a contest: an optional winner and an optional result of type R for each contester.
 */
package ag.sportradar.sdk.core.model


interface BaseScore<C : Contester, R> {
    val winner: C?

    val results: Map<C, R>?
}
