/*
 * Loads head-to-head records for the two players named in the arguments and shows them in the
 * shared list panel. getRecordData asks the SDK's contester controller for the records. On success
 * it passes them to setRecordData and sets the panel READY; on failure it sets it EMPTY. Both
 * callbacks do nothing once the fragment is no longer added, because reading resources needs an
 * attached fragment.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails.panels

import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.sports.itf.ITFHeadToHead
import ag.sportradar.sdk.sports.model.tennis.TennisPlayer
import ag.sportradar.sdk.sports.model.tennis.TennisPlayerDetails

class H2HPanel : BaseListPanel() {
    override fun getRecordData() {
        // If either id is missing, no request is made and the panel state is not changed.
        if(homePlayerId != null && awayPlayerId != null) {
            app?.let { app ->
                app.sdk.contesterController.getHeadToHead(homePlayerId.toString(), awayPlayerId.toString(), object : Callback<List<ITFHeadToHead>> {
                    override fun onSuccess(data: List<ITFHeadToHead>?) {
                        if (isAdded) {
                            // A null result leaves the panel state unchanged.
                            data?.let {
                                setRecordData(it, resources)
                                changeState(MatchPanel.PanelState.READY)
                            }
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                        if (isAdded) {
                            throwable.printStackTrace()
                            changeState(MatchPanel.PanelState.EMPTY)
                        }
                    }
                })
            }
        }
    }

    override fun getTeamComparisonStatistics(): List<TeamStatType> =
        arrayOf(TeamStatType.SINGLES_RANKING, TeamStatType.AGE, TeamStatType.PLAYS).toList()

    override fun onTeamPropertiesLoaded(details: TeamPropertyMap) {
        if (isAdded) updateStatisticsItems(getMoreStats = true, details)
    }
}
