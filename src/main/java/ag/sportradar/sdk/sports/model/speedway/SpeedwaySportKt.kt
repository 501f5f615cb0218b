/*
 * Adds a check for whether a sport is a SpeedwaySport or a subclass of it. JvmName sets the Java
 * facade class name.
 */
@file:JvmName("SpeedwaySportKt")

package ag.sportradar.sdk.sports.model.speedway

import ag.sportradar.sdk.core.model.Sport

fun Sport<*, *, *, *, *>.isSpeedway(): Boolean = this is SpeedwaySport
