/*
 * Goal/no goal odds, whose prices come in a GoalNoGoalOddsOutcome.
 */
package ag.sportradar.sdk.core.model

interface GoalNoGoalOdds : Odds<GoalNoGoalOddsOutcome>
