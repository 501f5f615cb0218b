/*
 * Mutable circuit record filled in field by field after construction, with -1 and empty strings as
 * starting values and nulls for figures that may be absent.
 */
package ag.sportradar.sdk.fishnet.model.motorsport

import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.sports.model.motorsport.Circuit

internal class FishnetCircuit : Circuit {
    override var country: Country? = null
    override var id: Long = -1L
    override var description: String = ""
    override var name: String = ""
    override var city: String = ""
    override var debutYear: Int? = null
    override var laps: Int? = null
    override var latitude: Float? = null
    override var leftCurves: Int? = null
    override var length: Int? = null
    override var longitude: Float? = null
    override var rightCurves: Int? = null
    override var url: String? = null

    /**
     * A blank city prints as a slash, so name "Track" with an empty city gives "Track, /".
     */
    override fun toString(): String = "$name, ${city.ifBlank { "/" }}"
}
