package de.brilavia.itf.itfapplication.ui.news.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.RelatedNewsItemViewBinding
import de.brilavia.itf.itfapplication.ui.util.loadPictureToImageViewWithDefaultPlaceHolder
import kotlin.LazyThreadSafetyMode

/**
 * View for showing RelatedNews item
 *
 */
class RelatedNewsItemView(context: Context) : LinearLayout(context) {
    /**
     * Get image view showing news picture
     *
     * @return news picture image view
     */
    private val newsImageLazy = lazy { resolveNewsImage(this) }
    /**
     * Child views are looked up on first access through the binding, which inflates the layout if
     * that has not happened yet.
     */
    private val  newsImage: ImageView by newsImageLazy

    /**
     * Get title text view showing news title
     *
     * @return news title text view
     */
    private val titleLazy = lazy { resolveTitle(this) }
    private val  title: TextView by titleLazy

    /**
     * Get subTitle text view showing news subtitle
     *
     * @return news subtitle text view
     */
    private val subtitleLazy = lazy { resolveSubtitle(this) }
    private val  subtitle: TextView by subtitleLazy

    private val textLayoutLazy = lazy { resolveTextLayout(this) }
    private val  textLayout: RelativeLayout by textLayoutLazy

    /**
     * RelatedNewsItemViewBinding instance holding reference to UI components
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        // attachToParent is true, so the inflated layout becomes a child of this LinearLayout.
        RelatedNewsItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private  val binding by bindingLazy

    /**
     * Touching the binding here inflates the layout during construction, so every child view
     * exists before any setter runs.
     */
    init {
        //set up access to binding component
        binding
    }

    /**
     * Set news picture image from given url
     *
     * @param imageURL image URL, as Article.media gives it (already below the media base URL)
     */
    fun setNewsImage(imageURL: String) {
        newsImage.loadPictureToImageViewWithDefaultPlaceHolder(imageURL)
    }

    /**
     * Set subTitle text view showing news subtitle
     *
     * @param subtitle news subtitle
     */
    fun setSubtitle(subtitle: String) {
        this.subtitle.text = subtitle
    }

    /**
     * Set title text view showing news title
     *
     * @param title news title
     */
    fun setTitle(title: String) {
        this.title.text = title
    }

    /**
     * Set background color to white or gray
     *
     * @param white use white background
     */
    fun setWhiteBackground(white: Boolean) {
        // Color resources are accepted here and become a plain color background.
        textLayout.setBackgroundResource(if (white) R.color.white_text else R.color.app_gray_background)
    }

    /**
     * The helpers take the view as an argument, so the lazy initialisers above can pass this.
     */
    companion object {

        /**
         * Resolve "newsImage" view from binding layout
         *
         * @param view view where resolve from
         * @return news picture image view
         */
        private fun resolveNewsImage(view: RelatedNewsItemView): ImageView {
            return view.binding.newsImage
        }

        /**
         * Resolve "title" view from binding layout
         *
         * @param view view where resolve from
         * @return news title text view
         */
        private fun resolveTitle(view: RelatedNewsItemView): TextView {
            return view.binding.title
        }

        /**
         * Resolve "subTitle" view from binding layout
         *
         * @param view view where resolve from
         * @return news subtitle text view
         */
        private fun resolveSubtitle(view: RelatedNewsItemView): TextView {
            return view.binding.subtitle
        }

        private fun resolveTextLayout(view: RelatedNewsItemView): RelativeLayout {
            return view.binding.textLayout
        }
    }

}
