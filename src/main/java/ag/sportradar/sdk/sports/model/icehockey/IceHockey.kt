/*
 * Provides ice hockey as one shared object extending IceHockeySport.
 */
package ag.sportradar.sdk.sports.model.icehockey

object IceHockey : IceHockeySport()
