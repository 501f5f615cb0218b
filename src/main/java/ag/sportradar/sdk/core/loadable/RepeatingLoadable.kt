package ag.sportradar.sdk.core.loadable

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.ModelDetails

/**
 * A model whose details are reloaded periodically and delivered through a [ValueChangeCallback].
 */
interface RepeatingLoadable<D : ModelDetails, P : DetailsParams<D>> : Loadable<D, ValueChangeCallback<D>, P>
