/*
 * ViewPager that reports single taps on the current page to an optional listener and sets its
 * height to that of its tallest child. A touch listener feeds every event to a GestureDetector.
 * Because the listener returns false, the pager's own swipe handling still receives the events.
 */
package de.brilavia.itf.itfapplication.ui.base

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

@SuppressLint("ClickableViewAccessibility")
class BaseViewPager constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private var onItemClickListener: OnItemClickListener? = null

    init {
        val gestureDetector = GestureDetector(context, TapGestureListener())

        setOnTouchListener { _, ev -> dispatchTapGesture(gestureDetector, ev) }
    }

    private fun dispatchTapGesture(gestureDetector: GestureDetector, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)

        return false
    }

    // Sizes the pager to the height of its tallest child.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0

        // Each child is measured with an unspecified height, so it reports its natural height, and
        // the largest is then imposed as an exact height. Children of 120 and 200 give 200; with
        // no children the height is 0.
        for (i in 0 until childCount) {
            getChildAt(i).measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

            val h = getChildAt(i).measuredHeight

            if (h > height) {
                height = h
            }
        }

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    private inner class TapGestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Fires only once the detector has ruled out a double tap. It reports currentItem, the
         * page shown, not a touch position, and consumes the tap even when no listener is set.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onItemClickListener?.apply {
                onItemClick(currentItem)
            }

            return true
        }
    }
}
