package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.TournamentStage

/**
 * Stands for a sport the feed names but the SDK doesn't support; its id -1 marks it unsupported.
 */
class DummySport : Sport<Contest<*, *, *, *>, TournamentStage, Competition, Contester, VoidController>()
