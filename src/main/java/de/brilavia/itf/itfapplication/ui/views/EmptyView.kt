/*
 * Shows a placeholder panel with an icon, a title, a description and a retry button. The layout
 * comes from ViewEmptyBinding and is inflated into this view on first use. Each setter stores its
 * value in a field and then calls refreshViews, which copies every field into the child views, so
 * the fields alone decide what is shown. Construction renders the blank defaults and then switches
 * to the no-data texts.
 */
package de.brilavia.itf.itfapplication.ui.views

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.ViewEmptyBinding

class EmptyView(context: Context, attrs: AttributeSet? = null): LinearLayout(context, attrs) {

    companion object {
        private fun resolveRetryBtn(view: EmptyView): TextView {
            return view.binding.emptyTextRetry
        }
        private fun resolveTxtDescription(view: EmptyView): TextView {
            return view.binding.emptyTextDescription
        }
        private fun resolveTxtTitle(view: EmptyView): TextView {
            return view.binding.emptyTextTitle
        }
        private fun resolveImgIcon(view: EmptyView): ImageView {
            return view.binding.emptyPanelImage
        }
        private fun inflateBinding(context: Context, view: EmptyView): ViewEmptyBinding {
            return ViewEmptyBinding.inflate(LayoutInflater.from(context), view, true)
        }
    }

    /**
     * Each lookup goes through binding, so whichever of these is touched first inflates the
     * layout.
     */
    private val imgIcon: ImageView                  by lazy { resolveImgIcon(this) }
    private val txtTitle: TextView                  by lazy { resolveTxtTitle(this) }
    private val txtDescription: TextView            by lazy { resolveTxtDescription(this) }
    private val retryBtn: TextView                  by lazy { resolveRetryBtn(this) }

    private var title: String = ""
    private var description: String = ""
    /**
     * Kept across mode switches, because setNoDataMode and setConnectionUnavailableMode pass the
     * current value back in.
     */
    private var retryText: String = "Pull to refresh to try again"
    private var icon: Drawable? = null
    private val binding by lazy { inflateBinding(context, this) }

    /**
     * Must stay below the property declarations, since they run in order and refreshViews needs
     * the binding delegate to exist already.
     */
    init {
        refreshViews()
        setNoDataMode()
    }

    private fun refreshViews() {
        txtTitle.text = title
        txtDescription.text = description

        // Whitespace-only text counts as blank, so a title of "  " collapses the view instead of
        // leaving a gap.
        txtTitle.visibility = if (title.isBlank()) View.GONE else View.VISIBLE
        txtDescription.visibility = if (description.isBlank()) View.GONE else View.VISIBLE

        retryBtn.text = retryText
        // A null icon clears the image instead of keeping the previous one.
        imgIcon.setImageDrawable(icon)
    }

    fun setConnectionUnavailableMode() {
        setupData("No data available",
                "There is currently no data",
                retryText, ContextCompat.getDrawable(context, R.drawable.ico_empty_nonetwork))
    }

    fun setDescription(newDescription: String) {
        description = newDescription
        refreshViews()
    }

    fun setNoDataMode() {
        setupData("No data available",
                "There is currently no data",
                retryText)
    }

    /**
     * A null callback hides the button; otherwise the button is shown and each click runs the
     * callback.
     */
    fun setRetryCallback(onClick: (() -> Unit)?) {
        if (onClick == null) retryBtn.visibility = View.GONE
        else {
            retryBtn.visibility = View.VISIBLE
            retryBtn.setOnClickListener { onClick() }
        }
    }

    fun setTitle(newTitle: String) {
        title = newTitle
        refreshViews()
    }

    fun setupData(newTitle: String, newDescription: String,
                  newRetryText: String,
                  icon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ico_empty_nonetwork),
                  color: Int = Color.LTGRAY) {
        this.title = newTitle
        this.description = newDescription
        this.retryText = newRetryText
        this.icon = icon

        // SRC_IN keeps the drawable's shape and fills it with color. API 29 and later take a
        // BlendModeColorFilter, and older versions take the PorterDuff overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            icon?.let {
                it.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
            }
        } else {
            icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        refreshViews()
    }

    /**
     * Only toggles visibility, so showing the icon again restores the same stored drawable.
     */
    fun showIcon(show: Boolean) {
        imgIcon.visibility = if (show) View.VISIBLE else View.GONE
    }
}
