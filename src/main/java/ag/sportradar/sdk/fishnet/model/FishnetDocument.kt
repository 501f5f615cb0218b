package ag.sportradar.sdk.fishnet.model

/**
 * Common shape for Fishnet models with an id, a UId and a document name.
 */
interface FishnetDocument {
    val id: Long

    val UId: Long

    val documentName: String
}
