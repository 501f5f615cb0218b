/*
 * Groups the app's shared UI helpers: dp/sp conversion, Rx scheduling transformers, view fades and
 * visibility toggles, Glide image loading with fallback drawables, intent launching, date
 * formatting, dialog building, Paint setup, view-binding delegates and lookups in tennis match
 * events. Most functions stand alone. The ImageView loaders funnel into
 * loadPictureWithErrorResource, and both login dialogs delegate to showMessageDialog. The Paint
 * helpers mutate and return their receiver so calls can be chained on one Paint.
 * createStartEndDateString depends on formatDate, which parses with one format and reformats with
 * another.
 */
package de.brilavia.itf.itfapplication.ui.util

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.EventType
import ag.sportradar.sdk.sports.model.tennis.TennisMatchDetails

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.trello.rxlifecycle3.components.support.RxFragment

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.DialogMessageBinding
import de.brilavia.itf.itfapplication.models.settings.LinkMode
import de.brilavia.itf.itfapplication.models.settings.LinkObject
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.util.Constants.Companion.formatOrElse

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keys accepted by the position parameter of TextView.loadFlagPictureToImageView; that when has no
 * else branch, so any other string leaves the compound drawables unchanged.
 */
const val DRAWABLE_LEFT = "drawable_left"
const val DRAWABLE_RIGHT = "drawable_right"
const val DRAWABLE_TOP = "drawable_top"
const val DRAWABLE_BOTTOM = "drawable_bottom"

/**
 * Converts dp to pixels using the display metrics; toInt truncates, so 3 dp at density 1.5 gives
 * 4.5 and then 4.
 */
fun applyDimensionToDP(context: Context, dp: Int) =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(), context.resources.displayMetrics
    ).toInt()

/**
 * Used with compose(): subscription work runs on the io scheduler and emissions arrive on the
 * Android main thread.
 */
fun <T> applyFlowableMainThread(): FlowableTransformer<T, T> =
    FlowableTransformer { flowable: Flowable<T> ->
        flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

/**
 * Observable counterpart of applyFlowableMainThread, with the same io subscription and main-thread
 * delivery.
 */
fun <T> applyObservableMainThread(): ObservableTransformer<T, T> =
    ObservableTransformer { observable: Observable<T> ->
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

/**
 * Fades this view in while fading [previous] out, which is hidden afterwards.
 */
fun View.crossFadeFrom(previous: View, duration: Long = 400L) {
    // Both views are made visible before anything else so each animation starts from a shown view;
    // when both are the same view, it stays visible and nothing is animated.
    visibility = View.VISIBLE
    previous.visibility = View.VISIBLE
    if (this == previous) {
        return
    }
    // A zero duration hides the previous view immediately and skips both animations.
    if (duration == 0L) {
        previous.visibility = View.GONE
    } else {
        val fadeIn = AlphaAnimation(0f, 1f)
        fadeIn.interpolator = DecelerateInterpolator()
        fadeIn.duration = duration
        // The fade-in is attached to this view through its animation property and is not started
        // with startAnimation.
        animation = fadeIn

        val fadeOut = AlphaAnimation(1f, 0f)
        fadeOut.interpolator = AccelerateInterpolator()
        // The fade-out gets 70% of the duration, so the default 400 ms gives 280 ms and the old
        // view finishes before the new one.
        fadeOut.duration = (duration * 0.7f).toLong()
        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                // When the fade-out ends, this view's visibility is set again and the previous
                // view is set to GONE, so only the new view remains.
                this@crossFadeFrom.visibility = View.VISIBLE
                previous.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationStart(animation: Animation?) {}
        })
        previous.animation = fadeOut
    }
}

/**
 * Extension of fragment which sets up a lifecycle observer, [Lifecycle.repeatOnLifecycle]
 * @param state specifies at which [Lifecycle.State] the block should repeat
 * @param block that should run when lifecycle (with used sate) is started
 */

fun Fragment.launchAndRepeatOnLifecycle(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) {
    // Launches in the view lifecycle's scope, so the coroutine is cancelled when the fragment's
    // view is destroyed; viewLifecycleOwner is only available while a view exists, so call this
    // after the view has been created.
    viewLifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle runs on the Fragment's own lifecycle: block starts each time that
        // lifecycle reaches state and is cancelled each time it falls below it.
        this@launchAndRepeatOnLifecycle.repeatOnLifecycle(state) {
            block()
        }
    }
}

fun TextView.loadFlagPictureToImageView(
    flagCode: String?,
    @DimenRes size: Int,
    position: String = DRAWABLE_LEFT
) {

    // The same size value sets both the request override and the square CustomTarget; failed loads
    // deliver placeholder_flag to the target.
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .override(size)
        .error(R.drawable.placeholder_flag)

    // The URL is plain concatenation of the base flags URL, the code and ".png"; a null config or
    // code is joined in as the text "null" and the load is still attempted.
    Glide.with(context)
        .load(ITFSettings.config?.baseFlagsUrl + flagCode + ".png")
        .apply(options)
        .into(object : CustomTarget<Drawable>(size, size) {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {

                // The selected slot receives the flag and the other three are passed null, so any
                // compound drawable the TextView had before is removed.
                when (position) {
                    DRAWABLE_LEFT -> setCompoundDrawablesWithIntrinsicBounds(
                        resource,
                        null,
                        null,
                        null
                    )
                    DRAWABLE_TOP -> setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        resource,
                        null,
                        null
                    )
                    DRAWABLE_RIGHT -> setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        resource,
                        null
                    )
                    DRAWABLE_BOTTOM -> setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        resource
                    )
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // this is called when the resource is cleared. Happens if you call Glide.clear() or the Target object is reused in another load request.
            }

        })


}

fun ImageView.loadHeadShotPictureToImageView(url: String?) {
    // Headshots use placeholder_headshot when loading fails.
    loadPictureWithErrorResource(this, url, R.drawable.placeholder_headshot)
}

fun ImageView.loadPictureToImageViewBaseAuth(
    url: String?,
    @DrawableRes errorResource: Int
) {
    // Same as loadPictureWithErrorResource, except the caller chooses the error drawable.
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .error(errorResource)

    Glide.with(context).load(url).apply(options).into(this)
}

fun ImageView.loadPictureToImageViewCenterCropped(url: String?) {
    // Crops to fill the view and caches the decoded resource; no placeholder or error drawable is
    // set.
    val options = RequestOptions()
        .centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    Glide.with(context)
        .load(url)
        .apply(options)
        .into(this)
}

fun ImageView.loadFlagPictureToImageView(flagCode: String?) {
    loadPictureWithErrorResource(
        this,
        ITFSettings.config?.baseFlagsUrl + flagCode + ".png",
        R.drawable.placeholder_flag
    )
}

fun ImageView.loadPictureToImageViewWithDefaultPlaceHolder(url: String?) {
    loadPictureWithErrorResource(this, url, R.drawable.placeholder_default)
}

fun ImageView.loadPictureToImageViewTransition(url: String?) {

    // placeholder_default is shown while the load runs; centerCrop comes after dontTransform in
    // the chain.
    val options = RequestOptions()
        .dontTransform()
        .centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .placeholder(R.drawable.placeholder_default)

    Glide.with(context)
        .load(url)
        .apply(options)
        .into(this)
}

/**
 * Shared loader for the ImageView helpers. It caches the decoded resource on disk and shows
 * errorResource when the load fails; no fallback drawable is set, so Glide also shows
 * errorResource for a null url.
 */
private fun loadPictureWithErrorResource(
    view: ImageView,
    url: String?,
    @DrawableRes errorResource: Int
) {
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .error(errorResource)

    Glide.with(view.context)
        .load(url)
        .apply(options)
        .into(view)
}

/**
 * Returns null when findViewById finds nothing, and also when the lookup throws; only the thrown
 * case is logged, with the id and the receiver.
 */
fun <T : View> View.findOptional(@IdRes id: Int): T? =
    try {
        findViewById(id)
    } catch (t: Throwable) {
        Log.w("ITFApp", "No view found for ID $id in $this view hierarchy!")
        null
    }

/**
 * Activity version of the View lookup above, with the same null result and logging.
 */
fun <T : View> Activity.findOptional(@IdRes id: Int): T? =
    try {
        findViewById(id)
    } catch (t: Throwable) {
        Log.w("ITFApp", "No view found for ID $id in $this view hierarchy!")
        null
    }

/**
 * A null or empty url does nothing. Otherwise the link is always offered through a chooser titled
 * with select_browser, never opened directly.
 */
fun openBrowserWithURL(context: Context, url: String?) {
    url?.let { link ->
        if (link.isNotEmpty()) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            val title = context.getString(R.string.select_browser)
            val chooser = Intent.createChooser(browserIntent, title)
            try {
                context.startActivity(chooser)
            } catch (ex: ActivityNotFoundException) {
                // No app can handle the intent; nothing to do.
            }
        }
    }
}

/**
 * Does nothing when no view has focus, because the focused view supplies the window token the
 * keyboard is hidden from.
 */
fun Activity.hideKeyboard() {
    currentFocus?.let {
        val imm: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

/**
 * Takes date, or now when it is null, replaces the year and sets the time to local midnight; for
 * example, 15 Mar 2021 10:30 with year 2024 gives 15 Mar 2024 00:00. Calendar is lenient, so 29
 * Feb moved to a non-leap year becomes 1 Mar.
 */
fun getCurrentDate(year: Int, date: Date? = null): Date {
    val calendar = Calendar.getInstance()
    calendar.time = date ?: Date()
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return Date(calendar.timeInMillis)
}

/**
 * Add two dates together. If either date is null, an empty String is returned
 *
 * @param start  Start date
 * @param end  End date
 * @return the two dates together
 */
fun createStartEndDateString(start: String?, end: String?): String {
    // The start is formatted without a year and the end with the full format, so the year appears
    // once, after the end date.
    val staticFormatter = Constants.DATE_FORMAT_WITHOUT_YEAR
    val fullFormatter = Constants.DATE_FORMAT_FULL

    if (start == null || end == null) {
        return ""
    }

    try {
        val formattedStartLocalDate = formatDate(start, staticFormatter)
        val formattedEndLocalDate = formatDate(end, fullFormatter)

        // If one side formats to an empty string, the other side is returned alone, without the
        // separator.
        return when {
            formattedStartLocalDate.isNotEmpty() && formattedEndLocalDate.isNotEmpty() -> "$formattedStartLocalDate - $formattedEndLocalDate"
            formattedStartLocalDate.isNotEmpty() -> {
                formattedStartLocalDate
            }
            formattedEndLocalDate.isNotEmpty() -> {
                formattedEndLocalDate
            }
            else -> ""
        }
    } catch (e: ParseException) {
        e.printStackTrace()
        return ""
    }

}

/**
 * Parse a String which represent a date to a formatted String with given format
 *
 * @param date   Date as String
 * @param dateFormat Date format
 * @return formatted date as String
 */
fun formatDate(date: String?, dateFormat: SimpleDateFormat): String {

    // The literal "0000-00-00" counts as no date, just like null. Other input is parsed with
    // DATE_FORMAT_DEFAULT and rewritten in dateFormat, and any exception yields an empty string.
    return if (date != "0000-00-00" && date != null) {
        try {
            val dateFragments = dateFormat.formatOrElse(
                Constants.DATE_FORMAT_DEFAULT.parse(date), ""
            )
            // Through toString and orEmpty, a null result from formatOrElse also ends as an empty
            // string.
            dateFragments?.toString().orEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    } else {
        ""
    }
}

/**
 * Login prompt with the default home-screen message; the returned dialog is not shown yet.
 */
fun showLoginDialog(
    context: Context,
    onLoginClickListener: View.OnClickListener
): AlertDialog =
    showMessageDialog(
        context,
        R.string.home_screen_need_to_login_message,
        R.string.login_log_in,
        onLoginClickListener,
        R.string.login_required
    )

/**
 * Returning true in every case lets change animations reuse the existing holder, even when a
 * change has no payloads, instead of cross-fading a separate holder.
 */
fun RecyclerView.enableUpdatedHolderReuse() {
    itemAnimator = object : DefaultItemAnimator() {
        override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true
    }
}

/**
 * Does nothing when either argument is null. APP mode opens another installed app, WEB mode opens
 * the link URL, and NO mode opens nothing.
 */
fun openDeepLinkApp(context: Context, deeplink: LinkObject?, linkMode: LinkMode?) {
    if (deeplink == null || linkMode == null) {
        return
    }
    var progressDeeplink: Intent? = null
    when (linkMode) {
        // The platform namespace names the package to launch; a missing or blank namespace, or a
        // package with no launch intent, leaves progressDeeplink null, and there is no fall back
        // to the web URL.
        LinkMode.APP -> {
            progressDeeplink = deeplink.let {
                val url = it.platform
                val namespace = url?.namespace
                val launchIntent =
                    namespace?.let {
                        if (namespace.isBlank()) {
                            null
                        } else {
                            context.packageManager.getLaunchIntentForPackage(it)
                        }
                    }
                // The launch intent is switched to ACTION_VIEW, and the platform URL becomes its
                // data only when it is not blank; otherwise the data is null.
                launchIntent?.also { intent ->
                    intent.action = Intent.ACTION_VIEW
                    val httpURL = url?.url?.let {
                        if (it.isBlank()) null
                        else it
                    }
                    intent.data = httpURL?.let { Uri.parse(it) }
                }
            }
        }
        // Unlike openBrowserWithURL, this starts the view intent directly, without a chooser; a
        // blank URL opens nothing.
        LinkMode.WEB -> {
            progressDeeplink = deeplink.let { link ->
                link.url?.let {
                    if (it.isBlank()) null
                    else Intent(Intent.ACTION_VIEW, Uri.parse(it))
                }
            }
        }
        LinkMode.NO -> {}
    }
    // A missing handler only prints the stack trace.
    progressDeeplink?.let {
        try {
            context.startActivity(it)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}

/**
 * Set multiple views to [View.GONE] at once. Null views are skipped
 *
 * @param arrayOfViews Vararg of views
 */
fun setViewsGone(vararg arrayOfViews: View?) {
    arrayOfViews.forEach { view ->
        view?.visibility = View.GONE
    }
}

/**
 * Put multiple views to [View.VISIBLE] at once. Null views are skipped
 *
 * @param arrayOfViews Vararg of views
 */
fun setViewsVisible(vararg arrayOfViews: View?) {
    arrayOfViews.forEach { view ->
        view?.visibility = View.VISIBLE
    }
}

/**
 * Float division rounded to a whole percent: 1 of 3 gives 33.3 and then 33, and 2 of 3 gives 67. A
 * zero denominator gives NaN for 0/0, which rounds to 0, or Infinity for n/0, which rounds to
 * Int.MAX_VALUE.
 */
fun roundedPercent(numerator: Int, denominator: Int): Int = Math.round((numerator.toFloat() / denominator.toFloat()) * 100)

/**
 * Builds the fragment by reflection, so T needs a no-argument constructor. bundleOf rejects value
 * types it cannot store by throwing IllegalArgumentException.
 */
inline fun <reified T : RxFragment> newInstance(vararg params: Pair<String, Any>): T =
    T::class.java.getDeclaredConstructor().newInstance().apply {
        arguments = bundleOf(*params)
    }

/**
 * Like the other Paint helpers, this changes the receiver itself and returns it for chaining.
 */
fun Paint.withAlpha(alpha: Int) =
    apply {
        setAlpha(alpha)
    }

/**
 * Assigning flags replaces every flag already set with ANTI_ALIAS_FLAG alone.
 */
fun Paint.withColor(color: Int) =
    apply {
        flags = Paint.ANTI_ALIAS_FLAG
        setColor(color)
    }

fun Paint.withColorId(@ColorRes colorId: Int, context: Context) =
    withColor(ContextCompat.getColor(context, colorId))

fun Paint.withColorFill(fillColor: Int) =
    apply {
        style = Paint.Style.FILL
        setColor(fillColor)
    }

/**
 * Configures the receiver through forStroke and adds equal dash and gap lengths, so 10f draws 10
 * units on and 10 off.
 */
fun Paint.dashed(@ColorInt _color: Int, _width: Float, _intervalLength: Float): Paint {
    val paint = forStroke(_color, _width)
    paint.pathEffect = DashPathEffect(floatArrayOf(_intervalLength, _intervalLength), 0f)
    return paint
}

/**
 * Switches the paint to stroke style, which replaces any FILL set by withColorFill, and resets its
 * flags to anti-aliasing only.
 */
fun Paint.forStroke(@ColorInt _color: Int, _strokeWidth: Float): Paint {
    flags = Paint.ANTI_ALIAS_FLAG
    style = Paint.Style.STROKE
    setColor(_color)
    strokeWidth = _strokeWidth
    return this
}

fun Paint.forStroke(@ColorInt _color: Int, _strokeWidth: Int) =
    forStroke(_color, _strokeWidth.toFloat())

/**
 * Defaults to black text centered on the x coordinate it is drawn at.
 */
fun Paint.forText(_textSize: Float) = forText(_textSize, Color.BLACK, Paint.Align.CENTER)

fun Paint.forText(_textSize: Float, @ColorInt _color: Int) =
    forText(_textSize, _color, Paint.Align.CENTER)

/**
 * Sets the default normal typeface and resets flags to anti-aliasing only, so earlier flags are
 * lost.
 */
fun Paint.forText(_textSize: Float, @ColorInt _color: Int, alignment: Paint.Align): Paint {
    flags = Paint.ANTI_ALIAS_FLAG
    textAlign = alignment
    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    textSize = _textSize
    setColor(_color)
    return this
}

/**
 * Truncates density-scaled pixels: 2.5 dp at density 3 gives 7.5 and then 7. sp below returns an
 * unrounded Float.
 */
fun Context.dip(value: Float) = (value * resources.displayMetrics.density).toInt()

fun Context.sp(value: Float) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

/**
 * Creates a reference for a view binding.
 *
 * @param bindingInflater templated method option for Binding inflation.
 * @return Lazy instance from calling a binding.
 */
inline fun <T : ViewBinding> ViewGroup.viewBinding(
    crossinline bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> T
) = lazy(LazyThreadSafetyMode.NONE) {
    // The binding is inflated and attached to this ViewGroup on first access;
    // LazyThreadSafetyMode.NONE does no locking, so access it from one thread only.
    bindingInflater.invoke(LayoutInflater.from(context), this, true)
}

/**
 * Creates a reference for a view binding.
 *
 * Use in [Fragment]
 *
 * @param bindingInflater templated method option for Binding inflation.
 * @return Lazy instance from calling a binding.
 */
inline fun <T : ViewBinding> Fragment.viewBinding(
    crossinline bindingInflater: (LayoutInflater) -> T
) = lazy(LazyThreadSafetyMode.NONE) {
    // The lazy inflates once and then keeps that binding for as long as the delegate lives.
    bindingInflater.invoke(layoutInflater)
}

inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
    crossinline bindingInflater: (LayoutInflater) -> T
) = lazy(LazyThreadSafetyMode.NONE) {
    // Uses the Activity's layoutInflater, inflating on first access with no parent.
    bindingInflater.invoke(layoutInflater)
}

/**
 * Same login dialog as above, but with a caller-chosen message.
 */
fun showLoginDialog(context: Context, onLoginClickListener: View.OnClickListener, @StringRes message: Int): AlertDialog =
    showMessageDialog(context, message, R.string.login_log_in, onLoginClickListener, R.string.login_required)

fun showMessageDialog(
    context: Context,
    @StringRes message: Int,
    @StringRes buttonPositiveText: Int,
    onClickListener: View.OnClickListener,
    @StringRes title: Int
): AlertDialog {
    // Inflated without a parent and used as the dialog's whole view. The dialog is returned
    // without being shown, so the caller must call show().
    val binding = DialogMessageBinding.inflate(LayoutInflater.from(context), null, false)
    val dialogBuilder =
        AlertDialog.Builder(context).setView(binding.root)
    val dialog = dialogBuilder.create()
    binding.dialogTitle.setText(title)
    binding.dialogMessage.setText(message)

    binding.buttonPositive.apply {
        setBtnTitle(buttonPositiveText)
        // The positive button runs only the caller's listener and does not dismiss the dialog;
        // cancel dismisses it.
        setOnClickListener(onClickListener)
    }

    binding.buttonCancel.apply {
        setOnClickListener { dialog.dismiss() }
    }

    return dialog
}

/**
 * Counts whole years from this calendar's date to otherDate. Receiver 20 Jun 1990 and other 10 Jun
 * 2024 give 34 by year, and since 20 comes after 10 in the same month, the result is 33.
 */
fun Calendar.getYearsBetween(otherDate: Date): Int {
    val other = Calendar.getInstance()
    other.time = otherDate
    var result = other[Calendar.YEAR] - this[Calendar.YEAR]
    // Must be one year younger, use current instead
    if (this[Calendar.MONTH] > other[Calendar.MONTH] || this[Calendar.MONTH] == other[Calendar.MONTH] && this[Calendar.DAY_OF_MONTH] > other[Calendar.DAY_OF_MONTH]) {
        result--
    }
    return result
}

/**
 * Rebinds only the rows currently on screen and does nothing when the adapter or layout manager is
 * missing.
 */
fun RecyclerView.updateVisibleItems() {
    adapter ?: return
    layoutManager ?: return
    // GridLayoutManager extends LinearLayoutManager, so it is covered too. Any other layout manager
    // leaves the items untouched.
    val manager = layoutManager as? LinearLayoutManager ?: return
    val startPos = manager.findFirstVisibleItemPosition()
    val endPos = manager.findLastVisibleItemPosition()
    // RecyclerView.NO_POSITION is returned when nothing is laid out. Visible items 3 to 7 give
    // a range of 5.
    if (startPos != RecyclerView.NO_POSITION && endPos != RecyclerView.NO_POSITION) {
        adapter?.notifyItemRangeChanged(startPos, endPos - startPos + 1)
    }
}

/**
 * ascent() is negative, so this returns a difference: ascent -30 and descent 8 give -22.
 */
fun Paint.getTextHeight(): Float = descent() + ascent()

/**
 * Returns the last event in the list, or null when the details, the event list or the list
 * contents are missing.
 */
fun getLastEvent(tennisMatchDetails : TennisMatchDetails?): Event<*>? {
    var event: Event<*>? = null

    tennisMatchDetails?.events?.apply {
        if (isNotEmpty()) {
            event = get(size - 1)
        }
    }
    return event
}

/**
 * Types are tried in argument order, each searching from the newest event back. With types (A, B)
 * and events [B, A, B], the A at index 1 is returned even though a B is newer. Passing no types
 * returns null.
 */
fun getLastSpecificTypeEvent(tennisMatchDetails: TennisMatchDetails?, vararg types: EventType): Event<*>? {
    for (type in types) {
        tennisMatchDetails?.events?.let { events ->

            // iterate reversed
            events.listIterator(events.size).also {
                while (it.hasPrevious()) {
                    val previous = it.previous()
                    if (previous.type == type) {
                        return previous
                    }
                }
            }
        }
    }
    return null
}

fun isItemWhite(itemPosition: Int, isOnSecond: Boolean): Boolean {

    if (isOnSecond) {
        // For the next player, we need to reverse
        // Check if position is on second
        // 1st player =  0  1  2  3  4  5 ...
        // 2nd player =  O1 O2 O3 O4 O5 O6 ...
        // if row is even, the check is odd, if row is odd then the check is even
        val isEvenRow = (itemPosition / 4) % 2 == 0
        val start = if (isEvenRow) 1 else 0
        return (itemPosition % 2 != start)
    } else {
        // Check is first op second in row
        // 1st player =  0  1  2  3  4  5  6  7  8  9 ...
        // 2nd player =  O1 O2 O3 O4 O5 O6 O7 O8 O9 ...
        // First and second entry is white
        // First entry = 0 => 0 % 4 = 0
        // 0 % 2 => white
        // etc ...
        val mod = (itemPosition % 4)
        return! (mod == 1 || mod == 2)
    }
}
