package ag.sportradar.sdk.core.model

/**
 * Root of every model the SDK returns; each model is identified by its numeric id.
 */
interface SportRadarModel {
    val id: Long
}
