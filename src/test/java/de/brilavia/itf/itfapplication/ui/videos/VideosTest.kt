/*
 * Robolectric tests of Home's Videos tab: the latest and top-rated sliders, search with and
 * without results, the show-all list by rating, video details with playback and rating, and the
 * prompt shown when logged out. Fragments are found by tag among the activity's fragments and
 * their children, and titles are read from the first visible RecyclerView under a fragment's view.
 * openVideosTab signs in, launches and taps the bottom tab, then each check waits in driver.run
 * until the titles it needs have appeared.
 */
package de.brilavia.itf.itfapplication.ui.videos

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import de.brilavia.itf.AppTest
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.ui.ITFApplication
import de.brilavia.itf.itfapplication.ui.home.HomeActivity
import de.brilavia.itf.itfapplication.ui.login.LoginActivity
import de.brilavia.itf.itfapplication.ui.login.signIn
import de.brilavia.itf.itfapplication.ui.util.getAccessToken
import de.brilavia.itf.itfapplication.ui.views.StarsRatingView
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.robolectric.shadows.ShadowToast
import de.brilavia.itf.start.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class VideosTest : AppTest() {
    private val server = StandInServer.start(Paths.get("stubs"))
    private val app get() = RuntimeEnvironment.getApplication() as ITFApplication
    private val driver = AppDriver()

    @After
    fun stopServer() = server.stop()

    @Test
    fun videosTabShowsLatestAndTopRatedAndSearches() {
        val home = openVideosTab()
        // take(2) checks only the order of the first two laid-out rows.
        assertEquals(listOf("Finals group stage: Italy v Australia", "Finals group stage: Spain v Great Britain"), titles(home, "latest").take(2))
        assertEquals(listOf("Training day at Southport Arena", "Finals group stage: Spain v Great Britain"), titles(home, "rating").take(2))

        // The toolbar icon opens search; a second tap closes it.
        home.findViewById<View>(R.id.toolbar_icon)!!.performClick()
        // An empty query is expected to list all six videos before the search text is typed.
        driver.run { titles(it, "search").size == 6 }
        fragment(home, "search").requireView().findViewById<EditText>(R.id.search)!!.setText("qualifiers")
        driver.run { titles(it, "search").size == 2 }
        assertEquals(listOf("Best points of the qualifiers", "Qualifiers highlights: Great Britain v France"), titles(home, "search"))
    }

    @Test
    fun searchWithoutResultsSuggestsVideosAndOneTapClosesIt() {
        val home = openVideosTab()
        val icon = home.findViewById<TextView>(R.id.toolbar_icon)!!
        icon.performClick()
        driver.run { titles(it, "search").size == 6 }
        val search = fragment(home, "search")
        search.requireView().findViewById<EditText>(R.id.search)!!.setText("snowfall")
        // Without results, the nested fragment tagged search inside the search screen is expected
        // to show suggested videos; the wait ends once it lists any.
        driver.run { search.childFragmentManager.findFragmentByTag("search")?.view?.let { titles(it) }.orEmpty().isNotEmpty() }
        assertTrue(AppDriver.texts(home).contains("No results found."))
        icon.performClick()
        // The top-level search fragment is gone once it is closed.
        driver.run { home.supportFragmentManager.findFragmentByTag("search") == null }
        assertNull(home.supportFragmentManager.findFragmentByTag("search"))
        // The icon text returns to the search glyph string after closing.
        assertEquals(home.getString(R.string.ic_search), icon.text.toString())
    }

    @Test
    fun showAllOfTopRatedListsEveryVideoByRating() {
        val home = openVideosTab()
        // Show all opens a fragment tagged sorting listing videos by rating, starting with the
        // same two as the top-rated slider.
        fragment(home, "rating").requireView().findViewById<View>(R.id.show_all_button)!!.performClick()
        driver.run { titles(it, "sorting").size >= 4 }
        assertEquals(listOf("Training day at Southport Arena", "Finals group stage: Spain v Great Britain",
            "Finals group stage: Italy v Australia", "Qualifiers highlights: Great Britain v France"), titles(home, "sorting").take(4))
    }

    @Test
    fun videoDetailsPlayTheStreamShowRelatedVideosAndKeepTheRating() {
        val home = openVideosTab()
        // The second row of the latest slider is the second latest video, whose details are
        // checked below.
        list(fragment(home, "latest").requireView())!!.getChildAt(1).performClick()
        val details = driver.run { it is VideoDetailsMobileActivity && titles(it, "related").isNotEmpty() }
        // Title, date, round and duration are read in this order.
        assertEquals(listOf("Finals group stage: Spain v Great Britain", "11 Sep 2024", "Finals group stage, Southport Arena", "03:40"),
            listOf(R.id.video_title, R.id.video_date, R.id.video_round, R.id.video_duration).map { details.findViewById<TextView>(it)!!.text.toString() })
        assertEquals(listOf("Captains meet the press before the Finals", "Training day at Southport Arena"), titles(details, "related").take(2))
        val player = details.findViewById<StyledPlayerView>(R.id.video_frame)!!.player!!
        assertEquals("https://live.cupapp.example/media/videos/4105/index.m3u8", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The player reports an unknown, negative duration until the stream is prepared, so the
        // loop waits for a positive one.
        driver.run { player.duration > 0 }
        // 220000 ms is 3 minutes 40 seconds, matching the 03:40 shown.
        assertEquals(220_000L, player.duration)

        val stars = details.findViewById<StarsRatingView>(R.id.stars_rating_view)!!
        val y = stars.height / 2f
        // A touch 1 px inside the left padding, at half the view's height, lands on the first
        // star, so the rating sent is 1.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, stars.paddingLeft + 1f, y, 0))
        driver.run { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Thank you for your rating!", ShadowToast.getTextOfLatestToast())
        val token = getAccessToken(app)
        // blockingFirst waits for the details feed read back with the user's token; its first
        // entry must now carry the rating 1.
        assertEquals(1, app.apiService.getVideoDetails("https://live.cupapp.example/feeds/d/video.php/en/dc/4105", token).blockingFirst().entries[0].rating)
    }

    @Test
    fun loggedOutVideosTabOffersTheLoginInsteadOfVideos() {
        driver.launch()
        // Without a prior signIn the launch reaches Login, whose skip button opens Home logged
        // out.
        driver.run { it is LoginActivity }.findViewById<View>(R.id.button_use_app_without_login)!!.performClick()
        val home = driver.run { it is HomeActivity } as HomeActivity
        tabs(home).first { it.text == "Videos" }.performClick()
        driver.run { fragment(home, "login").view?.isShown == true }
        // The latest slider must exist but not be shown; a missing view gives null and fails too.
        assertEquals(false, fragment(home, "latest").view?.isShown)
        fragment(home, "login").requireView().findViewById<View>(R.id.login_text)!!.performClick()
        assertTrue(driver.run { it is LoginActivity } is LoginActivity)
    }

    /** Signs in, starts the app, taps the Videos tab and waits for both sliders. */
    private fun openVideosTab(): HomeActivity {
        signIn(app)
        driver.launch()
        val home = driver.run { it is HomeActivity } as HomeActivity
        tabs(home).first { it.text == "Videos" }.performClick()
        driver.run { titles(it, "latest").isNotEmpty() && titles(it, "rating").isNotEmpty() }
        return home
    }

    private fun tabs(activity: Activity): List<TextView> {
        val nav = activity.findViewById<ViewGroup>(R.id.bottom_navigation)!!
        // Each child of the bottom navigation is cast to TextView and throws if it is not one.
        return (0 until nav.childCount).map { nav.getChildAt(it) as TextView }
    }

    /**
     * Searches the activity's fragments and one level of their children, parents first; first
     * throws when no fragment has the tag.
     */
    private fun fragment(activity: Activity, tag: String) =
        (activity as FragmentActivity).supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .first { it.tag == tag }

    private fun titles(activity: Activity, tag: String): List<String> =
        runCatching { titles(fragment(activity, tag).requireView()) }.getOrDefault(emptyList())

    /** The video titles that the first visible list under [root] shows. */
    private fun titles(root: View): List<String> {
        val list = list(root) ?: return emptyList()
        // Every laid-out row must contain a video_title view, or the non-null assertion throws.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.video_title)!!.text.toString() }
    }

    /**
     * Checks only the list's own visibility flag, not its parents'.
     */
    private fun list(root: View) = find(root) { it is RecyclerView && it.visibility == View.VISIBLE } as RecyclerView?

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        // Depth-first: the first match in child order wins.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }
}
