package de.brilavia.itf.itfapplication.ui.tiedetails.panels

/**
 * Data Class for a team
 */
data class TeamData(val countryCode1:String, val name1:String, val abbr1:String,
                    val countryCode2:String? = null, val name2:String? = null, val abbr2:String? = null,
                    val isDoubles:Boolean = false, val setData:SetData?,
                    val isServer: Boolean, val isWinner: Boolean)
