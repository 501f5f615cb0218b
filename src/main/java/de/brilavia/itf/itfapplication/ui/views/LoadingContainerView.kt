/*
 * Frame that inflates a loading layout into itself and switches between a loading indicator, a
 * plain error text and an empty-screen panel. onShowProgress shows only the indicator, and
 * showErrorMessage hides it and picks the error text or the panel from
 * ITFSettings.config?.appMode. onHideProgress hides the whole frame but leaves the children as
 * they were, so the next show call resets them.
 */
package de.brilavia.itf.itfapplication.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.LoadingContainerBinding
import de.brilavia.itf.itfapplication.ui.ITFSettings

class LoadingContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: LoadingContainerBinding

    fun onHideProgress() {
        visibility = GONE
    }

    fun onShowProgress() {
        visibility = VISIBLE
        binding.loadingIndicator.visibility = VISIBLE
        binding.errorText.visibility = GONE
        binding.emptyScreen.root.visibility = GONE
    }

    /**
     * -1 selects the general error string. Both texts are set even when hidden; an appMode other
     * than "fc" or "dc", or a null config, leaves the frame visible with every child hidden.
     */
    fun showErrorMessage(@StringRes textStringRes: Int) {
        visibility = VISIBLE
        binding.emptyScreen.root.visibility =
            if (ITFSettings.config?.appMode == "fc") VISIBLE else GONE
        binding.emptyScreen.emptyScreenText.setText(if (textStringRes == -1) R.string.general_error else textStringRes)
        binding.loadingIndicator.visibility = GONE
        binding.errorText.visibility =
            if (ITFSettings.config?.appMode == "dc") VISIBLE else GONE
        binding.errorText.setText(if (textStringRes == -1) R.string.general_error else textStringRes)
    }

    init {
        // Minimum height from a dimension resource, truncated to whole pixels.
        minimumHeight = resources.getDimension(R.dimen.size_200).toInt()
        // Built from attrs when given, then always forced to fill the parent and center, whatever
        // size the layout requested.
        val params = if (attrs != null) LayoutParams(context, attrs) else LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        params.width = LayoutParams.MATCH_PARENT
        params.height = LayoutParams.MATCH_PARENT
        params.gravity = Gravity.CENTER
        layoutParams = params
        binding = LoadingContainerBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }
}
