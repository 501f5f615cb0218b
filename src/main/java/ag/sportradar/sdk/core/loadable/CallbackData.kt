package ag.sportradar.sdk.core.loadable

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.ModelDetails

import java.util.concurrent.atomic.AtomicBoolean

/**
 * All data necessary for notifying a details callback.
 */
public class CallbackData<D: ModelDetails, C : FailCallback<D>>(
        val callback: C,
        val params: DetailsParams<D>,
        /**
         * True if the callback received onInitialLoad call.
         */
        val initialLoadCalled: AtomicBoolean = AtomicBoolean(false))
