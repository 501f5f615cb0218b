/*
 * Fixes TeamLineup to the American football player type.
 */
package ag.sportradar.sdk.sports.model.americanfootball

import ag.sportradar.sdk.core.model.teammodels.TeamLineup

interface AmericanFootballTeamLineup : TeamLineup<AmericanFootballPlayer>
