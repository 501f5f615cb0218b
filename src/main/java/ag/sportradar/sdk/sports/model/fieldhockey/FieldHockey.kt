/*
 * Declares FieldHockey as the single instance of the field hockey sport.
 */
package ag.sportradar.sdk.sports.model.fieldhockey

object FieldHockey : FieldHockeySport()
