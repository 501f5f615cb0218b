/*
 * Shows one news article by placing NewsDetailsFragment in the content frame and passing it the
 * article id from the intent. goToIntent stores the id under "newsId", and the lazy newsId reads
 * it back for the fragment arguments and the tracking values.
 */
package de.brilavia.itf.itfapplication.ui.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.ActivityNewsDetailsBinding
import de.brilavia.itf.itfapplication.ui.base.NavigationActivity
import de.brilavia.itf.itfapplication.ui.menu.MenuCallback

/**
 * News Details Activity
 */
class NewsDetailsActivity : NavigationActivity(), MenuCallback {

    /**
     * Read on first use, in onCreate or in tracking; a missing extra becomes an empty string.
     */
    private val newsId: String by lazy {
        intent?.getStringExtra("newsId") ?: ""
    }

    private val binding: ActivityNewsDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNewsDetailsBinding.inflate(layoutInflater)
    }

    override fun getTrackingValues(): Map<String, String> = hashMapOf("newsId" to newsId)

    override fun getScreenName(): String = "News details screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityContent(binding.root)
        setToolbarBack(getString(R.string.news_news))
        // Each onCreate replaces the frame's content with a new fragment carrying the same id.
        val fragment: Fragment = NewsDetailsFragment()
        fragment.arguments = Bundle().also {
            it.putString("newsId", newsId)
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, fragment)
            .commit()
    }

    /**
     * Left empty, so menu refreshes have no effect on this screen.
     */
    override fun refreshMenu() {}

    companion object {

        /**
         * Build the intent for this activity
         *
         * @param ctx The context
         * @return Intent
         */
        fun goToIntent(ctx: Context, newsId: String): Intent {
            // The key here must match the one read by newsId above, or the fragment receives an
            // empty id.
            return Intent(ctx, NewsDetailsActivity::class.java)
                .putExtra("newsId", newsId)
        }
    }
}
