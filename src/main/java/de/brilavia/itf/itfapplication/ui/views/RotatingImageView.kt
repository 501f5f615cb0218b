/*
 * Animates an image's rotation between a down angle and 180 degrees (up), using a 300 ms
 * ease-in-out ObjectAnimator that drives a custom rotation Property. isUp records the target
 * state, so repeated calls for the same state do nothing, and switchState simply flips it.
 */
package de.brilavia.itf.itfapplication.ui.views

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Property
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView

class RotatingImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    private var isUp = false
    private var downRotation = 0f

    @Suppress("UNCHECKED_CAST")
    private val rotateProgress = object : Property<RotatingImageView, Float>(Float::class.java, "ROTATE_PROGRESS_PROPERTY") {
        override fun get(view: RotatingImageView): Float = view.rotation

        override fun set(view: RotatingImageView, value: Float) {
            // Stored rotation wraps at 360; for example, a value of 370 becomes 10.
            view.rotation = value % 360f
        }
    }

    private val animator = ObjectAnimator.ofFloat(this, rotateProgress, 0f, 360f)
        .apply {
            duration = 300L
            interpolator = AccelerateDecelerateInterpolator()
        }

    fun setStateToDown() {
        if(!isUp) return
        isUp = false

        // Cancelling first keeps the old run from overwriting rotation, and the new run then
        // starts from wherever the old one stopped.
        if (animator.isRunning)
            animator.cancel()

        // For example, if a turn upward is interrupted at 90 degrees, the view turns from 90 back
        // to downRotation, which starts at 0.
        animator.setFloatValues(rotation, downRotation)
        animator.start()
    }

    fun setStateToUp() {
        if(isUp) return
        isUp = true

        if(animator.isRunning)
            animator.cancel()

        animator.setFloatValues(rotation, 180f)
        animator.start()
    }

    fun switchState() {
        if(isUp) setStateToDown()
        else setStateToUp()
    }

}
