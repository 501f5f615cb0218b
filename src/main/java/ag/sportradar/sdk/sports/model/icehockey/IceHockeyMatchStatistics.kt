/*
 * Marks ice hockey match statistics as a type, with no added members.
 */
package ag.sportradar.sdk.sports.model.icehockey

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics

interface IceHockeyMatchStatistics : MatchStatistics
