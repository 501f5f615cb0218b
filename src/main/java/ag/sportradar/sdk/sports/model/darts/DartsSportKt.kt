/*
 * Java callers reach isDarts through the DartsSportKt class; it is true for any DartsSport
 * instance, subclasses included.
 */
@file:JvmName("DartsSportKt")

package ag.sportradar.sdk.sports.model.darts

import ag.sportradar.sdk.core.model.Sport

fun Sport<*, *, *, *, *>.isDarts() = this is DartsSport
