/*
 * A text message about contester type C, optionally linked to an event.
 */
package ag.sportradar.sdk.core.model

interface Comment<C : Contester> : SportRadarModel {
    val event: Event<C>?

    val message: String
}
