/*
 * Shows a placeholder screen whose tappable text opens the configured live-streaming URL in a
 * browser. In "dc" app mode, the placeholder message and logo are hidden.
 */
package de.brilavia.itf.itfapplication.ui.watchlive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.FragmentEmptyScreenLoginBinding
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.base.BaseFragment
import de.brilavia.itf.itfapplication.ui.util.openBrowserWithURL

class WatchLiveFragment : BaseFragment() {

    /**
     * Inflated once per fragment instance with no parent, so repeated onCreateView calls return
     * the same view tree.
     */
    private val binding: FragmentEmptyScreenLoginBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentEmptyScreenLoginBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null config is treated like any other mode, so the text and logo stay visible.
        if (ITFSettings.config?.appMode == "dc") {
            binding.emptyView.emptyScreenText.visibility = View.GONE
            binding.emptyView.logo.visibility = View.GONE
        }
        binding.emptyView.emptyScreenText.setText(R.string.watch_live_text)
        binding.loginText.setText(R.string.menu_watch_live)
        binding.loginText.setOnClickListener {
            // The URL is read when the text is tapped, not when the view is built.
            openBrowserWithURL(requireContext(), ConfigPropertiesProvider.LiveStreaming.liveStreamingUrl)
        }
        return binding.root
    }

    override fun requestData() {
        // not necessary
    }


}
