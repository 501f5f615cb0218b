package ag.sportradar.sdk.sports.model.motorsport

interface MotorsportDriver : Driver {
    /**
     * Id of the driver across seasons, or -1 when unknown.
     */
    val parentId: Long
}
