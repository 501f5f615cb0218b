/*
 * Adds a check to any Sport for table tennis.
 */
@file:JvmName("TableTennisSportKt")

package ag.sportradar.sdk.sports.model.tabletennis

import ag.sportradar.sdk.core.model.Sport

/**
 * Subclasses of the open TableTennisSport also return true.
 */
public fun Sport<*, *, *, *, *>.isTableTennis(): Boolean = this is TableTennisSport
