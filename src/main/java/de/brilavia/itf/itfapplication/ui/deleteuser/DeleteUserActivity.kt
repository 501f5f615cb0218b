/*
 * Lets a signed-in user delete their account once they confirm a dialog and enter their password.
 * Tapping the delete button opens the confirmation dialog. Its confirm listener dismisses the
 * dialog and runs deleteAccount, which checks the password, shows progress and sends the delete
 * request with the stored access token. A response without errors clears local account data and
 * navigates back. An error body or a failed request shows a toast, and HTTP status codes are
 * turned into messages by getErrorMessageId.
 */
package de.brilavia.itf.itfapplication.ui.deleteuser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.ActivityDeleteUserBinding
import de.brilavia.itf.itfapplication.models.login.AccountDefaultResponse
import de.brilavia.itf.itfapplication.ui.base.NavigationActivity
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.util.clearAccountData
import de.brilavia.itf.itfapplication.ui.util.getAccessToken
import de.brilavia.itf.itfapplication.ui.util.getErrorString
import de.brilavia.itf.itfapplication.ui.util.hideKeyboard
import de.brilavia.itf.itfapplication.ui.util.showMessageDialog

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class DeleteUserActivity : NavigationActivity() {

    /**
     * Inflated on first access, which happens in onCreate through setActivityContent;
     * LazyThreadSafetyMode.NONE does no locking, so it must only be read from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityDeleteUserBinding.inflate(layoutInflater) }
    /**
     * Dismisses the inherited dialog field, so showConfirmDialog must have assigned it before this
     * listener can run; the request starts only after the dialog is gone.
     */
    private var confirmListener: View.OnClickListener = View.OnClickListener {
        dialog.dismiss()
        deleteAccount()
    }

    override fun getScreenName(): String {
        return "Delete account screen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityContent(binding.root)
        setToolbarBack(getString(R.string.menu_delete))
        onHideProgress()

        binding.buttonDelete.setOnClickListener { this.showConfirmDialog(it) }
    }

    private fun showConfirmDialog(view: View) {
        // Kept in the inherited dialog field so confirmListener can dismiss this same instance.
        dialog = showMessageDialog(this, R.string.delete_account_warning_message, R.string.delete_account_confirm_delete, confirmListener, R.string.menu_delete)
        dialog.show()
    }

    private fun deleteAccount() {
        val password = binding.inputPassword.text.toString()
        // The check runs after confirmation, so an empty field only shows a toast and sends
        // nothing; a password made only of spaces is not empty and is sent.
        if (password.isEmpty()) {
            Toast.makeText(this, R.string.delete_account_enter_pwd, Toast.LENGTH_SHORT).show()
            return
        }
        hideKeyboard()
        showProgressDialog()
        val accessToken = getAccessToken(this)
        val request = service.delete(ConfigPropertiesProvider.Registration.deleteUserUrl, accessToken, password)
        request.compose(applyObservableMainThread())
                .subscribe(object : Observer<AccountDefaultResponse> {
                    override fun onNext(response: AccountDefaultResponse) {
                        // Success is judged by a null errors list in the body, not by the HTTP
                        // status; a non-null list is turned into text by getErrorString, falling
                        // back to delete_account_error.
                        if (response.errors == null) {
                            Toast.makeText(this@DeleteUserActivity, R.string.delete_account_success, Toast.LENGTH_SHORT).show()
                            clearAccountData(this@DeleteUserActivity)
                            onBackPressedDispatcher.onBackPressed()
                        } else {
                            Toast.makeText(this@DeleteUserActivity, getErrorString(response.errors!!, getString(R.string.delete_account_error)), Toast.LENGTH_SHORT).show()
                        }
                        // Runs after either branch, so the progress dialog closes on success and
                        // on a reported error alike.
                        hideProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        hideProgressDialog()
                        // Only an HttpException carries a status code; any other throwable gives
                        // null, which maps to the generic message. For example, 401 shows
                        // delete_account_error_invalid_token.
                        Toast.makeText(this@DeleteUserActivity, getErrorMessageId((e as? HttpException)?.code()), Toast.LENGTH_SHORT).show()
                    }

                    override fun onSubscribe(d: Disposable) {
                        // Added to the inherited disposables so the request is disposed together
                        // with the activity's other subscriptions.
                        disposables.add(d)
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Maps 400, 401 and 404 to specific messages; null or any other code gives
     * delete_account_error.
     */
    private fun getErrorMessageId(statusCode: Int?): Int {
        return when (statusCode) {
            400 -> R.string.delete_account_error_not_exist
            401 -> R.string.delete_account_error_invalid_token
            404 -> R.string.delete_account_error_not_found
            else -> R.string.delete_account_error
        }
    }

    companion object {
        fun goToIntent(ctx: Context): Intent {
            return Intent(ctx, DeleteUserActivity::class.java)
        }
    }
}
