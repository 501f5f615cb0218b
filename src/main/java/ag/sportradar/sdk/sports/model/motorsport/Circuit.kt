/*
 * A race track as a venue, with its layout, location and history figures.
 */
package ag.sportradar.sdk.sports.model.motorsport

import ag.sportradar.sdk.core.model.Venue

interface Circuit : Venue {
    /**
     * Of these figures only description is non-null, so a missing value reads as null, not zero.
     */
    val debutYear: Int?

    val description: String

    val laps: Int?

    val latitude: Float?

    val leftCurves: Int?

    val length: Int?

    val longitude: Float?

    val rightCurves: Int?

    val url: String?
}
