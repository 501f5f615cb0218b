/*
 * Shows a paged slider of news articles on the home screen. requestData shows progress and fetches
 * news, delivering results on the main thread. On success, onNewsLoaded replaces the shared
 * articles list and setupPager attaches a fresh adapter and resets the line page indicator. A
 * RefreshEvent from the event bus runs the same reload. A click on a page either opens the news
 * list (tablet, only when hosted in HomeActivity) or opens the details for that article, looked up
 * by position in the same articles list.
 */
package de.brilavia.itf.itfapplication.ui.home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.FragmentSliderWithPageIndicatorBinding
import de.brilavia.itf.itfapplication.models.news.Article
import de.brilavia.itf.itfapplication.models.news.News
import de.brilavia.itf.itfapplication.ui.base.BaseEventBusSliderWithPageIndicatorFragment
import de.brilavia.itf.itfapplication.ui.base.BaseViewPager
import de.brilavia.itf.itfapplication.ui.home.adapters.HomeNewsPagerAdapter
import de.brilavia.itf.itfapplication.ui.home.events.RefreshEvent
import de.brilavia.itf.itfapplication.ui.news.NewsActivity
import de.brilavia.itf.itfapplication.ui.news.NewsDetailsActivity
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.views.LinePageIndicator
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView

import kotlin.LazyThreadSafetyMode

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeNewsFragment : BaseEventBusSliderWithPageIndicatorFragment() {

    /**
     * LazyThreadSafetyMode.NONE skips locking. The binding is inflated on first access, which
     * happens in onCreateView when viewPager or binding.root is read.
     */
    private val bindingLazy =
        lazy(LazyThreadSafetyMode.NONE) { FragmentSliderWithPageIndicatorBinding.inflate(layoutInflater) }
    private val binding: FragmentSliderWithPageIndicatorBinding by bindingLazy

    /**
     * Each view is resolved from the binding on first use and then kept for the life of the
     * fragment instance.
     */
    private val viewPagerLazy = lazy { findViewPager() }
    override val viewPager: BaseViewPager by viewPagerLazy

    private val linePageIndicatorLazy = lazy { findLinePageIndicator() }
    override val linePageIndicator: LinePageIndicator by linePageIndicatorLazy

    private val loadingContainerLazy = lazy { findLoadingContainer() }
    override val loadingContainer: LoadingContainerView by loadingContainerLazy

    /**
     * Holds the articles passed to the current adapter. Click positions index into it, so it must
     * stay in step with what the pager shows.
     */
    private val articles = arrayListOf<Article>()

    private fun findViewPager(): BaseViewPager {
        return binding.viewPager
    }

    private fun findLinePageIndicator(): LinePageIndicator {
        return binding.linePageIndicator
    }

    private fun findLoadingContainer(): LoadingContainerView {
        return binding.loadingContainer
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        viewPager.setOnItemClickListener(object : BaseViewPager.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // On a tablet the page position is passed as "selected_news" to NewsActivity. Any
                // host other than HomeActivity does nothing on click.
                if (app.isTablet) {
                    //show second level if there exists
                    when (activity) {
                        is HomeActivity -> {
                            startActivity(
                                Intent(
                                    requireContext(), NewsActivity::class.java
                                ).apply {
                                    this.putExtra("selected_news", position)
                                })
                        }
                    }
                } else {
                    // On a phone the article id is passed as a string. A position of articles.size
                    // or more would throw here.
                    startActivity(
                        NewsDetailsActivity.goToIntent(
                            requireContext(), articles[position].id.toString()
                        )
                    )
                }
            }
        })

        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        Log.d("ITF-DC_FC", "HomeNewsFragment received refresh event $event")
        requestData()
    }

    override fun requestData() {
        onShowProgress()

        // The subscription is added to the base class's disposables collection together with the
        // fragment's other subscriptions.
        disposables.add(
            apiService.getNews(
                ConfigPropertiesProvider.ITFEditorial.getNewsUrl(1, 5)
            )
                .compose(applyObservableMainThread())
                .subscribe(
                    { news -> onNewsLoaded(news) },
                    { throwable -> handleLoadError(throwable) }
                )
        )
    }

    private fun onNewsLoaded(news: News) {
        // A null article list shows the no-data error and leaves the previous list and pager
        // untouched. A non-null empty list still goes through setupPager, which results in zero
        // pages.
        if (news.articles != null) {
            articles.clear()
            articles.addAll(news.articles!!)
            setupPager()
        } else
            showErrorMessage(R.string.general_error_no_data)
    }

    private fun handleLoadError(throwable: Throwable) {
        showErrorMessage(throwable)
    }

    private fun setupPager() {
        val pagerAdapter = HomeNewsPagerAdapter(articles)
        // The listener is removed before it is added, so repeated loads from refresh events do not
        // register the indicator twice.
        linePageIndicator.let { lineIndicator ->
            viewPager.removeOnPageChangeListener(lineIndicator)
            viewPager.addOnPageChangeListener(lineIndicator)
            viewPager.adapter = pagerAdapter
            // The indicator is sized to the adapter's page count and its highlight is reset to the
            // first page, matching a freshly set adapter.
            lineIndicator.setLinePagerNumber(pagerAdapter.count)
            lineIndicator.onPageSelected(0)
        }
        onHideProgress()
    }
}
