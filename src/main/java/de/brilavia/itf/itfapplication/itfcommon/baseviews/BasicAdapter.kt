package de.brilavia.itf.itfapplication.itfcommon.baseviews

import android.view.ViewGroup
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseViewHolder

/**
 * Adapter built from a view-holder factory that passes false as the second argument to
 * AbstractBasicAdapter, unlike BasicStableAdapter.
 */
class BasicAdapter<TViewHolder, TData>(creatingFn: (ViewGroup, Int) -> TViewHolder)
    : AbstractBasicAdapter<TViewHolder, TData>(creatingFn, false)
        where TViewHolder : BaseViewHolder<TData>
