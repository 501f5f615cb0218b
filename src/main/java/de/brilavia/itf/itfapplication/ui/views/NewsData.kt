/*
 * Holds one news item's id, texts and link addresses.
 */
package de.brilavia.itf.itfapplication.ui.views

data class NewsData(
    val id: String,
    val title: String,
    val subtitle: String,
    val url: String,
    val imageUrl: String
)
