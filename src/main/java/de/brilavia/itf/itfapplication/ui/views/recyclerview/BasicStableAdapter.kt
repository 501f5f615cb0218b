/*
 * The same as BasicAdapter except that it passes true as the second argument to
 * AbstractBasicAdapter.
 */
package de.brilavia.itf.itfapplication.ui.views.recyclerview

import android.view.ViewGroup

class BasicStableAdapter<TViewHolder : BaseViewHolder<in TData>, TData>(creatingFn: (ViewGroup, viewType: Int) -> TViewHolder) : AbstractBasicAdapter<TViewHolder, TData>(creatingFn, true)
