package ag.sportradar.sdk.annotation

import kotlin.reflect.KClass

/**
 * One named, typed parameter that a details property accepts when it is loaded.
 */
@Target()
@Retention(AnnotationRetention.SOURCE)
annotation class Param(val name: String, val type: KClass<*>)
