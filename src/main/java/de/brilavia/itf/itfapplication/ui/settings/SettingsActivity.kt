/*
 * Settings screen that shows the login state, app version, terms link, notification checkboxes and
 * the user's favourite team and players. Both onCreate and onResume go through loadAccountState,
 * which shows progress and either fetches favourites (logged in) or goes straight to
 * refreshLoginState. Every path ends in refreshLoginState, which swaps the logged-in and
 * logged-out views, hides progress and re-registers all click listeners. favouritesChanged is
 * updated from the result of the favourites selection screen. loadingFavourites keeps onResume
 * from starting a second fetch while one is running.
 */
package de.brilavia.itf.itfapplication.ui.settings

import ag.sportradar.sdk.itf.models.ITFSubscriptionInfo
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.ActivitySettingsBinding
import de.brilavia.itf.itfapplication.models.favourites.Favourites
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.base.NavigationActivity
import de.brilavia.itf.itfapplication.ui.deleteuser.DeleteUserActivity
import de.brilavia.itf.itfapplication.ui.favselection.FavouriteSelectionActivity
import de.brilavia.itf.itfapplication.ui.login.LoginActivity
import de.brilavia.itf.itfapplication.ui.settings.items.SelectedItemCallback
import de.brilavia.itf.itfapplication.ui.settings.items.SettingsSelectionItem
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.util.checkAccessToken
import de.brilavia.itf.itfapplication.ui.util.getUserName
import de.brilavia.itf.itfapplication.ui.util.isSubscribedToPlayers
import de.brilavia.itf.itfapplication.ui.util.isSubscribedToTeam
import de.brilavia.itf.itfapplication.ui.util.isUserLoggedIn
import de.brilavia.itf.itfapplication.ui.util.setSubscribedToPlayers
import de.brilavia.itf.itfapplication.ui.util.setSubscribedToTeam
import de.brilavia.itf.itfapplication.ui.util.showLoginDialog
import de.brilavia.itf.itfapplication.ui.views.ITFButton
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.LazyThreadSafetyMode

class SettingsActivity : NavigationActivity(), SelectedItemCallback {

	/**
	 * NONE skips synchronisation, so the binding must only be touched from the main thread; every
	 * lazy view below reads from its fragmentSettings.
	 */
	private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySettingsBinding.inflate(layoutInflater) }
	private val loginButton: ITFButton by lazy { findLoginButton() }
	/**
	 * Nullable because the binding may not have this button; each use goes through ?. so it is
	 * skipped when absent.
	 */
	private val deleteButton: ITFButton? by lazy { findDeleteButton() }
	private val userNameView: TextView by lazy { findUserNameView() }
	private val appVersionView: TextView by lazy { findAppVersionView() }
	private val termsView: TextView by lazy { findTermsView() }
	private val loggedInLayout: LinearLayout by lazy { findLoggedInLayout() }

	/**
	 * True from the start of loadFavourites until onError or onComplete; onResume reads it.
	 */
	private var loadingFavourites: Boolean = false

	/**
	 * Starts true and is only changed by favouritesLauncher, so it keeps the last reported value
	 * across resumes.
	 */
	private var favouritesChanged = true

	/**
	 * Player ids from the last successful load; cleared before each rebuild so ids are not
	 * duplicated.
	 */
	private val favouriteIds = ArrayList<String>()

	private var teamSubscriptions = ArrayList<ITFSubscriptionInfo>()
	private var playerSubscriptions = ArrayList<ITFSubscriptionInfo>()
	private var tourSubscriptions = ArrayList<ITFSubscriptionInfo>()

	/**
	 * Called at the end of every load path and after logout; it is what hides the progress dialog
	 * that loadAccountState shows.
	 */
	private fun refreshLoginState(inLogin: Boolean) {
		if (isUserLoggedIn(this)) {
			val userName = getUserName(this)

			loggedInLayout.visibility = View.VISIBLE
			loginButton.visibility = View.GONE
			deleteButton?.visibility = View.VISIBLE
			userNameView.text = userName
		} else {
			loggedInLayout.visibility = View.GONE
			loginButton.visibility = View.VISIBLE
			deleteButton?.visibility = View.GONE
		}

		onHideProgress()
		// Rerun on each refresh so the checkboxes are re-synced with the stored subscription
		// flags.
		setupClickListeners()
	}

	private fun loadAccountState() {
		// Progress stays visible until refreshLoginState or showErrorMessage hides it.
		onShowProgress()
		if (isUserLoggedIn(this)) {
			loadFavourites()
		} else {
			refreshLoginState(true)
		}
	}

	private fun setupClickListeners() {
		loginButton.setOnClickListener {
			val loginIntent = Intent(this@SettingsActivity, LoginActivity::class.java)
			loginIntent.putExtra("startMainActivity", false)
			startActivity(loginIntent)
		}
		deleteButton?.setOnClickListener {
			if (isUserLoggedIn(this)) {
                startActivity(DeleteUserActivity.goToIntent(this))
			} else {
                // Assigned to the inherited dialog field before showing it.
                dialog = showLoginDialog(this, onLoginClickListener)
                dialog.show()
			}
		}
		binding.fragmentSettings.buttonLogout.setOnClickListener {
			userLogout()
		}
		termsView.setOnClickListener {
			// Opening the terms URL can fail with ActivityNotFoundException when no app handles
			// the view intent; that case is only logged.
			try {
				startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ITFSettings.config?.baseTermsUrl)))
			} catch (e: ActivityNotFoundException) {
				e.printStackTrace()
			}
		}
		binding.fragmentSettings.checkboxTeam?.let { box ->
			if (isSubscribedToTeam(this)) box.selectCheckBox() else box.deselectCheckBox()
			// setChecked toggles the box first, so the value stored is the state after the click.
			box.setOnClickListener { box.setChecked(); setSubscribedToTeam(this, box.isChecked) }
		}
		binding.fragmentSettings.checkboxPlayers?.let { box ->
			if (isSubscribedToPlayers(this)) box.selectCheckBox() else box.deselectCheckBox()
			box.setOnClickListener { box.setChecked(); setSubscribedToPlayers(this, box.isChecked) }
		}
		binding.fragmentSettings.buttonSelect?.setOnClickListener {
			if (isUserLoggedIn(this)) {
				// The current subscription flags are passed along, and the outcome is delivered to
				// favouritesLauncher.
				favouritesLauncher.launch(
					FavouriteSelectionActivity.goToIntent(
						this@SettingsActivity,
						subscribedToTeam = isSubscribedToTeam(this),
						subscribedToPlayers = isSubscribedToPlayers(this)
					)
				)
			} else {
				dialog = showLoginDialog(this, onLoginClickListener)
				dialog.show()
			}
		}
	}

	/**
	 * Registered as a field initializer so it exists before the activity starts, as
	 * registerForActivityResult requires. On RESULT_OK a missing extra or missing data both count
	 * as changed; any other result code leaves favouritesChanged as it was.
	 */
	private val favouritesLauncher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) { result ->
		if (result.resultCode == Activity.RESULT_OK) {
			favouritesChanged = result.data?.getBooleanExtra(
				"RESULT_FAVS_CHANGED",
				true
			) ?: true
		}
	}

	private fun addSelectionItem(subscription: Boolean, name: String, id: Int, stId: String) {
		SettingsSelectionItem(this, id, stId).apply {
			setSelectedItemCallbackListener(this@SettingsActivity)
			setSelectionType(subscription)
			setSelectionName(name)
			setId(id)
			// Converts 10 dp to pixels for the current screen; at density 2.0 this gives 20 px on
			// each side.
			val padding10dp = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 10f, this@SettingsActivity.resources.displayMetrics
			).toInt()
			setPadding(padding10dp, padding10dp, padding10dp, padding10dp)
		}.also { binding.fragmentSettings.layoutSelection?.addView(it) }
	}

    private fun loadFavourites() {
		loadingFavourites = true
		val settings = ITFSettings.config

		// The favourites request runs only after checkAccessToken yields a token, and uses that
		// token. doOnError runs refreshLoginState before the observer's onError shows the message.
		checkAccessToken(this, service)
			.flatMap { accessToken ->
				service.getUserFavorites(
					"https://${settings?.baseDomainUrl}/feeds/d/yourteam.php/en/${settings?.appMode}/all",
					accessToken
				)
			}
			.compose<Favourites>(applyObservableMainThread())
			.doOnError { error ->
				refreshLoginState(true)
			}
			.subscribe(object : Observer<Favourites> {
				override fun onSubscribe(d: Disposable) {
					// Kept in the inherited disposables collection.
					disposables.add(d)
				}
				override fun onNext(favourites: Favourites) {
					// An unsuccessful response keeps the existing rows but still refreshes the
					// login state.
					if (favourites.isSuccess) {
						// Clear content before adding again
						favouriteIds.clear()
						binding.fragmentSettings.layoutSelection?.removeAllViews()
						// The team row gets id 1 and players get i + 2, so the first player is 2
						// and the third is 4, never clashing with the team.
						if (!favourites.teamName.isNullOrEmpty()) {
							addSelectionItem(
								true, favourites.teamName,
								1, favourites.teamCode
							)
						}
						if (!favourites.favplayers.isNullOrEmpty()) {
							val players = favourites.favplayers
							for (i in players.indices) {
								val player = players[i]
								val playerName = String.format("%s %s", player.firstname, player.lastname)
								addSelectionItem(
									false, playerName,
									i + 2, player.stPlayerId
								)
								favouriteIds += player.stPlayerId
							}
						}
					}
					// Runs for every emitted result, successful or not, which hides progress and
					// rebinds listeners.
					refreshLoginState(true)
				}
				override fun onError(e: Throwable) {
					// showErrorMessage also hides the progress dialog; the flag is reset so the
					// next onResume may retry.
					showErrorMessage(e)
					loadingFavourites = false
				}
				override fun onComplete() {
					loadingFavourites = false
				}
			})
	}

	override fun removeSelectedItem(position: Int) {
		// NOP
	}

	/**
	 * Switches the view to the logged-out layout once the base logout handling has finished.
	 */
	override fun afterLogout() {
		super.afterLogout()
		refreshLoginState(false)
	}

	override fun getScreenName(): String = "Settings screen"

	override fun onResume() {
		// On a first start while logged in, onCreate has already set loadingFavourites, so no
		// second fetch starts here.
		if (!loadingFavourites && favouritesChanged) {
			loadAccountState()
		}
		super.onResume()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val view = binding.root
		setActivityContent(view)

		setToolbarBack(getString(R.string.menu_settings))

		// Joins the localized label and the version string with a single space.
		appVersionView.text = String.format(
			"%s %s",
			getString(R.string.settings_version),
			"5.1.5033978"
		)

		termsView.apply {
			val content = SpannableString(getString(R.string.settings_terms_and_conditions))
			// The span covers index 0 to length, so the whole terms text is underlined.
			content.setSpan(UnderlineSpan(), 0, content.length, 0)
			text = content
		}

		loadAccountState()
	}

	override fun onShowProgress() {
		super.onShowProgress()
		showProgressDialog()
	}

	override fun onHideProgress() {
		super.onHideProgress()
		hideProgressDialog()
	}

	/**
	 * Hides progress after the base error display, so a failed load does not leave the dialog
	 * showing.
	 */
	override fun showErrorMessage(error: Throwable) {
		super.showErrorMessage(error)
		onHideProgress()
	}

	/**
	 * These helpers back the lazy view properties and return views from the binding's
	 * fragmentSettings.
	 */
	private fun findAppVersionView(): TextView {
        return binding.fragmentSettings.appVersion
    }

	private fun findTermsView(): TextView {
        return binding.fragmentSettings.terms
    }

	private fun findLoggedInLayout(): LinearLayout {
        return binding.fragmentSettings.layoutLoggedin
    }

	private fun findUserNameView(): TextView {
        return binding.fragmentSettings.userName
    }

	private fun findDeleteButton(): ITFButton? {
        return binding.fragmentSettings.buttonDelete
    }

	private fun findLoginButton(): ITFButton {
        return binding.fragmentSettings.buttonLogin
    }
}
