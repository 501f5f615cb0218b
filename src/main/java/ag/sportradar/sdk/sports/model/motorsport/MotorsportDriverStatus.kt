package ag.sportradar.sdk.sports.model.motorsport

import ag.sportradar.sdk.core.model.EnumStatus

/**
 * How a driver's race went or ended, such as finished, retired or an accident.
 */
interface MotorsportDriverStatus : EnumStatus<MotorsportDriverStatusType>
