/*
 * Validates the stored access token against the user-data endpoint and otherwise falls back to a
 * fresh login with the stored email and password. checkAccessToken is the entry point, and
 * loginWithStoredCredentials is reached only from its flatMap or error branch. A successful
 * re-login saves the new token with the account data and emits it. A failed re-login clears the
 * stored account data, shows a toast and passes the original error on to the subscriber.
 */
package de.brilavia.itf.itfapplication.ui.util

import android.content.Context
import android.widget.Toast

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.backend.services.ITFService

import io.reactivex.Observable

/**
 * Checks the stored access token and falls back to a login with the stored credentials if it is no longer valid.
 */
fun checkAccessToken(context: Context, itfService: ITFService): Observable<String> {

    val accessToken = getAccessToken(context)

    return itfService.checkToken(ConfigPropertiesProvider.Registration.userDataUrl, accessToken)
            .flatMap { loginResponse ->
                if (loginResponse.errors == null && accessToken != null)
                    return@flatMap Observable.just(accessToken)

                return@flatMap loginWithStoredCredentials(itfService, context)
            }
            .onErrorResumeNext { throwable: Throwable ->
                throwable.printStackTrace()
                // Any failure of the check, network errors included, is treated like an invalid
                // token.
                return@onErrorResumeNext loginWithStoredCredentials(itfService, context)
            }
}

private fun loginWithStoredCredentials(itfService: ITFService, context: Context): Observable<String> {

    val userEmail = getEmail(context)
    val userPassword = getPassword(context)

    // Missing credentials fail here without a request, so the handler below does not clear data or
    // show a toast.
    if (userEmail == null || userPassword == null)
        return Observable.error(Exception("login not successful"))

    return itfService.login(ConfigPropertiesProvider.Registration.loginUrl, userEmail, userPassword, ConfigPropertiesProvider.Registration.uuid)
            .compose(applyObservableMainThread())
            .flatMap { loginResponse ->
                if (loginResponse.errors == null) {
                    // If fullName is null, the exception thrown here becomes an error and reaches
                    // the handler below.
                    saveAccountData(context, userEmail, userPassword, loginResponse.account.fullName!!, loginResponse.accessToken)
                    return@flatMap Observable.just(loginResponse.accessToken)
                }

                // Server-reported errors become an error whose message comes from getErrorString,
                // with a generic fallback.
                return@flatMap Observable.error<String>(Exception(getErrorString(loginResponse.errors, "login not successful")))
            }
            .onErrorResumeNext { throwable: Throwable ->
                throwable.printStackTrace()
                // Every failure of the login request resets the stored account data.
                clearAccountData(context)
                Toast.makeText(context, R.string.general_error, Toast.LENGTH_SHORT).show()
                return@onErrorResumeNext Observable.error<String>(throwable)
            }
}
