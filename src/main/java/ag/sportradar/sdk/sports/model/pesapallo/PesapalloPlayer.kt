/*
 * Narrows the positional team player contract to Pesapallo positions and Pesapallo player details.
 */
package ag.sportradar.sdk.sports.model.pesapallo

import ag.sportradar.sdk.core.model.teammodels.PositionalTeamPlayer

interface PesapalloPlayer : PositionalTeamPlayer<PesapalloPlayerPosition, PesapalloPlayerDetails>
