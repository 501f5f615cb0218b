package de.brilavia.itf.itfapplication.ui.util

import android.view.View
import androidx.annotation.IdRes
import androidx.viewbinding.ViewBinding

/**
 * True when the view is shown; false hides it with GONE, so it takes no space.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * Looks the id up under the binding's root, for views that the binding has no field for; null
 * when there is no such view.
 */
fun <T : View?> ViewBinding.findViewById(@IdRes id: Int): T? = root.findViewById<T>(id)
