/*
 * Joins a contest's contester, coverage, status and score types with repeated loading of its
 * details, keyed by the same details type.
 */
package ag.sportradar.sdk.core.model

import ag.sportradar.sdk.core.loadable.IRepeatingLoadableModel

interface ContestWithDetails<C : Contester,
        D : ModelDetails,
        COV : DetailsCoverage,
        CS : ContestStatus,
        SCORE : BaseScore<C, *>> : IRepeatingLoadableModel<D, DetailsParams<D>>, Contest<C, COV, CS, SCORE>
