package de.brilavia.itf.itfapplication.itfcommon.baseviews

import android.view.ViewGroup
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseViewHolder

/**
 * Adapter built from a view-holder factory that passes true as the second argument to
 * AbstractBasicAdapter, unlike BasicAdapter.
 */
class BasicStableAdapter<TViewHolder, TData>(creatingFn: (ViewGroup, Int) -> TViewHolder)
    : AbstractBasicAdapter<TViewHolder, TData>(creatingFn, true)
        where TViewHolder : BaseViewHolder<TData>
