/*
 * Shows one tie: a header with team flags, names and the aggregate score, plus a rubbers tab
 * fragment that is fed through EventBus. On resume the tie is loaded once, after initializing the
 * SDK if needed, and a polling loop starts. Each poll reloads the tie after a ten-second delay and
 * posts only per-match status lists, while a full load rebuilds the header and posts the whole
 * tie. Request and polling subscriptions go into the inherited disposables collection. The
 * progress, error and loaded states show or hide the header and the fragment together.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails

import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.ActivityTieDetailsBinding
import de.brilavia.itf.itfapplication.models.livescores.Score
import de.brilavia.itf.itfapplication.models.tiedetails.Rubber
import de.brilavia.itf.itfapplication.models.tiedetails.TieDetailsResult
import de.brilavia.itf.itfapplication.ui.base.NavigationActivity
import de.brilavia.itf.itfapplication.ui.menu.MenuCallback
import de.brilavia.itf.itfapplication.ui.teamdetails.TeamDetailsActivity
import de.brilavia.itf.itfapplication.ui.tiedetails.MatchTypeValuesKt.getMatchStatusValue
import de.brilavia.itf.itfapplication.ui.tiedetails.events.SetRubbersEvent
import de.brilavia.itf.itfapplication.ui.tiedetails.events.SetRubbersEventStatus
import de.brilavia.itf.itfapplication.ui.util.applyFlowableMainThread
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView

import io.reactivex.Flowable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import org.greenrobot.eventbus.EventBus

class TieDetailsActivity : NavigationActivity(), MenuCallback, ScoreCallback {

    companion object {
        /**
         * The extra keys must match the ones read by the lazy properties below. "rubber_number" is
         * not set here, so rubberNumber stays -1 unless another caller adds it.
         */
        fun goToIntent(ctx: Context, tieId: String, fromZonalEvent: Boolean = false): Intent {
            return Intent(ctx, TieDetailsActivity::class.java)
                .putExtra("tie_id", tieId)
                .putExtra("from_zonal_event", fromZonalEvent)
        }
    }

    /**
     * Read once, on first access. It is null when the extra is missing, and loadTieDetails then
     * shows a no-data error instead of sending a request.
     */
    private val tieId by lazy {
        intent?.getStringExtra("tie_id")
    }
    private var section = ""
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityTieDetailsBinding.inflate(layoutInflater) }

    private val rubberNumber by lazy {
        intent?.getIntExtra("rubber_number", -1) ?: 0
    }

    private val fromZonalEvent by lazy {
        intent?.getBooleanExtra("from_zonal_event", false) ?: false
    }

    /**
     * Kept apart from the other subscriptions so startPolling can tell whether a loop is already
     * running.
     */
    private var refreshDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActivityContent(binding.root)
        setToolbarBack("")
        // The header and tabs start hidden and appear only when showTie calls onHideProgress.
        onShowProgress()
        // The fragment is added only on first creation. After a configuration change the fragment
        // manager restores it, and replacing it again would swap out the restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.rubbersTabsFragment, RubbersTabsFragment())
                .commit()
        }
    }

    override fun onHideProgress() {
        super.onHideProgress()
        binding.rubbersTabsFragment.visibility = View.VISIBLE
        binding.headerLayout.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Both branches end in a load plus startPolling. When the SDK is not ready, initSdk runs
        // them from its callback.
        if (app.sdk.isInitialized) {
            loadTieDetails()
            startPolling()
        } else {
            initSdk()
        }
    }

    override fun onShowProgress() {
        super.onShowProgress()
        binding.rubbersTabsFragment.visibility = View.GONE
        binding.headerLayout.visibility = View.GONE
    }

    /**
     * Errors hide the same views as the progress state, so the header is not left showing after a
     * failed load.
     */
    override fun showErrorMessage(@StringRes messageResId: Int, throwable: Throwable?) {
        super.showErrorMessage(messageResId, throwable)
        binding.rubbersTabsFragment.visibility = View.GONE
        binding.headerLayout.visibility = View.GONE
    }

    override fun getScreenName(): String = "Tie details screen"

    override fun getTrackingValues(): Map<String, String> {
        return HashMap<String, String>().apply {
            tieId?.let { put("tieId", it) }
        }
    }

    /**
     * Refreshes only the header score, after a ten-second delay, because fromUpdate sends a valid
     * result to showScore instead of showTie.
     */
    override fun updateScore() {
        loadTieDetails(fromUpdate = true, delay = 10)
    }

    override fun refreshMenu() {}

    // Helpers

    private fun initSdk() {
        // The load and polling start on success and on failure alike, so the screen still tries to
        // fetch data when SDK init fails. The second callback's result is ignored.
        app.sdk.init(object : Callback<Map<String, String>> {
            override fun onSuccess(result: Map<String, String>?) {
                loadTieDetails()
                startPolling()
            }

            override fun onFailure(error: Throwable) {
                error.printStackTrace()
                loadTieDetails()
                startPolling()
            }

        }, object : Callback<String> {
            override fun onSuccess(result: String?) {
            }

            override fun onFailure(error: Throwable) {
            }
        })
    }

    /**
     * There are three modes. fromPolling posts only status lists, fromUpdate refreshes only the
     * header score, and the default rebuilds the whole screen. The delay is in seconds and is
     * applied before the result is emitted.
     */
    private fun loadTieDetails(fromUpdate: Boolean = false, delay: Long = 0, fromPolling: Boolean = false) {
        if (tieId != null) {
            service.getTieDetails(tieId)
                .delay(delay, TimeUnit.SECONDS)
                .compose(applyObservableMainThread())
                .subscribe(object : Observer<TieDetailsResult> {
                    private var requestDisposable: Disposable? = null

                    // The subscription is stored so onError and onComplete can remove it from the
                    // shared collection, so finished requests are not kept there.
                    override fun onSubscribe(disposable: Disposable) {
                        requestDisposable = disposable
                        disposables.add(disposable)
                    }

                    override fun onNext(result: TieDetailsResult) {
                        // If fromUpdate is set but the doc is empty or has no tie, the full
                        // showTie path runs, and it shows its own no-data error.
                        if (fromPolling) updateSetRubberDataFromNextAPI(result)
                        else if (fromUpdate && result.doc.isNotEmpty() && result.doc[0]?.data?.tie != null) {
                            showScore(result.doc[0].data.tie.score, result.doc[0].data.tie.rubbers)
                        } else {
                            showTie(result)
                        }

                    }

                    override fun onError(throwable: Throwable) {
                        requestDisposable?.let { disposables.remove(it) }
                        showErrorMessage(throwable)
                    }

                    override fun onComplete() {
                        requestDisposable?.let { disposables.remove(it) }
                    }
                })
        } else {
            // Without a tie id no request is made, and entries from a zonal event get their own
            // message.
            showErrorMessage(
                if (fromZonalEvent) {
                    R.string.general_error_no_data_zonal_event
                } else {
                    R.string.general_error_no_data
                },
            )
        }
    }

    /**
     * Example: rubbers with match A (status 3, no gamescore), match B (status 5, with a gamescore)
     * and one rubber with no match become matchId [A, B], statusId [3, 5] and gamescoreIsNull
     * [true, false]. The three lists stay index-aligned. Nothing is posted when the tie or its
     * rubbers are null.
     */
    private fun updateSetRubberDataFromNextAPI(result: TieDetailsResult) {
        val tie = result.doc.firstOrNull()?.data?.tie
        // The lists hold one entry per match, so a rubber without a match (still to be drawn) is left out.
        val rubbers = tie?.rubbers?.filter { it.match != null }

        if (rubbers != null) {
            EventBus.getDefault().post(SetRubbersEventStatus(
                matchId = rubbers.map {
                    it.match.id
                },
                statusId = rubbers.map { rubber -> rubber.match.status.id },
                gamescoreIsNull = rubbers.map { it.match.gamescore == null }
            ))
        }
    }

    private fun showTie(result: TieDetailsResult?) {
        // These checks cover an empty doc and a missing tie, so the non-null assertion below
        // cannot fail.
        if (result?.doc.isNullOrEmpty() ||  result?.doc?.get(0)?.data?.tie == null) {
            showErrorMessage(
                if (fromZonalEvent) {
                    R.string.general_error_no_data_zonal_event
                } else {
                    R.string.general_error_no_rubber_data
                },
            )
            return
        }
        val tie = result.doc[0].data.tie!!

        setToolbarTitle(tie.roundName)

        binding.homeTeamImage.loadFlagPictureToImageView(tie.home)
        binding.awayTeamImage.loadFlagPictureToImageView(tie.away)
        binding.homeTeamName.text = tie.homeName
        binding.awayTeamName.text = tie.awayName
        binding.tieStatusLayout.visibility = View.GONE

        // country1 and country2 open the home and away team pages using the tie's home and away
        // ids.
        binding.country1.setOnClickListener {
            startActivity(TeamDetailsActivity.goToIntent(this, tie.home))
        }
        binding.country2.setOnClickListener {
            startActivity(TeamDetailsActivity.goToIntent(this, tie.away))
        }

        // The score is shown first, then onHideProgress reveals the header. If there are no
        // rubbers, the second showScore call resets the header to the "vs" layout.
        showScore(tie.score, tie.rubbers)
        onHideProgress()
        if (tie.rubbers.isNullOrEmpty()) {
            showScore(null, null)
        }

        // The watch-live button opens the page through any app that handles ACTION_VIEW. With no
        // such app, the exception is only printed. The else branch clears the listener so a link
        // from an earlier load does not stay active.
        if (!tie.ottPage.isNullOrEmpty()) {
            binding.watchLiveButton.visibility = View.VISIBLE
            binding.watchLiveButton.setOnClickListener {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tie.ottPage)))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        } else {
            binding.watchLiveButton.visibility = View.GONE
            binding.watchLiveButton.setOnClickListener(null)
        }

        // When the tie has no section, the previous value is kept.
        if (tie.section != null) {
            section = tie.section
        }

        // Hands the whole tie to the rubbers fragment, together with rubberNumber, which is -1
        // unless the launching intent set it.
        EventBus.getDefault().post(SetRubbersEvent(tie, tie.home, tie.away, rubberNumber))
    }

    /**
     * The layout is always reset to "vs" first, so a null score leaves "vs" on screen. Numbers are
     * shown only if a side is above -1 or a rubber is live. For example, -1 and -1 with no live
     * rubber keeps "vs", while 2 and 1 shows "2 : 1".
     */
    private fun showScore(score: Score?, rubbers: List<Rubber>?) {
        binding.homeScore.text = ""
        binding.awayScore.text = ""
        binding.textVS.visibility = View.VISIBLE
        binding.colon.visibility = View.GONE

        score ?: return
        val homeScore = score.home
        val awayScore = score.away

        if (homeScore > -1 || awayScore > -1 || hasLiveRubber(rubbers)) {
            binding.homeScore.text = homeScore.toString()
            binding.awayScore.text = awayScore.toString()
            binding.textVS.visibility = View.GONE
            binding.colon.visibility = View.VISIBLE
        }
    }

    /**
     * A rubber counts if its match has a status id and is either flagged live or maps to
     * INTERRUPTED, or if hasServingData holds. The first rubber that counts returns true.
     */
    private fun hasLiveRubber(rubbers: List<Rubber>?): Boolean {
        if (rubbers.isNullOrEmpty()) {
            return false
        }

        for (rubber in rubbers) {
            if (rubber.match?.status?.id?.let { rubber.isLive || getMatchStatusValue(it.toLong()) == MatchStatusType.INTERRUPTED } == true ||
                hasServingData(rubber)
            ) {
                return true
            }
        }
        return false
    }

    // True for a not started or upcoming match that already has a serving side
    private fun hasServingData(rubber: Rubber?): Boolean {
        rubber ?: return false
        return (
            getMatchStatusValue(rubber.match?.status?.id?.toLong()) == MatchStatusType.NOT_STARTED ||
                getMatchStatusValue(rubber.match?.status?.id?.toLong()) == MatchStatusType.UPCOMING
            ) &&
            !rubber.match?.gamescore?.service.isNullOrEmpty()
    }

    /**
     * The guard keeps a single loop even though onResume calls this every time. The interval fires
     * at once and then every five seconds. Each tick starts a load delayed by ten seconds, so one
     * tick's request can overlap with the next.
     */
    private fun startPolling() {
        if (refreshDisposable == null || refreshDisposable?.isDisposed == true) {
            refreshDisposable = Flowable.interval(0, 5, TimeUnit.SECONDS)
                .repeat()
                .compose(applyFlowableMainThread())
                .doOnError { error ->
                    if (error != null) {
                        FirebaseCrashlytics.getInstance().log(error.stackTraceToString())
                    } else {
                        FirebaseCrashlytics.getInstance().log("Null error in TieDetailsActivity FlowableInterval")
                    }
                }
                .subscribe {
                    loadTieDetails(delay = 10, fromPolling = true)
                }

            // The loop is added to the shared collection so it is cleared with the other
            // subscriptions. Once it is disposed, the guard above lets a later call start a new
            // loop.
            refreshDisposable?.let { disposables.add(it) }
        }
    }
}
