/*
 * Shows one news article: a loading view covers the content until the body is ready, the body HTML
 * is rendered in a WebView, and related articles plus an optional photo gallery are added beneath
 * it. requestData fetches the article for newsId through apiService. Its onNext renders the body
 * with showNewsBody, or a no-data message, and then calls showRelated. The gallery is a child
 * RelatedGalleryFragment that gets its assets from an EventBus SetGalleryEvent instead of fetching
 * them. The progress and error methods toggle frameParent and loadingContainer so that only one of
 * them is visible at a time.
 */
package de.brilavia.itf.itfapplication.ui.news

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.FragmentNewsDetailsBinding
import de.brilavia.itf.itfapplication.models.news.RelatedNewsAndGallery
import de.brilavia.itf.itfapplication.ui.base.BaseFragment
import de.brilavia.itf.itfapplication.ui.news.views.RelatedNewsItemView
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

@SuppressLint("SetJavaScriptEnabled")
class NewsDetailsFragment : BaseFragment() {

    companion object {
        const val EXTRAS_NEWS_ID = "newsId"
        const val EXTRAS_NEWS_URL = "newsUrl"

        private const val liveBlogTag = "itf-live-blog"
    }

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the binding must first be touched from a
     * single thread; onCreateView and every view lookup below share this one instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { FragmentNewsDetailsBinding.inflate(layoutInflater) }
    private val frameParent by lazy { binding.frameParent }
    private val webView by lazy { binding.webView }
    private val loadingContainer by lazy { binding.loadingContainer }

    private val newsId: String by lazy {
        // Missing arguments fall back to an empty id, which is still passed to getNewsDetailsUrl.
        arguments?.getString(EXTRAS_NEWS_ID) ?: ""
    }

    private val newsUrl: String by lazy {
        arguments?.getString(EXTRAS_NEWS_URL).orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The content starts hidden behind the loading view; onHideProgress reveals it once the
        // body is shown or a page finishes loading.
        onShowProgress()
        return binding.root
    }

    override fun onHideProgress() {
        loadingContainer.onHideProgress()
        frameParent.visibility = View.VISIBLE
    }

    override fun onShowProgress() {
        loadingContainer.onShowProgress()
        frameParent.visibility = View.GONE
    }

    override fun showErrorMessage(@StringRes messageRes: Int, e: Throwable?) {
        e?.printStackTrace()

        // Nothing is changed while the fragment is being removed, and nothing once its view is
        // gone, since frameParent and loadingContainer come from the binding.
        if (isRemoving) return

        if (view != null) {
            frameParent.visibility = View.GONE
            loadingContainer.showErrorMessage(messageRes)
        }
    }

    /**
     * Make a call to the back-end in order to retrieve the Details of a News.
     */
    override fun requestData() {
        // This client hides progress when the WebView finishes any page; showNewsBody later
        // replaces it with a client that also routes links.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onHideProgress()
            }
        }

        apiService.getRelatedNewsAndGallery(ConfigPropertiesProvider.ITFEditorial.getNewsDetailsUrl(newsId))
            .compose(applyObservableMainThread())
            .subscribe(object : Observer<RelatedNewsAndGallery> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is collected in the inherited disposables container
                    // alongside the fragment's other subscriptions.
                    disposables.add(d)
                }

                override fun onNext(newsDetails: RelatedNewsAndGallery) {
                    // A null body and an empty body both take the no-data branch, which renders
                    // the localized message as HTML in the same WebView, so the page-finished
                    // callback still hides progress.
                    if (newsDetails.body?.isNotEmpty() == true) {
                        showNewsBody(newsDetails.body)
                    } else {
                        webView.loadDataWithBaseURL(
                            null,
                            getString(R.string.general_error_no_data),
                            "text/html; charset=UTF-8",
                            "UTF-8",
                            null
                        )
                    }
                    // Runs whether or not the body was usable, so related content can appear under
                    // the no-data message.
                    showRelated(newsDetails)
                }

                override fun onError(e: Throwable) {
                    showErrorMessage(e)
                }

                override fun onComplete() {}

            })
    }

    /**
     * Related news and the related gallery go below the body, once: a reload on resume leaves them
     * (and the gallery page that the photo slider returned) as they are.
     */
    private fun showRelated(newsDetails: RelatedNewsAndGallery) {
        val frame = binding.newsDetailsFrame
        // The frame is expected to hold one child of its own; more than one means an earlier call
        // already appended related views, so it returns. If an earlier call added nothing (no
        // articles and no assets), a later call tries again.
        if (frame.childCount > 1) return
        val articles = newsDetails.relatedArticles.orEmpty()
        if (articles.isNotEmpty()) {
            // The heading is added only when at least one article follows; for example, three
            // articles add a heading and three item views, four children in all.
            frame.addView(TextView(requireContext()).apply { setText(R.string.news_details_related_news) })
        }
        for (article in articles) {
            frame.addView(RelatedNewsItemView(requireContext()).apply {
                setTitle(article.title.orEmpty())
                setSubtitle(article.body.orEmpty())
                setNewsImage(article.media.orEmpty())
                // Each item opens a new NewsDetailsActivity for that article's id.
                setOnClickListener { startActivity(NewsDetailsActivity.goToIntent(context, article.id.toString())) }
            })
        }
        val assets = newsDetails.relatedAssets
        if (!assets.isNullOrEmpty()) {
            // A generated id gives the child fragment a unique container to replace into.
            val container = FrameLayout(requireContext()).apply { id = View.generateViewId() }
            frame.addView(container)
            // commitNow runs the transaction synchronously, so RelatedGalleryFragment is attached
            // before the event on the next line is posted.
            childFragmentManager.beginTransaction().replace(container.id, RelatedGalleryFragment()).commitNow()
            EventBus.getDefault().post(SetGalleryEvent(assets))
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: show news body within web view
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun showNewsBody(
        body: String
    ) {
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true

        // Progress is hidden at once instead of waiting for onPageFinished, which the new client
        // below also handles.
        onHideProgress()

        with(webView) {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(
                    view: WebView?,
                    url: String?
                ) {
                    super.onPageFinished(view, url)
                    onHideProgress()
                }

                override fun onReceivedHttpAuthRequest(
                    view: WebView,
                    handler: HttpAuthHandler,
                    host: String,
                    realm: String
                ) {
                    // HTTP authentication challenges from the page are refused, not prompted for.
                    handler.cancel()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    val url = request?.url?.toString()
                    // Links under the embed news prefix stay in this WebView. Every other link
                    // goes to an ACTION_VIEW intent, and the WebView is told not to load it.
                    if (url?.startsWith("https://embed.daviscupfinals.com/news") == true) {
                        return false
                    } else {
                        // load in new activity
                        request?.url?.let {
                            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            // If no app can handle the link, the exception is only logged, and the
                            // link still counts as handled, so nothing loads.
                            try {
                                view?.context?.startActivity(browserIntent)
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                            return true
                        }

                        // Reached only when the request or its URL is null; the WebView then loads
                        // it itself.
                        return false
                    }
                }

            }

            // With a null base URL the body loads against about:blank, so relative links and
            // assets in it have no site to resolve against.
            loadDataWithBaseURL(
                /* baseUrl = */ null,
                /* data = */ body,
                /* mimeType = */ "text/html; charset=utf-8",
                /* encoding = */ "utf8",
                /* historyUrl = */ null
            )
        }
    }
}
