/*
 * Provides a login screen that reads a user name and password, calls the login service, stores the
 * returned account data and then closes, optionally opening the home screen first. The view
 * binding, both input fields and a non-cancellable progress dialog are created lazily on first
 * access. Every network call is composed with applyObservableMainThread and added to disposables.
 * A second path sends a password reset request from a dialog with an input field and reports the
 * outcome in an alert. The startMainActivity flag is read from the launching intent in onCreate
 * and decides whether logging in or skipping login also starts the home screen.
 */
package de.brilavia.itf.itfapplication.ui.login

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.ActivityLoginBinding
import de.brilavia.itf.itfapplication.databinding.DialogMessageAndEdittextBinding
import de.brilavia.itf.itfapplication.models.login.AccountDefaultResponse
import de.brilavia.itf.itfapplication.models.login.LoginResponse
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.base.BaseActivity
import de.brilavia.itf.itfapplication.ui.base.LoadingInterface
import de.brilavia.itf.itfapplication.ui.home.HomeActivity
import de.brilavia.itf.itfapplication.ui.util.Constants
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.util.hideKeyboard
import de.brilavia.itf.itfapplication.ui.util.saveAccountData

@SuppressLint("InflateParams")
class LoginActivity : BaseActivity(), LoadingInterface {

    /**
     * Each input reference resolves through binding on first access, so it is meant to be read
     * only after onCreate has set the content view.
     */
    private val loginInputLazy = lazy { findLoginInput() }
    private val passwordInputLazy = lazy { findPasswordInput() }
    /**
     * Built once, on the first show or hide; a hide before any show creates the dialog just to
     * dismiss it.
     */
    private val progressDialogLazy = lazy { createProgressDialog() }
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { ActivityLoginBinding.inflate(layoutInflater) }

    private val binding get() = bindingLazy.value
    private val loginInput get() = loginInputLazy.value
    private val passwordInput get() = passwordInputLazy.value
    private val progressDialog get() = progressDialogLazy.value

    /**
     * Defaults to true when the extra is missing, so only a caller that passes false keeps the
     * home screen from being started.
     */
    private var startMainActivity: Boolean = false

    override fun getScreenName() = "Login screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        startMainActivity = intent.getBooleanExtra("startMainActivity", true)

        // Any editor action on the password field, such as the keyboard's done key, triggers a
        // login; returning false leaves the event unconsumed.
        passwordInput.setOnEditorActionListener { _, _, _ ->
            performLogin()
            false
        }

        binding.buttonRegister.setOnClickListener {
            startActivity(RegisterActivity.goToIntent(this))
        }

        // Skipping login always closes this screen and opens the home screen first only when
        // startMainActivity is true.
        binding.buttonUseAppWithoutLogin.setOnClickListener {
            if (startMainActivity) {
                startActivity(HomeActivity.goToIntent(this))
            }
            finish()
        }

        binding.txtForgotPassword.setOnClickListener {
            showForgotPasswordDialog()
        }

        binding.buttonLogin.setOnClickListener {
            performLogin()
        }
    }

    override fun onHideProgress() {
        progressDialog.dismiss()
    }

    override fun onShowProgress() {
        progressDialog.show()
    }

    /**
     * A message of -1 is replaced by the general error text; the throwable, if any, is printed and
     * the progress dialog hidden before the toast.
     */
    override fun showErrorMessage(message: Int, tr: Throwable?) {
        tr?.printStackTrace()
        onHideProgress()
        Toast.makeText(
            this,
            if (message == -1) R.string.general_error else message,
            Toast.LENGTH_LONG
        ).show()
    }


    /**
     * Hides progress, greets the user by first name, starts the home screen if requested and
     * closes with a success result.
     */
    private fun finishLogin(firstName: String) {
        onHideProgress()
        Toast.makeText(
            this,
            getString(R.string.login_hi) + " " + firstName,
            Toast.LENGTH_SHORT
        ).show()
        if (startMainActivity) {
            startActivity(HomeActivity.goToIntent(this))
        }
        // Result code SUCCESSFULLY_LOGGED_IN tells a caller waiting for a result that login
        // succeeded. It must be set before finish.
        setResult(Constants.SUCCESSFULLY_LOGGED_IN)
        finish()
    }

    private fun createProgressDialog(): Dialog {
        val progressDialog = Dialog(this)
        // Not cancellable, so back cannot dismiss it; it stays until onHideProgress is called.
        progressDialog.setCancelable(false)
        progressDialog.setContentView(layoutInflater.inflate(R.layout.progress_dialog, null))
        return progressDialog
    }

    /**
     * The URL comes from ITFSettings.config, which may be null; results go to the two handlers
     * below.
     */
    private fun requestPasswordReset(email: String) {
        onShowProgress()
        disposables.add(
            service.forgotPassword(
                ITFSettings.config?.forgotPasswordUrl,
                email,
                ConfigPropertiesProvider.Registration.uuid
            )
                .compose(applyObservableMainThread())
                .subscribe(::handleForgotPasswordResponse, ::handleForgotPasswordError)
        )
    }

    private fun handleForgotPasswordResponse(response: AccountDefaultResponse) {
        onHideProgress()
        // A null errors field counts as success; any non-null value shows the error text.
        if (response.errors == null) {
            showAlert(getString(R.string.login_forgot_pwd_successful))
        } else showAlert(getString(R.string.login_forgot_pwd_error))
    }

    /**
     * Failures of the call itself show the same alert as errors reported by the server.
     */
    private fun handleForgotPasswordError(throwable: Throwable) {
        throwable.printStackTrace()
        onHideProgress()
        showAlert(getString(R.string.login_forgot_pwd_error))
    }

    private fun showAlert(text: String) {
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .create().show()
    }

    private fun findLoginInput(): EditText = binding.inputLogin

    private fun findPasswordInput(): EditText = binding.inputPassword

    private fun showForgotPasswordDialog() {

        AlertDialog.Builder(this).apply {
            val dialogBinding =
                DialogMessageAndEdittextBinding.inflate(LayoutInflater.from(this@LoginActivity), null, false)
            setView(dialogBinding.root)
            // The dialog is created before the button listeners are set so they can dismiss it.
            val dialog = create()

            // Inside this apply block, this is the input field, which the confirm handler reads
            // the address from.
            dialogBinding.dialogInput.apply {
                dialogBinding.buttonPositive.setOnClickListener {
                    onForgotPasswordConfirm(this, dialog, it)
                }
            }

            dialogBinding.buttonCancel.setOnClickListener {
                onForgotPasswordCancel(dialog, it)
            }

            dialog.show()
        }
    }

    private fun onForgotPasswordCancel(
        dialog: AlertDialog,
        @Suppress("UNUSED_PARAMETER") it: View
    ) {
        dialog.dismiss()
    }

    private fun onForgotPasswordConfirm(
        it: EditText,
        dialog: AlertDialog,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        // Trimming with char <= ' ' strips spaces and control characters at both ends; an empty
        // result is still sent.
        requestPasswordReset(it.text.toString().trim { char -> char <= ' ' })
        dialog.dismiss()
    }

    private fun performLogin() {
        hideKeyboard()
        // The user name is trimmed, but the password is kept as typed, so a password of a single
        // space is non-empty and passes the check.
        val username = loginInput.text.toString().trim { it <= ' ' }
        val password = passwordInput.text.toString()
        if (username.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, R.string.login_enter_usrname_and_pwd, Toast.LENGTH_SHORT).show()
            return
        }
        hideKeyboard()
        onShowProgress()
        disposables.add(
            service.login(
                ConfigPropertiesProvider.Registration.loginUrl,
                username,
                password,
                ConfigPropertiesProvider.Registration.uuid
            )
                .compose(applyObservableMainThread())
                .subscribe({ loginResponse: LoginResponse ->
                    if (loginResponse.errors == null) {
                        // A successful response must carry account.fullName and
                        // metadata.firstName; the !! operators throw if either is null.
                        saveAccountData(
                            this,
                            username,
                            password,
                            loginResponse.account.fullName!!,
                            loginResponse.accessToken
                        )
                        finishLogin(loginResponse.account.metadata.firstName!!)
                    } else {
                        // On a server-reported error the screen stays open for another attempt.
                        Toast.makeText(this, R.string.login_error_message, Toast.LENGTH_LONG).show()
                        onHideProgress()
                    }
                }, {
                    // Transport failures go through showErrorMessage, which prints the throwable
                    // and hides progress.
                    showErrorMessage(R.string.login_error_message, it)
                })
        )
    }

    companion object {
        /**
         * Adds no startMainActivity extra, so a login started this way opens the home screen.
         */
        fun goToIntent(ctx: Context) = Intent(ctx, LoginActivity::class.java)
    }
}
