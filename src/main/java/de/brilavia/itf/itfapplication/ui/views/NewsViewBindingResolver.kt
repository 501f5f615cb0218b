/*
 * Holds the view ids that NewsListView holders look up in each row.
 */
package de.brilavia.itf.itfapplication.ui.views

data class NewsViewBindingResolver(
        val titleTextId: Int,
        val subtitleTextId: Int,
        val imageViewId: Int
)
