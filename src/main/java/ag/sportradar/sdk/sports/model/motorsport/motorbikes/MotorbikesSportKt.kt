/*
 * Type checks on any Sport instance, each one an is-test against a concrete sport class. The
 * JvmName annotation fixes the class name under which Java callers reach these static functions.
 */
@file:JvmName("MotorbikesSportKt")

package ag.sportradar.sdk.sports.model.motorsport.motorbikes

import ag.sportradar.sdk.core.model.Sport

fun Sport<*, *, *, *, *>.isMotoGP(): Boolean {
    return this is MotoGPSport
}

fun Sport<*, *, *, *, *>.isSuperbike(): Boolean {
    return this is SuperbikeSport
}

fun Sport<*, *, *, *, *>.isMoto2(): Boolean {
    return this is Moto2Sport
}

fun Sport<*, *, *, *, *>.isMoto3(): Boolean {
    return this is Moto3Sport
}

fun Sport<*, *, *, *, *>.isMotorbikes(): Boolean {
    // Short-circuits left to right, so any subclass of MotorbikesSport, such as SuperbikeSport,
    // returns true on the first test.
    return this is MotorbikesSport
            || this.isMotoGP()
            || this.isMoto2()
            || this.isMoto3()
            || this.isSuperbike()
}
