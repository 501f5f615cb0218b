/*
 * Passes the holder factory to AbstractBasicAdapter with false as its second argument.
 */
package de.brilavia.itf.itfapplication.ui.views.recyclerview

import android.view.ViewGroup

class BasicAdapter<TViewHolder : BaseViewHolder<in TData>, TData>(creatingFn: (ViewGroup, viewType: Int) -> TViewHolder) : AbstractBasicAdapter<TViewHolder, TData>(creatingFn, false)
