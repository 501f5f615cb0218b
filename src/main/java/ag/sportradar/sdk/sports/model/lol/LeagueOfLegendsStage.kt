/*
 * Marks League of Legends tournament stages as their own type, with no members.
 */
package ag.sportradar.sdk.sports.model.lol

import ag.sportradar.sdk.core.model.TournamentStage

interface LeagueOfLegendsStage : TournamentStage
