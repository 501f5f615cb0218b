/*
 * Loads images into an ImageView through Glide. It handles plain URLs, URLs sent with an HTTP
 * Basic Authorization header from getBasicAuthString, and country flags read from the app's
 * bundled assets. Flag loads pass through loadCountryFlagWithCallbacks into
 * loadImageWithCallbacks. That function reports success from a RequestListener and failure from a
 * custom ImageViewTarget.
 */
package de.brilavia.itf.itfapplication.ui.util

import android.graphics.drawable.Drawable
import android.util.Base64
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

/**
 * Builds the header value by Base64-encoding the fixed credentials string with NO_WRAP, which
 * keeps the result on one line as a header value requires, and then prefixes it with "Basic ".
 */
fun getBasicAuthString(): String {
    val credentials = "USERNAME:PASSWORD"
    val login = "Basic "
    return login + Base64.encodeToString(
            credentials.toByteArray(),
            Base64.NO_WRAP
    )
}


/**
 * Passes no callbacks, so a blank country code silently leaves the view as it was.
 */
fun ImageView.loadFlag(countryCode: String, isBig: Boolean = false) {
    loadCountryFlagWithCallbacks(countryCode, isBig)
}

inline fun ImageView.loadUrlBaseAuth(url: String?) {

    val glideUrl = GlideUrl(
            url,
            LazyHeaders.Builder()
                    .addHeader("Authorization", getBasicAuthString())
                    .build()
    )
    Glide.with(context).load(glideUrl).into(this)
}


inline fun ImageView.loadUrl(url: String) {
    Glide.with(context).load(url).into(this);
}

fun ImageView.loadCountryFlagWithCallbacks(
        countryCode: String,
        isBig: Boolean,
        onFailure: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
) {
    when {
        countryCode.isBlank() -> {
            onFailure?.invoke()
        }

        else -> {
            loadImageWithCallbacks(
                    "file:///android_asset/${if (isBig) "flags_large/" else "flags/"}${countryCode}.png",
                    onFailure,
                    onSuccess
            )
        }
    }
}

fun ImageView.loadImageWithCallbacks(
        url: String,
        onFailure: (() -> Unit)?,
        onSuccess: (() -> Unit)?
) {
    val pRequest = Glide.with(context).load(url)

    pRequest.listener(object : RequestListener<Drawable> {
        override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
        ): Boolean {
            onSuccess?.invoke()

            // Returning false lets Glide go on to hand the drawable to the target below; true
            // would mark the event handled and skip setResource.
            return false
        }

        override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
        ): Boolean {
            // Failure is reported from the target's onLoadFailed, so this also returns false to
            // let Glide reach it.
            return false
        }
    })

    pRequest.into(object : com.bumptech.glide.request.target.ImageViewTarget<Drawable>(this) {

        override fun setResource(resource: Drawable?) {
            // Sets the drawable directly on the outer ImageView; when Glide clears the target it
            // passes null, which empties the view.
            this@loadImageWithCallbacks.setImageDrawable(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            // super shows errorDrawable, if the request set one, before onFailure runs.
            super.onLoadFailed(errorDrawable)
            onFailure?.invoke()
        }
    })
}
