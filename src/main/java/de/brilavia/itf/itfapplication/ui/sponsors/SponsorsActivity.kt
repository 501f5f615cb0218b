/*
 * Shows a web page from the registration URL in a WebView, under a toolbar with a back action.
 * Both the binding and the WebView are created lazily. The first getWebView call in onCreate
 * configures the WebView for JavaScript and wide-viewport layout and shows progress. It also
 * installs a client that hides progress when a page finishes, opens plain http links in an
 * external app and cancels HTTP authentication requests.
 */
package de.brilavia.itf.itfapplication.ui.sponsors

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.ActivityWebviewBinding
import de.brilavia.itf.itfapplication.ui.base.NavigationActivity
import de.brilavia.itf.itfapplication.ui.login.RegisterActivity

@SuppressLint(
    "SetJavaScriptEnabled"
)
class SponsorsActivity : NavigationActivity() {
    override fun getScreenName(): String {
        return "Sponsors screen"
    }

    companion object {

        /**
         * Builds an intent that starts RegisterActivity.
         */
        fun goToIntent(ctx: Context): Intent = Intent(ctx, RegisterActivity::class.java)
    }

    private val bindingLazy: Lazy<ActivityWebviewBinding> = lazy(LazyThreadSafetyMode.NONE) {
        ActivityWebviewBinding.inflate(layoutInflater)
    }

    private fun getBinding() = bindingLazy.value

    private val webViewLazy = lazy { createWebView(this) }

    private fun getWebView() = webViewLazy.value


    private fun createWebView(activity: SponsorsActivity): WebView {
        return activity.getBinding().webview.apply {
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.builtInZoomControls = false
            settings.displayZoomControls = false
            settings.setSupportZoom(false)
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

            // Progress is shown once, at configuration, while onPageFinished hides it and may fire
            // for every page loaded.
            activity.onShowProgress()

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    activity.onHideProgress()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A null request gives a null url, which falls through to false so the WebView
                    // handles it.
                    val url = request?.url?.toString()

                    if (url?.startsWith("http://") == true) {
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        try {
                            view?.context?.startActivity(i)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }

                        return true
                    }
                    return false
                }

                override fun onReceivedHttpAuthRequest(
                    view: WebView,
                    handler: HttpAuthHandler,
                    host: String,
                    realm: String
                ) {
                    // authentication requests are cancelled
                    handler.cancel()
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The same binding instance later supplies the WebView, so the page loads into the view
        // shown here.
        setActivityContent(getBinding().root)
        setToolbarBack(getString(R.string.register))

        // The registration URL is read from config properties.
        val url = ConfigPropertiesProvider.Registration.registrationUrl
        getWebView().loadUrl(url)
    }

}
