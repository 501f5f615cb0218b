package ag.sportradar.sdk.annotation

/**
 * The [Param]s that a details property accepts, e.g. a `limit` for a list of matches.
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.SOURCE)
annotation class Parameters(val value: Array<Param>)
