/*
 * Type check that is true for a FieldHockeySport instance or any of its subclasses.
 */
@file:JvmName("FieldHockeySportKt")

package ag.sportradar.sdk.sports.model.fieldhockey

import ag.sportradar.sdk.core.model.Sport

fun Sport<*, *, *, *, *>.isFieldHockey(): Boolean = this is FieldHockeySport
