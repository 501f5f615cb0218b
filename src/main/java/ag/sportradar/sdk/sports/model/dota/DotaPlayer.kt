/*
 * Types an esports player whose details are Dota player details.
 */
package ag.sportradar.sdk.sports.model.dota

import ag.sportradar.sdk.sports.model.esports.ESportsPlayer

interface DotaPlayer : ESportsPlayer<DotaPlayerDetails>
