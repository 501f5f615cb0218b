/*
 * Reports every horizontal scroll change along with whether the user is moving the view and
 * whether it sits at the left or right end. A GestureDetector watches touches: a drag sets
 * scrolling until the finger lifts. A fling sets flinged and starts scrollChecker, which polls
 * scrollX every 100 ms and clears flinged once scrollX stops changing.
 */
package de.brilavia.itf.itfapplication.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class ExtendedScrollView(context: Context, attrs: AttributeSet? = null): HorizontalScrollView(context, attrs) {

    private var scrollListener: ((ExtendedScrollView, Boolean, Boolean, Boolean) -> Unit)? = null
    private var lastScrollX: Int = 0
    private var flinged: Boolean = false
    private var scrolling: Boolean = false
    private var gestureDetector:GestureDetector = GestureDetector(context,
        object : GestureDetector.SimpleOnGestureListener() {

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                flinged = true
                post(scrollChecker)
                return super.onFling(e1, e2, velocityX, velocityY)
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                scrolling = true
                return super.onScroll(e1, e2, distanceX, distanceY)
            }
        })
    private val scrollCheckDelay = 100
    /**
     * Example: lastScrollX is 0 and the first check sees 300, so it stores 300 and reposts. The
     * next check sees 300 again, diff is 0, and polling ends.
     */
    private var scrollChecker: Runnable = Runnable {
        val scrollXLocal = scrollX
        val diff = lastScrollX - scrollXLocal
        if (diff == 0) {
            flinged = false
            removeCallbacks(scrollChecker)
        } else {
            lastScrollX = scrollXLocal
            postDelayed(scrollChecker, scrollCheckDelay.toLong())
        }
    }

    var onScrollViewListener: ((ExtendedScrollView, Boolean, Boolean, Boolean) -> Unit)?
        get() = scrollListener
        set(value) {
            scrollListener = value
        }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // For example, child right 1500, width 1080 and scrollX 420 give 0, so the view is at the
        // right end. This needs a child at index 0.
        val viewRight = getChildAt(0).right - (width + scrollX) == 0
        val viewLeft = scrollX == 0
        // The second argument is true while a drag or a fling is still moving the view.
        scrollListener?.invoke(this, scrolling || flinged, viewLeft, viewRight)
        super.onScrollChanged(l, t, oldl, oldt)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if ((ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) && scrolling) {
            scrolling = false
        }
        gestureDetector.onTouchEvent(ev)
        return super.onTouchEvent(ev)
    }
}
