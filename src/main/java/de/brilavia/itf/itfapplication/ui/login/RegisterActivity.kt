package de.brilavia.itf.itfapplication.ui.login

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

@SuppressLint("SetJavaScriptEnabled")
class RegisterActivity : NavigationActivity() {

    private val webViewLazy = lazy { createWebView() }
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { ActivityWebviewBinding.inflate(layoutInflater) }

    private val binding get() = bindingLazy.value
    private val webView get() = webViewLazy.value

    override fun getScreenName() = "Register screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityContent(binding.root)
        setToolbarBack(getString(R.string.register))
        // Reading webView here runs createWebView, so setup happens after the content view is set.
        webView.loadUrl(ConfigPropertiesProvider.Registration.registrationUrl)
    }

    private fun createWebView() = binding.webview.apply {
        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        settings.setSupportZoom(false)
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        // Progress shows from setup until onPageFinished first runs.
        onShowProgress()
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.url?.toString()?.let { url ->
                    if (url.startsWith("http://")) {
                        try {
                            view?.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                        return true
                    }
                }
                // Returning false lets the WebView load the URL itself.
                return false
            }

            override fun onReceivedHttpAuthRequest(
                view: WebView,
                handler: HttpAuthHandler,
                host: String,
                realm: String
            ) {
                // HTTP auth requests are cancelled.
                handler.cancel()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onHideProgress()
            }
        }
    }

    companion object {
        fun goToIntent(ctx: Context) = Intent(ctx, RegisterActivity::class.java)
    }
}
