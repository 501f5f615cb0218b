/*
 * Defines the Pesapallo sport type and a type check for it.
 */
package ag.sportradar.sdk.sports.model.pesapallo

import ag.sportradar.sdk.core.model.Sport

open class PesapalloSport(id: Long = -1L, name: String = "Pesapallo") : Sport<PesapalloMatch, PesapalloStage, PesapalloTournament, PesapalloPlayer, PesapalloController>(id, name)

/**
 * Matches by runtime type alone, so a plain Sport named Pesapallo yields false.
 */
fun Sport<*, *, *, *, *>.isPesapallo(): Boolean = this is PesapalloSport
