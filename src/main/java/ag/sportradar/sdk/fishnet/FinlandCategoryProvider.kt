/*
 * Creates a new FinlandCategory instance each time it is invoked.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Category

internal object FinlandCategoryProvider : () -> Category {

    override fun invoke(): Category = FinlandCategory()

}
