/*
 * Picks the controller for a sport. The given sport is matched against the known sports, and a
 * matching multi-source controller is built from the environment. Any sport not listed gets
 * VoidController. Motorsport sports wrap a generic motorsport controller built for the same sport.
 * The result is cast to the controller type the sport declares.
 */
package ag.sportradar.sdk.sports.controller

import ag.sportradar.sdk.core.controller.SportSpecificsController
import ag.sportradar.sdk.core.controller.SportSpecificsControllerInitializer
import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.sports.model.cycling.Cycling
import ag.sportradar.sdk.sports.model.cycling.CyclingControllerMultiDataSource
import ag.sportradar.sdk.sports.model.motorsport.MotorsportControllerMultiDataSource
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOne
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneControllerMultiDataSource
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesControllerMultiDataSource
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesSport
import ag.sportradar.sdk.sports.model.motorsport.nascar.Nascar
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarControllerMultiDataSource
import ag.sportradar.sdk.sports.model.motorsport.rally.Rally
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyControllerMultiDataSource
import ag.sportradar.sdk.sports.model.pesapallo.Pesapallo
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloControllerMultiDataSource
import ag.sportradar.sdk.sports.model.soccer.Soccer
import ag.sportradar.sdk.sports.model.soccer.SoccerControllerMultiDataSource
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.tennis.TennisControllerMultiDataSource

/**
 * Holds no state; every matched case constructs a new controller on each call.
 */
object SportSpecificsControllers : SportSpecificsControllerInitializer {
    /**
     * CTRL is erased at runtime, so the final cast is not checked here, and the caller receives
     * the built controller typed as the sport's declared controller.
     */
    @Suppress("INACCESSIBLE_TYPE", "UNCHECKED_CAST")
    override fun <CTRL : SportSpecificsController<*>> getForSport(
        sport: Sport<*, *, *, *, CTRL>,
        environment: LoadableEnvironment
    ): CTRL = when (sport) {
        // Object cases match by equality, so only that exact sport instance selects each
        // controller.
        Soccer -> SoccerControllerMultiDataSource(environment)
        Tennis -> TennisControllerMultiDataSource(environment)
        // Motorsport controllers are layered: a generic motorsport controller given this sport is
        // wrapped by the sport-specific one, and the motorbikes case matches any MotorbikesSport
        // instance by type.
        FormulaOne -> FormulaOneControllerMultiDataSource(MotorsportControllerMultiDataSource(environment, sport))
        is MotorbikesSport -> MotorbikesControllerMultiDataSource(MotorsportControllerMultiDataSource(environment, sport))
        Rally -> RallyControllerMultiDataSource(MotorsportControllerMultiDataSource(environment, sport))
        Nascar -> NascarControllerMultiDataSource(MotorsportControllerMultiDataSource(environment, sport))
        Cycling -> CyclingControllerMultiDataSource(environment)
        Pesapallo -> PesapalloControllerMultiDataSource(environment)
        else -> VoidController
    } as CTRL
}
