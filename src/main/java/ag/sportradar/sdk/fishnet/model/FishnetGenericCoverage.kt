package ag.sportradar.sdk.fishnet.model

/**
 * Coverage of sports that have no coverage flags of their own.
 */
class FishnetGenericCoverage : FishnetDetailsCoverage()
