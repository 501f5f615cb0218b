/*
 * Base for fragments that show a view pager with a line page indicator in front of a loading
 * container. It registers with the default EventBus when its view is created and unregisters when
 * the view is destroyed, so the subscription follows the view lifecycle. While loading or after an
 * error, the pager and indicator are hidden; when progress ends, both are shown again.
 */
package de.brilavia.itf.itfapplication.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import de.brilavia.itf.itfapplication.ui.views.LinePageIndicator
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView
import org.greenrobot.eventbus.EventBus

abstract class BaseEventBusSliderWithPageIndicatorFragment : BaseFragment() {
    protected abstract val linePageIndicator: LinePageIndicator
    protected abstract val loadingContainer: LoadingContainerView
    protected abstract val viewPager: BaseViewPager

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onHideProgress() {
        loadingContainer.onHideProgress()
        viewPager.visibility = View.VISIBLE
        linePageIndicator.visibility = View.VISIBLE
    }

    override fun onShowProgress() {
        loadingContainer.onShowProgress()
        viewPager.visibility = View.GONE
        linePageIndicator.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // EventBus throws if a subscriber registers twice or has no @Subscribe methods, so
        // subclasses need at least one subscriber method, and the unregister in onDestroyView
        // keeps re-registration legal.
        EventBus.getDefault().register(this)
    }

    override fun showErrorMessage(@StringRes messageId: Int, e: Throwable?) {
        e?.printStackTrace()

        // The stack trace is printed before this check, so errors are logged even when the views
        // are no longer updated.
        if ((isRemoving) || view == null) {
            return
        }

        viewPager.visibility = View.GONE
        linePageIndicator.visibility = View.GONE

        loadingContainer.showErrorMessage(messageId)
    }
}
