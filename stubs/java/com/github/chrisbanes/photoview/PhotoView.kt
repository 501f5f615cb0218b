// Stand-in for PhotoView (com.github.chrisbanes.photoview.PhotoView): the app only inflates it
// from a layout and uses it as an ImageView, so it has just the inflater's constructors and no
// zoom or pan gestures.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
