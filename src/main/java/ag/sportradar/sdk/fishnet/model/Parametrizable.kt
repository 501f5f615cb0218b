package ag.sportradar.sdk.fishnet.model

/**
 * Marks a model property whose value is filled from the feed after construction and replaced when
 * the model is updated.
 */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class Parametrizable
