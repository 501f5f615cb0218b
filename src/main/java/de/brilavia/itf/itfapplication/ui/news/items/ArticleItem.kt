/*
 * Wraps an Article as a BaseDataItem, passing an empty string and -1 for the base fields.
 */
package de.brilavia.itf.itfapplication.ui.news.items

import de.brilavia.itf.itfapplication.models.news.Article
import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.BaseDataItem

class ArticleItem(val article: Article): BaseDataItem("", -1, -1)
