package ag.sportradar.sdk.annotation

/**
 * Marks a details type whose `*DetailsParams` class is generated from its properties.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class GenerateDetailsParams
