/*
 * Pesapallo coverage type; it adds no members to DetailsCoverage.
 */
package ag.sportradar.sdk.sports.model.pesapallo

import ag.sportradar.sdk.core.model.DetailsCoverage

interface PesapalloDetailsCoverage : DetailsCoverage
