/*
 * Pesapallo player position; it adds no checks, unlike RugbyPlayerPosition.
 */
package ag.sportradar.sdk.sports.model.pesapallo

import ag.sportradar.sdk.core.model.teammodels.PlayerPosition

interface PesapalloPlayerPosition : PlayerPosition
