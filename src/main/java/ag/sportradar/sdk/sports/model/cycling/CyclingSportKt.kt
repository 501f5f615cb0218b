/*
 * Adds a cycling check to any Sport.
 */
@file:JvmName("CyclingSportKt")

package ag.sportradar.sdk.sports.model.cycling

import ag.sportradar.sdk.core.model.Sport

/**
 * Also true for subclasses of CyclingSport.
 */
val Sport<*, *, *, *, *>.isCycling: Boolean get() = this is CyclingSport
