/*
 * Shows a vertical, scrolling list of NewsData rows through a BasicAdapter whose holders this view
 * builds itself. Each holder is inflated from itemLayoutId, looks up its title, subtitle and image
 * views by the ids in bindingResolver, and colors its background by whether its position is even
 * or odd. Those four settings are read only when a holder is created, so they must be assigned
 * before items arrive; holders already built keep the old values. Data enters through setNewItems,
 * and clicks come back from the adapter through onItemClicked.
 */
package de.brilavia.itf.itfapplication.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.brilavia.itf.itfapplication.ui.util.SpacingItemDecoration
import de.brilavia.itf.itfapplication.ui.util.dip
import de.brilavia.itf.itfapplication.ui.util.enableUpdatedHolderReuse
import de.brilavia.itf.itfapplication.ui.util.loadUrl
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseViewHolder
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BasicAdapter

class NewsListView(
        context: Context,
        attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Holders are built by createHolder; the viewType argument it receives is not used.
     */
    private val adapter: BasicAdapter<NewsHolder, NewsData> = BasicAdapter { parent, viewType ->
        createHolder(context, parent, viewType)
    }

    /**
     * Receives the clicked item and its position; while it is null, clicks are dropped.
     */
    private var onItemClickListener: ((data: NewsData, position: Int) -> Unit)? = null
    var itemLayoutId = 0
    var evenRowColor = 0
    var oddRowColor = 0
    /**
     * Assigning either spacing rebuilds the decoration with the other spacing's current value;
     * these initial values skip the setter and go straight into the decoration below.
     */
    private var verticalSpacing: Int = context.dip(10f)
        set(value) {
            field = value
            updateSpacing(horizontalSpacing, value)
        }
    private var horizontalSpacing: Int = context.dip(0f)
        set(value) {
            field = value
            updateSpacing(value, verticalSpacing)
        }
    var bindingResolver = NewsViewBindingResolver(0, 0, 0)

    private var spacingDecoration = SpacingItemDecoration(horizontalSpacing, horizontalSpacing, verticalSpacing, verticalSpacing)

    /**
     * The click forwarding, the top-to-bottom linear layout and the initial spacing are all in
     * place before the adapter is attached, so the first layout pass already uses them.
     */
    init {
        adapter.setOnItemClicked(::onItemClicked)
        enableUpdatedHolderReuse()
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        addItemDecoration(spacingDecoration)
        setAdapter(adapter)
    }

    private fun createHolder(context: Context, parent: ViewGroup, viewType: Int): NewsHolder {
        // Inflates against this RecyclerView for layout parameters without attaching, since
        // RecyclerView attaches holder views itself; inflation fails while itemLayoutId is still
        // 0.
        val holderView = LayoutInflater.from(context)
                .inflate(itemLayoutId, this, false)

        return NewsHolder(holderView, bindingResolver, evenRowColor, oddRowColor)
    }

    private fun onItemClicked(data: NewsData, clickedView: View, position: Int) {
        onItemClickListener?.invoke(data, position)
    }

    private fun updateSpacing(horizontal: Int, vertical: Int) {
        // The old decoration is removed first; otherwise both decorations would add their offsets
        // and the spacing would stack.
        removeItemDecoration(spacingDecoration)
        spacingDecoration = SpacingItemDecoration(horizontal, horizontal, vertical, vertical)
        addItemDecoration(spacingDecoration)
    }

    private class NewsHolder(
            val newsView: View,
            resolver: NewsViewBindingResolver,
            val evenColor: Int,
            val oddColor: Int
    ) : BaseViewHolder<NewsData>(newsView) {

        val titleView: TextView?
        val subtitleView: TextView?
        val imageView: ImageView?

        init {
            val titleTextId = resolver.titleTextId
            // A lookup that throws is logged and treated as absent; a null view, from findViewById
            // or from the catch, makes populateViewHolder skip that field.
            titleView = (try {
                newsView.findViewById<View>(titleTextId)
            } catch (t: Throwable) {
                Log.w("ITFApp", "No view found for ID $titleTextId in $newsView view hierarchy!")
                null
            }) as TextView?

            val subtitleTextId = resolver.subtitleTextId
            subtitleView = (try {
                newsView.findViewById<View>(subtitleTextId)
            } catch (t: Throwable) {
                Log.w("ITFApp", "No view found for ID $subtitleTextId in $newsView view hierarchy!")
                null
            }) as TextView?

            val imageViewId = resolver.imageViewId
            imageView = (try {
                newsView.findViewById<View>(imageViewId)
            } catch (t: Throwable) {
                Log.w("ITFApp", "No view found for ID $imageViewId in $newsView view hierarchy!")
                null
            }) as ImageView?
        }

        override fun populateViewHolder(item: NewsData, position: Int) {
            titleView?.text = item.title
            subtitleView?.text = item.subtitle
            imageView?.loadUrl(item.imageUrl)

            // Stripes rows by position: 0 gets evenColor, 1 oddColor, 2 evenColor again.
            newsView.setBackgroundColor(when {
                position % 2 == 0 -> evenColor
                else -> oddColor
            })
        }
    }

    fun setNewItems(items: List<NewsData>) {
        adapter.setNewItems(items)
    }
}
