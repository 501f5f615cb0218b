package ag.sportradar.sdk.mdp.request

/**
 * A name/value pair rendered as "name=value", or as an empty string when the value is null.
 */
internal class RequestParam(val name: String, val value: String?) {
    override fun toString(): String {
        // Only a null value is dropped; an empty value still gives "name=".
        return if (this.value != null) {
            "$name=$value"
        } else {
            ""
        }
    }
}
