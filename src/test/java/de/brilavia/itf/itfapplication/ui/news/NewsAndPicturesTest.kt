/*
 * Walks the news and picture screens that a signed-in user reaches from Home's side menu: the
 * paged news list, an article with its body, related news and gallery, and the gallery list, photo
 * grid and photo slider. openFromMenu signs in, launches the app, finds the menu fragment by its
 * tag and clicks the row with the given title, then returns the next screen. rowWithText treats
 * direct children of a RecyclerView as rows, and shows matches a row whose subtree holds a
 * TextView with exactly the given text. Lists, images and page loads are awaited with driver.run
 * before any assertion.
 */
package de.brilavia.itf.itfapplication.ui.news

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import de.brilavia.itf.AppTest
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.ui.ITFApplication
import de.brilavia.itf.itfapplication.ui.home.HomeActivity
import de.brilavia.itf.itfapplication.ui.login.signIn
import de.brilavia.itf.itfapplication.ui.photos.GalleriesActivity
import de.brilavia.itf.itfapplication.ui.photos.PhotoSliderActivity
import de.brilavia.itf.itfapplication.ui.photos.PhotosActivity
import de.brilavia.itf.start.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class NewsAndPicturesTest : AppTest() {
    private val server = StandInServer.start(Paths.get("stubs"))
    private val driver = AppDriver()

    @After
    fun stopServer() = server.stop()

    @Test
    fun newsFromTheMenuListsTheFeedPageByPage() {
        openFromMenu("News")
        val news = driver.run { "Great Britain win the title" in AppDriver.texts(it) }
        assertTrue(news is NewsActivity)
        val list = news.requireViewById<RecyclerView>(R.id.recycler_view)
        // The first page of the feed fills the list with 10 articles.
        assertEquals(10, list.adapter!!.itemCount)

        // Scrolling to the end loads the next page, which holds the last (oldest) article.
        driver.run {
            // Scrolling happens inside the wait's condition, so it is repeated on every check
            // until the next page arrives; the count then grows from 10 to 11, meaning that page
            // holds one article.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            "Teams arrive for the finals week" in AppDriver.texts(it)
        }
        assertTrue("Teams arrive for the finals week" in AppDriver.texts(news))
        assertEquals(11, list.adapter!!.itemCount)
    }

    @Test
    fun articleShowsItsBodyRelatedNewsAndGalleryThatOpensTheSlider() {
        openFromMenu("News")
        // The list fills after the feed arrives, so this waits until the row has been bound before
        // clicking it.
        val news = driver.run { rowWithText(it, "Great Britain win the title") != null }
        rowWithText(news, "Great Britain win the title")!!.performClick()
        val article = driver.run { it is NewsDetailsActivity && "Related news" in AppDriver.texts(it) }
        assertTrue(article is NewsDetailsActivity)
        // The shadow records the HTML passed to loadDataWithBaseURL, so the article body is
        // checked in that data.
        val body = shadowOf(article.requireViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL
        assertTrue(body.data.contains("Great Britain beat Spain in a close final"))
        val texts = AppDriver.texts(article)
        assertTrue("Spain reach the final" in texts)
        assertTrue("Italy fall short in the semi-final" in texts)

        val gallery = article.requireViewById<ViewPager>(R.id.view_pager)
        assertEquals(3, gallery.adapter!!.count)
        // Switches to the second photo without animation; the slider is then expected to open at
        // index 1, the photo shown.
        gallery.setCurrentItem(1, false)
        gallery.requireViewById<View>(R.id.photos_image).performClick()
        val slider = driver.run { it is PhotoSliderActivity && "Confetti over the centre court" in AppDriver.texts(it) }
        assertTrue(slider is PhotoSliderActivity)
        assertEquals(1, slider.requireViewById<ViewPager>(R.id.viewPager).currentItem)
    }

    @Test
    fun picturesFromTheMenuOpenAGalleryAndItsLastPhotoInTheSlider() {
        openFromMenu("Pictures")
        val galleries = driver.run { "Trophy ceremony" in AppDriver.texts(it) }
        assertTrue(galleries is GalleriesActivity)
        assertTrue(AppDriver.texts(galleries).containsAll(listOf("Trophy ceremony", "Doubles practice", "Opening day at the arena")))

        rowWithText(galleries, "Trophy ceremony")!!.performClick()
        // Waits until the grid has laid out exactly three photo rows.
        val photos = driver.run { it is PhotosActivity && it.requireViewById<RecyclerView>(R.id.recycler_view).childCount == 3 }
        assertTrue(photos is PhotosActivity)
        val grid = photos.requireViewById<RecyclerView>(R.id.recycler_view)
        val image = { i: Int -> grid.getChildAt(i).requireViewById<ImageView>(R.id.photos_image).drawable }
        // Images load asynchronously, so this waits until all three have a bitmap before checking
        // the third one's width of 160.
        driver.run { (0..2).all { image(it) is BitmapDrawable } }
        assertEquals(160, (image(2) as BitmapDrawable).bitmap.width)
        grid.getChildAt(2).performClick()

        val slider = driver.run { it is PhotoSliderActivity && "The crowd cheers the champions" in AppDriver.texts(it) }
        assertTrue(slider is PhotoSliderActivity)
        // Moves the slider to the first photo and then goes back, so the result reports current
        // position 0 against starting position 2, the third photo tapped in the grid.
        slider.requireViewById<ViewPager>(R.id.viewPager).setCurrentItem(0, false)
        (slider as PhotoSliderActivity).onBackPressedDispatcher.onBackPressed()
        val result = shadowOf(slider)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(0, result.resultIntent.getIntExtra("current_photo_position", -1))
        assertEquals(2, result.resultIntent.getIntExtra("starting_photo_position", -1))
    }

    /** Signs in with a stored token, reaches Home and taps the side menu row with [title]. */
    private fun openFromMenu(title: String): Activity {
        signIn(RuntimeEnvironment.getApplication() as ITFApplication)
        driver.launch()
        val home = driver.run { it is HomeActivity }
        // The cast gives access to supportFragmentManager; requireView throws if the menu fragment
        // has no view yet.
        val menu = (home as HomeActivity).supportFragmentManager.findFragmentByTag("menu")!!.requireView()
        rowWithText(menu, title)!!.performClick()
        // Compares by identity, so any screen other than this Home instance counts as the one the
        // menu row opened.
        return driver.run { it !== home }
    }

    private fun rowWithText(activity: Activity, text: String) = rowWithText(activity.window.decorView, text)

    /** The list row (a child of a RecyclerView) that shows [text]. */
    private fun rowWithText(root: View, text: String): View? {
        // Only direct children of a RecyclerView count as rows; the first row whose subtree shows
        // the text is returned.
        if (root is RecyclerView) {
            for (i in 0 until root.childCount) {
                if (shows(root.getChildAt(i), text)) return root.getChildAt(i)
            }
        }
        // Otherwise searches each child in turn, so lists nested inside other layouts are found;
        // visibility is not checked here.
        if (root is ViewGroup) for (i in 0 until root.childCount) rowWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Needs the whole text to match exactly; a TextView that merely contains the text does not
     * count.
     */
    private fun shows(view: View, text: String): Boolean =
        (view is TextView && view.text.toString() == text) ||
            (view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) })
}
