/*
 * Gives a document's id, uId and name as read-only values.
 */
package ag.sportradar.sdk.fishnet.model

interface FishnetDocument {
    val id: Long

    val uId: Long

    val documentName: String
}
