/*
 * Switches a frame between three exclusive states: a built-in empty view, a built-in loading view,
 * and one content child supplied by the caller. The two built-in views are added hidden during
 * construction and tagged with fixed ids. Those ids let the first other child be picked out as
 * content, lazily on layout or on any show call. Each show call finds the view now showing and
 * passes it, with a duration (0 when not animated), to crossFadeFrom on the view to reveal.
 */
package de.brilavia.itf.itfapplication.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import de.brilavia.itf.itfapplication.ui.util.crossFadeFrom

class StateControlView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val emptyView: EmptyView
    /**
     * Fixed id that resolveContentView uses to skip this view when searching for content;
     * loadingViewId serves the same purpose.
     */
    private val emptyViewId = 66096429

    private val loadingView: LoadingView
    private val loadingViewId = 1054633244

    private var fadeDurationMs = 400L

    private var contentView: View? = null
    private var contentResolved = false

    init {
        emptyView = EmptyView(context,attrs).apply {
            id = emptyViewId
            visibility = GONE
        }
        loadingView = LoadingView(context,attrs).apply {
            id = loadingViewId
            visibility = GONE
        }
        addView(emptyView)
        addView(loadingView)
    }

    /**
     * Caches the first child that carries neither built-in id; with children [empty, loading,
     * list] it picks list. If no such child exists, the flag stays false and the scan repeats on
     * the next call.
     */
    private fun resolveContentView(){
        if (contentResolved){
            return
        }
        for (index in 0 until childCount){
            val child = getChildAt(index)
            if (child.id != emptyViewId && child.id != loadingViewId){
                contentView = child
                break
            }
        }
        contentResolved = contentView != null
    }

    /**
     * Empty is checked before loading, so empty wins if both are visible. With neither showing it
     * falls back to content, or to the empty view when there is no content.
     */
    private fun getPreviouslyVisible():View{
        return when{
            emptyView.visibility == VISIBLE -> emptyView
            loadingView.visibility == VISIBLE -> loadingView
            else -> contentView ?: emptyView
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        resolveContentView()
    }

    fun showContent(animated: Boolean = false) {
        resolveContentView()
        val content = contentView ?: return
        val toHide = getPreviouslyVisible()
        content.crossFadeFrom(toHide,if (animated) fadeDurationMs else 0)
    }

    fun showEmpty(animated: Boolean = false) {
        resolveContentView()
        val toHide = getPreviouslyVisible()
        emptyView.crossFadeFrom(toHide,if (animated) fadeDurationMs else 0)
    }

    fun showEmptyWithCallback(callback: (() -> Unit)? = null) {
        emptyView.setRetryCallback(callback)
        showEmpty()
    }

    fun showLoading(animated: Boolean = false) {
        resolveContentView()
        val toHide = getPreviouslyVisible()
        loadingView.crossFadeFrom(toHide,if (animated) fadeDurationMs else 0)
    }

    fun showEmpty(title: String, description: String, retryText: String, callback: (() -> Unit)? = null) {
        emptyView.setupData(title, description, retryText)
        showEmptyWithCallback(callback)
    }
}
