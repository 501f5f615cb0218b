/*
 * Base for activities with a toolbar and a loading container. The view binding is set as content
 * in onCreate, and subclasses place their own view in its content anchor through
 * setActivityContent. The toolbar is set up either with a title or with a tinted back arrow that
 * finishes the activity. The class also keeps a single reusable, non-cancelable progress dialog.
 * Its logout flow calls the API service, shows a result toast, runs afterLogout on success and
 * hides the progress dialog.
 */
package de.brilavia.itf.itfapplication.ui.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.ActivityNavigationBinding
import de.brilavia.itf.itfapplication.models.login.AccountDefaultResponse
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.login.LoginActivity
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.util.clearAccountData
import de.brilavia.itf.itfapplication.ui.util.getAccessToken
import de.brilavia.itf.itfapplication.ui.util.hideKeyboard
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class NavigationActivity : BaseActivity(), LoadingInterface {
    /**
     * Lazy without synchronization: whichever method touches binding first inflates it, and
     * setContentView in onCreate attaches that same instance. It must be used only from the main
     * thread.
     */
    private val binding: ActivityNavigationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNavigationBinding.inflate(
            layoutInflater
        )
    }
    /**
     * A subclass must assign this before onLoginClickListener runs; otherwise dismiss throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var dialog: AlertDialog
    private var progressDialog: Dialog? = null

    /**
     * Opens login with EXTRA_START_MAIN_ACTIVITY set to false, then closes the dialog that offered
     * the login.
     */
    var onLoginClickListener: View.OnClickListener = View.OnClickListener { view ->
        val intent = Intent(this@NavigationActivity, LoginActivity::class.java)
        intent.putExtra(EXTRA_START_MAIN_ACTIVITY, false)
        this@NavigationActivity.startActivity(intent)
        dialog.dismiss()
    }

    private fun setupToolbar(
        title: String?
    ) {
        setSupportActionBar(binding.toolbar)
        if (title != null) {
            setToolbarTitle(title)
        }
    }

    /**
     * An override that doesn't call super skips clearing the account data.
     */
    protected open fun afterLogout() {
        clearAccountData(this)
    }

    protected fun hideProgressDialog() {
        progressDialog?.dismiss()
        // Reset to null so the next showProgressDialog builds a new dialog.
        progressDialog = null
    }

    @SuppressLint("InflateParams")
    fun showProgressDialog() {
        // An existing dialog is reused. It can't be cancelled by the user, so only
        // hideProgressDialog closes it.
        if (progressDialog == null) {
            progressDialog = Dialog(this).apply {
                setCancelable(false)
                setContentView(this@NavigationActivity.layoutInflater.inflate(R.layout.progress_dialog, null))
            }
        }

        progressDialog?.show()
    }

    protected fun setActivityContent(view: View) {
        // Earlier content is removed, so the anchor only ever holds one view.
        binding.contentAnchor.removeAllViews()
        binding.contentAnchor.addView(view)
    }

    protected fun setToolbarAndMenu(@StringRes titleId: Int) {
        setupToolbar(getString(titleId))
    }

    protected fun setToolbarBack(title: String?) {
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            // The !! throws if the arrow drawable can't be loaded.
            val upArrow: Drawable = ResourcesCompat.getDrawable(
                resources,
                R.drawable.arrow,
                null
            )!!
            val tintedArrow = DrawableCompat.wrap(upArrow)

            // The arrow is white only when the config's appMode is "dc"; any other mode, or a null
            // config, gives black.
            if (ITFSettings.config?.appMode == "dc") DrawableCompat.setTint(tintedArrow, Color.WHITE)
            else DrawableCompat.setTint(tintedArrow, Color.BLACK)
            actionBar.setHomeAsUpIndicator(tintedArrow)

            // Back navigation hides the keyboard and then finishes the activity directly.
            this.binding.toolbar.setNavigationOnClickListener {
                onBackClick(this, it)
            }
        }
        if (title != null) {
            setToolbarTitle(title)
        }
    }

    private fun onBackClick(navigationActivity: NavigationActivity, view: View) {
        navigationActivity.hideKeyboard()
        navigationActivity.finish()
    }

    fun setToolbarTitle(title: String) {
        binding.toolbarTitle.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onHideProgress() {
        binding.loadingContainer.onHideProgress()
    }

    override fun onShowProgress() {
        binding.loadingContainer.onShowProgress()
    }

    override fun showErrorMessage(messageId: Int, e: Throwable?) {
        e?.printStackTrace()

        // The message id is passed to the loading container as is, including the -1 from the
        // overloads that take no id.
        binding.loadingContainer.showErrorMessage(messageId)
    }

    protected open fun showErrorMessage(e: Throwable) {
        showErrorMessage(-1, e)
    }

    protected fun showErrorMessage(messageId: Int) {
        showErrorMessage(messageId, null)
    }

    protected fun showErrorMessage() {
        showErrorMessage(-1, null)
    }

    protected fun userLogout() {
        val accessToken = getAccessToken(this)
        val url = ConfigPropertiesProvider.Registration.logoutUrl
        // This method never shows the progress dialog; callers show it and every result path hides
        // it.
        service.logout(url, accessToken).compose(applyObservableMainThread())
            .subscribe(object : Observer<AccountDefaultResponse> {
                override fun onSubscribe(d: Disposable) {
                    // Added to disposables, so the request is disposed in onDestroy and its
                    // callbacks stop after the activity is destroyed.
                    disposables.add(d)
                }

                override fun onNext(accountDefaultResponse: AccountDefaultResponse) {
                    // Success depends only on errors being null; any non-null errors value counts
                    // as failure, and then afterLogout is skipped.
                    if (accountDefaultResponse.errors == null) {
                        Toast.makeText(
                            this@NavigationActivity,
                            R.string.login_logout_success,
                            Toast.LENGTH_SHORT
                        ).show()
                        afterLogout()
                    } else {
                        Toast.makeText(
                            this@NavigationActivity,
                            R.string.login_logout_error,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    hideProgressDialog()
                }

                // On a failed request the account data stays, since afterLogout is not called.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    hideProgressDialog()
                    Toast.makeText(
                        this@NavigationActivity,
                        R.string.login_logout_error,
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // Nothing to do here, because onNext already handles the single response.
                override fun onComplete() {}
            })
    }
}
