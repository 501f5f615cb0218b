package de.brilavia.itf.itfapplication.ui.util

/**
 * Court surfaces by the lower-case code the feeds use in surface names.
 */
enum class SurfaceType(val value: String) {
    Clay(Constants.SURFACE_CODE_CLAY)
}
