/*
 * Switches a list screen between progress, list and error states. The loading container shows the
 * progress or the error message, and the recycler view is hidden for both and shown again when
 * progress ends.
 */
package de.brilavia.itf.itfapplication.ui.base

import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView

abstract class BaseLoadingListFragment : BaseFragment() {

    override fun onHideProgress() {
        // Does nothing while the fragment has no view.
        if (view != null) {
            loadingContainer.onHideProgress()
            recyclerView.visibility = View.VISIBLE
        }
    }

    override fun onShowProgress() {
        // Unlike the other two methods, this does not check view, so call it only while the
        // view exists.
        loadingContainer.onShowProgress()
        recyclerView.visibility = View.GONE
    }

    override fun showErrorMessage(@StringRes resMessage: Int, throwable: Throwable?) {
        throwable?.printStackTrace()

        // While the fragment is being removed, the error is only printed.
        if (isRemoving) return

        if (view != null) {
            loadingContainer.showErrorMessage(resMessage)
            recyclerView.visibility = View.GONE
        }
    }

    protected abstract val loadingContainer: LoadingContainerView

    protected abstract val recyclerView: RecyclerView

    protected abstract val frameParent: View
}
