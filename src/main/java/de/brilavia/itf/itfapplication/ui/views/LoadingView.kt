/*
 * Relative layout that inflates its content attached to itself and shows or hides itself together
 * with a progress message. The lazy binding is read in init, so inflation happens during
 * construction, and the text view is looked up from it once and cached.
 */
package de.brilavia.itf.itfapplication.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import de.brilavia.itf.itfapplication.databinding.ViewLoadingBinding

class LoadingView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    private val bindingLazy = lazy {
        ViewLoadingBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
    private val binding: ViewLoadingBinding
        get() {
            return bindingLazy.value
        }
    private val txtProgressLazy = lazy { binding.txtProgress }
    private val txtProgress: TextView
        get() {
            return txtProgressLazy.value
        }

    init {
        // Inflate the layout right away
        binding
    }

    fun hideLoadingAnimation() {
        // The message is cleared before hiding, so no old text lingers; the show method always
        // sets new text.
        setLoadingText("")
        visibility = GONE
    }

    fun setLoadingText(progressText: String) {
        txtProgress.text = progressText
    }

    fun showLoadingAnimation(loadingText: String) {
        setLoadingText(loadingText)
        visibility = VISIBLE
    }
}
