/*
 * Fixes MatchLineups to American football players and their team lineup type.
 */
package ag.sportradar.sdk.sports.model.americanfootball

import ag.sportradar.sdk.core.model.teammodels.MatchLineups

interface AmericanFootballMatchLineups : MatchLineups<AmericanFootballPlayer, AmericanFootballTeamLineup>
