/*
 * Shows a web page passed through intent extras inside a WebView, with an optional forced
 * landscape orientation and a toolbar title. Navigation under a fixed news prefix stays in the
 * WebView, while any other link is handed to an external app through ACTION_VIEW. The WebView is
 * visible only after a page finishes loading and is hidden again while progress or an error is
 * shown. HTTP authentication requests are always cancelled.
 */
package de.brilavia.itf.itfapplication.ui.finals

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import de.brilavia.itf.itfapplication.databinding.ActivityFinalsTimelineBinding
import de.brilavia.itf.itfapplication.ui.base.NavigationActivity

@SuppressLint("SetJavaScriptEnabled")
class WebViewActivity : NavigationActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFinalsTimelineBinding.inflate(layoutInflater)
    }

    private val webView: WebView by lazy {
        binding.timelineImage
    }

    override fun getScreenName() = "Finals screen"

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val root = binding.root
        setActivityContent(root)

        // Both extras may be absent; a missing url means nothing is loaded, and a missing title is
        // passed to setToolbarBack as null.
        val url = intent.extras?.getString("webview_url_string")
        val title = intent.extras?.getString("title_activity")

        // getBoolean yields false for a missing key, so this is null only when there are no extras
        // at all; anything but true leaves the default orientation.
        val landscapeOn: Boolean? = intent.extras?.getBoolean("webview_landscape")
        landscapeOn?.let {
            if (it) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

        setToolbarBack(title)


        with(webView) {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // onHideProgress is what makes the WebView visible once a page has loaded.
                    onHideProgress()
                }

                // Returning true cancels the WebView's own load; if no app can open the link, the
                // exception is only printed and the current page stays.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val uri = request?.url?.toString()

                    uri?.also {
                        if (!it.startsWith("https://embed.tournament.example/news")) {
                            try {
                                view?.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                            return true
                        }
                    }

                    // Reached for news-prefix pages and for a null request, letting the WebView
                    // load them itself.
                    return false
                }

                // Protected pages therefore fail instead of prompting for credentials.
                override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
                    // Cancels the auth request
                    handler.cancel()
                }
            }
        }

        // With no url nothing loads, so onPageFinished never fires and the WebView is not revealed
        // through it.
        url?.let {
            with(webView.settings) {
                useWideViewPort = true
                loadWithOverviewMode = true
            }

            webView.loadUrl(it)
        }
    }

    override fun onHideProgress() {
        super.onHideProgress()
        binding.timelineImage.visibility = View.VISIBLE

    }

    override fun onShowProgress() {
        super.onShowProgress()
        // Hidden while loading so a partly rendered page is not shown.
        binding.timelineImage.visibility = View.GONE
    }

    override fun showErrorMessage(@StringRes messageId: Int, t: Throwable?) {
        super.showErrorMessage(messageId, t)
        // An error leaves the WebView hidden along with whatever the base class displays.
        binding.timelineImage.visibility = View.GONE
    }
}
