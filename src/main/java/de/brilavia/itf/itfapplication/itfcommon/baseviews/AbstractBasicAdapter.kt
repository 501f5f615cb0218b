package de.brilavia.itf.itfapplication.itfcommon.baseviews

/**
 * The same adapter base as the one the list views use.
 */
typealias AbstractBasicAdapter<TViewHolder, TData> =
    de.brilavia.itf.itfapplication.ui.views.recyclerview.AbstractBasicAdapter<TViewHolder, TData>
