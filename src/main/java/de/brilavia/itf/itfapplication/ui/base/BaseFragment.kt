/*
 * Base for fragments. It lazily resolves the application and the API service from the hosting
 * activity and keeps a disposable container that is cleared with the view. It calls requestData on
 * every resume and on refreshFragment. The LoadingInterface callbacks do nothing here; all the
 * showErrorMessage overloads lead into the two-argument form, which subclasses override.
 */
package de.brilavia.itf.itfapplication.ui.base

import androidx.annotation.StringRes
import dagger.hilt.android.AndroidEntryPoint
import de.brilavia.itf.itfapplication.backend.services.ITFService
import de.brilavia.itf.itfapplication.ui.ITFApplication
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment(), LoadingInterface {

    val app: ITFApplication by lazy { resolveApp(this) }
    /**
     * The host activity must be a BaseActivity; requireActivity throws when the fragment is not
     * attached.
     */
    protected val apiService: ITFService by lazy { resolveActivityService(this) }
    protected val disposables: CompositeDisposable by lazy { createDisposables() }

    private fun resolveActivityService(baseFragment: BaseFragment): ITFService =
        (baseFragment.requireActivity() as BaseActivity).service

    private fun resolveApp(baseFragment: BaseFragment): ITFApplication =
        baseFragment.requireActivity().application as ITFApplication

    private fun createDisposables(): CompositeDisposable = CompositeDisposable()

    override fun onDestroyView() {
        super.onDestroyView()
        // clear rather than dispose, so the same container still accepts subscriptions after the
        // view is recreated.
        disposables.clear()
    }

    override fun onHideProgress() {}

    override fun onResume() {
        super.onResume()
        requestData()
    }

    override fun onShowProgress() {}

    fun refreshFragment() {
        requestData()
    }

    override fun showErrorMessage(@StringRes messageId: Int, e: Throwable?) {}

    protected fun showErrorMessage(e: Throwable) {
        showErrorMessage(-1, e)
    }

    open fun showErrorMessage(@StringRes messageId: Int) {
        showErrorMessage(messageId, null)
    }

    protected open fun showErrorMessage() {
        showErrorMessage(-1, null)
    }

    protected abstract fun requestData()
}
