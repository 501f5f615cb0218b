/*
 * Lists the known cycling race classifications and maps free-text labels onto them without regard
 * to case.
 */
package ag.sportradar.sdk.sports.model.cycling

/**
 * Cycling race classification
 */
enum class CyclingRaceClassification {
    Flat,
    MediumMountain,
    HighMountain,
    IndividualTimeTrial,
    TeamTimeTrial,
    NoClassification;

    companion object {
        /**
         * The label is lowercased before matching, so "High Mountain" gives HighMountain. Null or
         * any unknown label gives NoClassification, so the nullable result is never null.
         */
        fun mapToClassification(raceClassificationCycling: String?): CyclingRaceClassification? = when (raceClassificationCycling?.lowercase()) {
            "flat" -> Flat
            "medium mountain" -> MediumMountain
            "high mountain" -> HighMountain
            "individual time trial" -> IndividualTimeTrial
            "team time trial" -> TeamTimeTrial
            "no classification" -> NoClassification
            else -> NoClassification
        }
    }
}
