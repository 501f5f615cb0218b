/*
 * Tests whether any Sport is a SquashSport or one of its subclasses; JvmName puts it on the Java
 * class SquashSportKt.
 */
@file:JvmName("SquashSportKt")

package ag.sportradar.sdk.sports.model.squash

import ag.sportradar.sdk.core.model.Sport

val Sport<*, *, *, *, *>.isSquash
    get() = this is SquashSport
