/*
 * Request whose call yields a ContestsOddsResponse of odds lists keyed by contest; it takes no
 * type parameter.
 */
package ag.sportradar.sdk.core.request

import ag.sportradar.sdk.core.response.ContestsOddsResponse

interface ContestsOddsRequest : Request<ContestsOddsResponse>
