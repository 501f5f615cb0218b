/*
 * Marks the detail coverage type for floorball; it adds no members.
 */
package ag.sportradar.sdk.sports.model.floorball

import ag.sportradar.sdk.core.model.DetailsCoverage

interface FloorballDetailsCoverage : DetailsCoverage
