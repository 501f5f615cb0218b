package de.brilavia.itf.itfapplication.ui.base

import android.os.Bundle
import android.view.View
import org.greenrobot.eventbus.EventBus

/**
 * Registered with the default EventBus while its view exists, so subscribers can write into the
 * views. Subclasses need at least one subscriber method, or register throws.
 */
abstract class BaseEventBusFragment : BaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
