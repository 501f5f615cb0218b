package ag.sportradar.sdk.sports.model.counterstrike

import ag.sportradar.sdk.sports.model.esports.ESportsPlayer

/**
 * Represents Counter-Strike player
 *
 * @see [ESportsPlayer]
 */
interface CounterStrikePlayer : ESportsPlayer<CounterStrikePlayerDetails>
