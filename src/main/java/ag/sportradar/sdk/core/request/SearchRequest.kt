/*
 * Request whose call yields a SearchResponse; it takes no type parameter.
 */
package ag.sportradar.sdk.core.request

import ag.sportradar.sdk.core.response.SearchResponse

interface SearchRequest : Request<SearchResponse>
