/*
 * Adds a check that a sport is IceHockeySport or any subclass of it.
 */
@file:JvmName("IceHockeySportKt")

package ag.sportradar.sdk.sports.model.icehockey

import ag.sportradar.sdk.core.model.Sport

fun Sport<*, *, *, *, *>.isIceHockey(): Boolean = this is IceHockeySport
