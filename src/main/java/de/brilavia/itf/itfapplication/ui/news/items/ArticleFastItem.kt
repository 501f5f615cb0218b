/*
 * Renders one row of the news list through FastAdapter view binding. The model is either an
 * ArticleItem with a highlight flag, or any other BaseDataItem such as a banner. The view type
 * comes from the overridable articleTypeId, so subclasses get their own type with the same layout.
 * bindView fills the views only for ArticleItem models and leaves other models with the base
 * binding. The date is parsed from the default format and shown in the full format, or hidden when
 * it is missing or unparseable.
 */
package de.brilavia.itf.itfapplication.ui.news.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.mikepenz.materialize.util.UIUtils
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.NewsListItemBinding
import de.brilavia.itf.itfapplication.models.news.Article
import de.brilavia.itf.itfapplication.ui.util.Constants
import de.brilavia.itf.itfapplication.ui.util.Constants.Companion.formatOrElse
import de.brilavia.itf.itfapplication.ui.util.applyDimensionToDP
import de.brilavia.itf.itfapplication.ui.util.loadPictureToImageViewWithDefaultPlaceHolder
import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.BaseDataItem
import java.text.ParseException

open class ArticleFastItem : ModelAbstractBindingItem<BaseDataItem, NewsListItemBinding> {

    /**
     * Set only by the article constructor, so banner items stay unhighlighted.
     */
    private var highlighted: Boolean = false

    /**
     * Kept so bindView and article can test the model with a safe cast to ArticleItem.
     */
    private var item: BaseDataItem? = null

    constructor(articleItem: ArticleItem, highlighted: Boolean) : super(articleItem) {
        this.highlighted = highlighted
        item = articleItem
    }

    constructor(banner: BaseDataItem) : super(banner) {
        item = banner
    }

    /**
     * Read by the type getter each time it is called, so an override in a subclass replaces this
     * id.
     */
    protected open val articleTypeId: Int = R.id.typeId

    val article: Article?
        get() = (item as? ArticleItem)?.article

    override val type: Int
        get() = articleTypeId

    override fun bindView(binding: NewsListItemBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        (item as? ArticleItem)?.let { articleItem ->
            val newsImage = binding.newsImage
            val newsDate = binding.newsDate
            val newsTitle = binding.newsTitle
            val subTitle = binding.newsSubtitle
            val layer = binding.overlay
            val article = articleItem.article
            if (highlighted)
                UIUtils.setBackground(layer, R.drawable.news_item_selector)
            newsImage.loadPictureToImageViewWithDefaultPlaceHolder(
                    article.media)
            newsTitle.text = article.title
            subTitle.text = article.body
            // Pads left, right and bottom by the same converted 20 dp value and leaves the top at
            // zero.
            applyDimensionToDP(binding.root.context, 20).let {
                subTitle.setPadding(it, 0, it, it)
            }
            if (article.displayDate != null) {
                try {
                    val date = Constants.DEFAULT_DATE_FORMAT.parse(article.displayDate)
                    newsDate.text = Constants.DATE_FORMAT_FULL.formatOrElse(date)
                    newsDate.visibility = View.VISIBLE
                } catch (e: ParseException) {
                    e.printStackTrace()
                    newsDate.visibility = View.GONE
                }
            } else {
                newsDate.visibility = View.GONE
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): NewsListItemBinding {
        return NewsListItemBinding.inflate(inflater, parent, false)
    }
}
