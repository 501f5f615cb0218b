package ag.sportradar.sdk.core.request

import ag.sportradar.sdk.core.response.Response
import java.util.concurrent.Callable

/**
 * A unit of work that a data source hands to the executor; calling it yields the response [T].
 */
interface Request<T : Response> : Callable<T>
