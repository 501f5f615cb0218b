/*
 * Pages up to five news articles in a ViewPager, inflating each page from the news item layout
 * with a title, the body text and an image. The article list is copied once at construction and
 * has no setter. Pages are added to and removed from the container directly, and the page view
 * itself serves as the key object.
 */
package de.brilavia.itf.itfapplication.ui.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import de.brilavia.itf.itfapplication.databinding.NewsItemBinding
import de.brilavia.itf.itfapplication.models.news.Article
import de.brilavia.itf.itfapplication.ui.util.loadPictureToImageViewWithDefaultPlaceHolder
import kotlin.math.min

class HomeNewsPagerAdapter(news: List<Article>) : PagerAdapter() {

    private val articles: MutableList<Article> = mutableListOf()

    init {
        articles.addAll(news)
    }

    override fun destroyItem(container: ViewGroup, position: Int, viewObject: Any) {
        container.removeView(viewObject as View)
    }

    override fun getCount(): Int {
        // Caps the pager at five pages: eight articles give five pages, and three articles give
        // three.
        return min(articles.count(), 5)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    /**
     * An object not found in the list returns POSITION_NONE, which tells the ViewPager to drop
     * that page when the data set changes.
     */
    override fun getItemPosition(`object`: Any): Int {
        val index = articles.indexOf(`object`)
        return if (index == -1)
            POSITION_NONE
        else
            index
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val viewBinding = NewsItemBinding.inflate(LayoutInflater.from(container.context), container, false)
        val imageView = viewBinding.newsImage
        val title = viewBinding.newsTitle
        val subtitle = viewBinding.newsSubtitle

        // position stays below getCount, so it is a valid index into the list.
        val article = articles[position]

        title.text = article.title
        subtitle.text = article.body
        imageView.loadPictureToImageViewWithDefaultPlaceHolder(article.media)

        container.addView(viewBinding.root)
        return viewBinding.root
    }
}
