package de.brilavia.itf.application.ui

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.ui.AppConfig

/**
 * The cup's competition structure: its groups (as string resources) with their event codes, the
 * zones of the regional groups, the years each group was played, and the live score categories.
 */
class DavisCupAppConfig : AppConfig() {

    private class Group(val name: Int, val code: String, val zones: List<Zone> = emptyList(),
                        val years: IntRange = 0..9999, val roundRobin: Boolean = false)

    private class Zone(val name: Int, val code: String, val item: Int)

    private val americas = R.string.teams_americas to "AM"
    private val asiaOceania = R.string.teams_asia_oceania to "AO"
    private val europeAfrica = R.string.teams_europe_africa to "EPA"
    private val africa = R.string.draws_team_africa to "AFR"
    private val europe = R.string.draws_europe to "EUR"

    private fun zones(vararg zones: Pair<Pair<Int, String>, Int>) =
        zones.map { (zone, item) -> Zone(zone.first, zone.second, item) }

    private val structure = listOf(
        Group(R.string.draws_davis_cup_finals, "F", years = 2019..9999, roundRobin = true) to R.id.item_finals,
        Group(R.string.draws_qualifiers, "Q", years = 2019..9999) to R.id.item_q,
        Group(R.string.draws_davis_cup_world_group, "WG", years = 0..2018) to R.id.item_wg,
        Group(R.string.draws_playoffs, "WGPO", years = 0..2018) to R.id.item_wg_po,
        Group(R.string.draws_davis_cup_world_group_1, "WG1", years = 2020..9999) to R.id.item_wg1,
        Group(R.string.draws_davis_cup_world_group_1_ko, "WG1KO", years = 2020..9999) to R.id.item_wg1_ko,
        Group(R.string.draws_davis_cup_world_group_1_playoffs, "WG1PO", years = 2020..9999) to R.id.item_wg1_po,
        Group(R.string.draws_davis_cup_world_group_2, "WG2", years = 2020..9999) to R.id.item_wg2,
        Group(R.string.draws_davis_cup_world_group_2_ko, "WG2KO", years = 2020..9999) to R.id.item_wg2_ko,
        Group(R.string.draws_davis_cup_world_group_2_playoffs, "WG2PO", years = 2020..9999) to R.id.item_wg2_po,
        Group(R.string.draws_group_i, "G1", zones(americas to R.id.item_g1_am, asiaOceania to R.id.item_g1_ao,
            europeAfrica to R.id.item_g1_epa)) to R.id.item_g1,
        Group(R.string.draws_group_ii, "G2", zones(americas to R.id.item_g2_am, asiaOceania to R.id.item_g2_ao,
            europeAfrica to R.id.item_g2_epa)) to R.id.item_g2,
        Group(R.string.draws_group_iii, "G3", zones(africa to R.id.item_g3_afr, americas to R.id.item_g3_am,
            asiaOceania to R.id.item_g3_ao, europe to R.id.item_g3_eur), roundRobin = true) to R.id.item_g3,
        Group(R.string.draws_group_iv, "G4", zones(africa to R.id.item_g4_afr, asiaOceania to R.id.item_g4_ao,
            europe to R.id.item_g4_eur), roundRobin = true) to R.id.item_g4,
        Group(R.string.draws_group_v, "G5", zones(africa to R.id.item_g5_afr, asiaOceania to R.id.item_g5_ao),
            roundRobin = true) to R.id.item_g5
    )

    private val groupList = structure.map { it.first }

    /** Live score tab categories, by tab index; tab 1 (the finals) has its own feed. */
    private val categories = listOf("ALL-LIVE", "FLS", "WG1", "WG2", "AM", "AO", "EPA")

    override fun getCategory(tabIndex: Int): String = categories.getOrElse(tabIndex) { "ALL-LIVE" }

    override fun getEventCodes(): List<String> = groupList.map { it.code }

    override fun requestRoundRobinForGroupIndex(group: Int): Boolean = groupList.getOrNull(group)?.roundRobin ?: false

    override fun getGroups(): List<Int> = groupList.map { it.name }

    /** Zone codes of the group at index [group]; the event code is not needed to find them. */
    override fun getZoneCodes(group: Int, eventCode: String): List<String> =
        groupList.getOrNull(group)?.zones?.map { it.code } ?: emptyList()

    /** Zone names (string resources) of the group at index [group]; its callers pass the group index first. */
    override fun getZones(group: Int, year: String): List<Int> =
        groupList.getOrNull(group)?.zones?.map { it.name } ?: emptyList()

    override fun isGroupInYear(group: Int, year: Int): Boolean = groupList.getOrNull(group)?.years?.contains(year) ?: false

    /** Structure dialog items: view id to (group index, zone index), -1 for a group's own item. */
    override fun getGroupItems(): Map<Int, Pair<Int, Int>> =
        structure.withIndex().flatMap { (groupIndex, entry) ->
            listOf(entry.second to (groupIndex to -1)) +
                entry.first.zones.mapIndexed { zoneIndex, zone -> zone.item to (groupIndex to zoneIndex) }
        }.toMap()
}
