/*
 * Shows a paged list of news articles from the web feed and opens an article when it is tapped.
 * onCreate sets up a FastAdapter that puts an article model adapter above a progress adapter. It
 * also adds an endless-scroll listener that calls loadNews for the next page whenever the last
 * page came back full. onResume clears the list and the count and reloads from the first page;
 * loadNews appends what arrives and, on tablets, selects the item named by the intent extra once.
 * A tap opens a web view for the article URL on tablets, and NewsDetailsActivity with the article
 * id otherwise.
 */
package de.brilavia.itf.itfapplication.ui.news

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.scroll.EndlessRecyclerOnScrollListener
import com.mikepenz.fastadapter.select.getSelectExtension
import com.mikepenz.fastadapter.ui.items.ProgressItem
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.ActivityNewsBinding
import de.brilavia.itf.itfapplication.models.news.News
import de.brilavia.itf.itfapplication.ui.base.NavigationActivity
import de.brilavia.itf.itfapplication.ui.finals.WebViewActivity
import de.brilavia.itf.itfapplication.ui.news.items.ArticleFastItem
import de.brilavia.itf.itfapplication.ui.news.items.ArticleItem
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.BaseDataItem
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * News Activity
 */
class NewsActivity : NavigationActivity() {

    private val recyclerView: RecyclerView by lazy { binding.fragmentNews.recyclerView }
    /**
     * Row position taken from the "selected_news" extra; it is used only for the first tablet
     * selection after each refresh.
     */
    private var selectedNewsPosition: Int = 0
    /**
     * Currently selected row on tablets, or -1 when nothing has been tapped or preselected yet.
     */
    private var selectedItemIndex: Int = -1
    private var previousSelectedIndex: Int = -1
    /**
     * Running total of articles received since the last reset; it is both the skip for the next
     * request and the input to the full-page test.
     */
    private var loadedArticleCount: Int = 0
    /**
     * True only while resetPageCount runs in onResume, so that onLoadMore does nothing during the
     * reset.
     */
    private var isResetting = false
    private var endlessScrollListener: EndlessRecyclerOnScrollListener? = null
    /**
     * Set again by each refresh and cleared after the first page has applied the tablet selection.
     */
    private var needsInitialSelection = true

    private val binding: ActivityNewsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNewsBinding.inflate(layoutInflater)
    }

    // ==== FastAdapter ====

    private var articleAdapter: ModelAdapter<BaseDataItem, ArticleFastItem>? = null
    /**
     * Holds at most one ProgressItem, because every add is preceded by a clear.
     */
    private val progressAdapter: ItemAdapter<ProgressItem> = ItemAdapter()
    private val fastAdapter: FastItemAdapter<IItem<*>> = FastItemAdapter()

    override fun getScreenName(): String = "News screen"

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActivityContent(binding.root)
        setToolbarBack(getString(R.string.menu_news))

        // Get intent parameters
        // Defaults to 0 when the extra is missing.
        selectedNewsPosition = intent?.getIntExtra("selected_news", 0) ?: 0
        fastAdapter.onClickListener = { v, adapter, item, position ->
            onItemClick(this, v, adapter, item, position)
        }
        articleAdapter = ModelAdapter { dataItem ->
            createArticleFastItem(this@NewsActivity, dataItem)
        }

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.itemAnimator = DefaultItemAnimator()
        // Articles sit at index 0 and progress at index 1, so the spinner row always comes after
        // the last article; the casts fit both adapters to the untyped FastItemAdapter.
        fastAdapter.addAdapter(0, articleAdapter as IAdapter<IItem<*>>)
        fastAdapter.addAdapter(1, progressAdapter as IAdapter<IItem<*>>)
        recyclerView.adapter = fastAdapter

        endlessScrollListener = object : EndlessRecyclerOnScrollListener(progressAdapter) {
            override fun onLoadMore(currentPage: Int) {
                if (isResetting) return
                // A new page is requested only when the last page came back full. For example, 20
                // loaded asks for page 3 of 10, while 23 loaded means a short page arrived, so
                // loading stops. 0 also passes, so an empty list can still load.
                if (loadedArticleCount % PAGE_SIZE == 0) {
                    progressAdapter.clear()
                    // The spinner row is added disabled.
                    progressAdapter.add(ProgressItem().also { it.isEnabled = false })
                    // The skip equals the count already loaded, so 20 loaded requests page 3 of
                    // 10.
                    loadNews(loadedArticleCount, PAGE_SIZE)
                }
            }
        }
        recyclerView.addOnScrollListener(endlessScrollListener!!)
    }

    override fun onResume() {
        super.onResume()
        // Every resume drops the list and count, so loading restarts at page 1 instead of
        // appending duplicates.
        loadedArticleCount = 0
        progressAdapter.clear()
        articleAdapter?.clear()
        // The flag brackets the reset so that any onLoadMore reached meanwhile returns early
        // instead of starting a load alongside refreshArticles.
        isResetting = true
        endlessScrollListener?.resetPageCount()
        isResetting = false
        // The count is now 0, so this always requests page 1.
        refreshArticles()
    }

    override fun onShowProgress() {
        super.onShowProgress()
        // The list stays hidden until onHideProgress runs after articles arrive.
        recyclerView.visibility = View.GONE
    }

    override fun onHideProgress() {
        super.onHideProgress()
        recyclerView.visibility = View.VISIBLE
    }

    /**
     * Override error view to hide the list when error occurs
     */
    override fun showErrorMessage(@StringRes messageRes: Int, e: Throwable?) {
        super.showErrorMessage(messageRes, e)
        // The error view replaces the list, so a failed or empty load leaves no stale rows
        // visible.
        recyclerView.visibility = View.GONE
    }

    // ==== Item Click Handling ====

    private fun onItemClick(
        activity: NewsActivity,
        @Suppress("UNUSED_PARAMETER") v: View?,
        @Suppress("UNUSED_PARAMETER") adapter: IAdapter<*>,
        item: IItem<*>,
        position: Int
    ): Boolean {
        if (activity.app.isTablet) {
            // Tapping the row that is already selected does nothing.
            if (activity.selectedItemIndex == position) return false
            activity.previousSelectedIndex = activity.selectedItemIndex
            activity.selectedItemIndex = position
            if (item is ArticleFastItem && item.isSelectable) {
                // On the first tap previousSelectedIndex is still -1, so there is no real row to
                // deselect.
                activity.fastAdapter.getSelectExtension().deselect(activity.previousSelectedIndex)
                activity.fastAdapter.getSelectExtension().select(position)
                val url = item.article?.url
                val title = getString(R.string.news_news)
                // The last argument ends up as the "webview_landscape" extra, here always false.
                openWebView(WebViewActivity::class.java, url, title, false)
            }
        } else {
            (item as? ArticleFastItem)?.let { articleItem ->
                startActivity(
                    NewsDetailsActivity.goToIntent(activity, articleItem.article?.id.toString())
                )
            }
        }
        // Every path returns false, so the click is reported as not consumed.
        return false
    }

    private fun createArticleFastItem(
        activity: NewsActivity,
        dataItem: BaseDataItem
    ): ArticleFastItem {
        // Every model in articleAdapter is built in loadNews as an ArticleItem, so the cast holds
        // for items added there.
        return ArticleFastItem(dataItem as ArticleItem, activity.app.isTablet)
    }

    // ==== Data Load ====

    /**
     * Refresh the list of articles
     */
    private fun refreshArticles() {
        onShowProgress()
        needsInitialSelection = true
        loadNews(loadedArticleCount, PAGE_SIZE)
    }

    /**
     * Retrieves the list of articles from the webservice; the feed counts pages of [take] from 1
     */
    private fun loadNews(skip: Int, take: Int) {
        // The feed numbers pages from 1: skip 0 and take 10 give page 1, and skip 20 gives page 3.
        service.getNews(ConfigPropertiesProvider.ITFEditorial.getNewsUrl(skip / take + 1, take))
            .compose(applyObservableMainThread())
            .subscribe(object : Observer<News> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    // The subscription is added to the activity's disposables container.
                    disposables.add(d)
                }

                override fun onNext(news: News) {
                    // The spinner is removed before the new rows are added, so it never sits
                    // between pages.
                    progressAdapter.clear()
                    news.articles?.let { articles ->
                        val articleItems = articles.map { ArticleItem(it) }
                        // The running total gives the next request's page and is the input to
                        // the full-page test above.
                        loadedArticleCount += articleItems.size
                        articleAdapter?.let {
                            val itemsAdapterCount = it.adapterItemCount
                            // New rows go after the existing ones, so pages append in request
                            // order.
                            articleAdapter?.add(itemsAdapterCount, articleItems)
                        }
                        // Only the first page after a refresh applies the tablet preselection;
                        // later pages leave the user's selection alone.
                        if (needsInitialSelection && app.isTablet) {
                            fastAdapter.getSelectExtension().select(selectedNewsPosition, true)
                            selectedItemIndex = selectedNewsPosition
                            recyclerView.scrollToPosition(selectedNewsPosition)
                            needsInitialSelection = false
                        }
                        onHideProgress()
                    } ?: showErrorMessage(R.string.general_error_no_data)
                }

                override fun onError(e: Throwable) {
                    // The spinner is removed and the error view is shown, which also hides the
                    // list through the showErrorMessage override.
                    progressAdapter.clear()
                    showErrorMessage(e)
                }
            })
    }

    /**
     * Method used by tablet and open the webview to activity or fragment
     */
    private fun openWebView(clazz: Class<*>, url: String?, title: String?, isPayment: Boolean) {
        val webViewIntent = Intent(this, clazz)
        // SINGLE_TOP reuses the web view if it is already on top, and REORDER_TO_FRONT brings an
        // existing one forward instead of stacking another copy.
        webViewIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        webViewIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        webViewIntent.putExtra("webview_url_string", url)
        webViewIntent.putExtra("title_activity", title)
        webViewIntent.putExtra("webview_landscape", isPayment)
        startActivity(webViewIntent)
    }

    companion object {
        /**
         * Page size used both for the page number in the URL and for deciding whether another page
         * may exist.
         */
        private const val PAGE_SIZE = 10
    }
}
