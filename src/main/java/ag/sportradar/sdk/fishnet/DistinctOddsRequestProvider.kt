/*
 * Function object that builds a new DistinctOddsGetRequest with the same data source, offset and
 * sport id each time it is invoked.
 */
package ag.sportradar.sdk.fishnet

internal class DistinctOddsRequestProvider(
    private val dataSource: FishnetDataSource,
    private val offset: Int,
    private val resolvedSportId: Long?,
) : () -> DistinctOddsGetRequest {

    override fun invoke(): DistinctOddsGetRequest =
        DistinctOddsGetRequest(
            dataSource = this.dataSource,
            offset = this.offset,
            resolvedSportId = this.resolvedSportId
        )
}
