package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.fishnet.parser.ConcurrentDateFormatAccess

internal object DateFormatWithoutTimeProvider : () -> ConcurrentDateFormatAccess {

    /**
     * Each call returns a new date-only accessor: year, month and day, no time part.
     */
    override fun invoke(): ConcurrentDateFormatAccess = ConcurrentDateFormatAccess("yyyy-MM-dd")

}
